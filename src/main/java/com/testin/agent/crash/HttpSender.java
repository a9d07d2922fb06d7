package com.testin.agent.crash;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpSender {

	/** POSTs the body with its action and the app's version code; returns the answer's body. */
	public static String send(String url, String body, String action, int versionCode) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url + "?action=" + action + "&versionCode=" + versionCode).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
		OutputStream out = conn.getOutputStream();
		out.write(body.getBytes("UTF-8"));
		out.close();
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream answer = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		for (int n; (n = in.read(buffer)) > 0;) {
			answer.write(buffer, 0, n);
		}
		in.close();
		conn.disconnect();
		return answer.toString("UTF-8");
	}
}
