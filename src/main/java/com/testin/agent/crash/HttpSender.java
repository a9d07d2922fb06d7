/*
 * Posts a UTF-8 JSON body to the crash server and returns the reply as one string.
 */
package com.testin.agent.crash;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class HttpSender {

	/** POSTs the body with its action and the app's version code; returns the answer's body. */
	public static String send(String url, String body, String action, int versionCode) throws Exception {
		// The action and version code go unencoded after a "?", so the url must carry no query of
		// its own.
		HttpURLConnection conn = (HttpURLConnection) new URL(url + "?action=" + action + "&versionCode=" + versionCode).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
		OutputStream out = conn.getOutputStream();
		out.write(body.getBytes("UTF-8"));
		out.close();
		// The \A delimiter makes next read the whole stream, and an empty reply gives "".
		Scanner answer = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
		String feedback = answer.hasNext() ? answer.next() : "";
		answer.close();
		conn.disconnect();
		return feedback;
	}
}
