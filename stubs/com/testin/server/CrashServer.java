package com.testin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the crash server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * keeps each report posted to /cpi/crash and answers {"en":0}, or the "en" it is told to.
 */
public class CrashServer {

	/** One report as received: its action (from the query) and its body. */
	public static class Report {
		public final String action;
		public final String body;

		Report(String action, String body) {
			this.action = action;
			this.body = body;
		}
	}

	public final List<Report> reports = Collections.synchronizedList(new ArrayList<Report>());
	/** The error code of the answer; 0 accepts the report. */
	public volatile int en = 0;
	private final HttpServer server;

	/** Starts on the given port of 127.0.0.1; 0 picks a free one. */
	public CrashServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/cpi/crash", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String query = exchange.getRequestURI().getQuery();
				String action = query != null && query.startsWith("action=") ? query.substring(7).split("&")[0] : "";
				InputStream in = exchange.getRequestBody();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				for (int n; (n = in.read(buffer)) > 0;) {
					body.write(buffer, 0, n);
				}
				reports.add(new Report(action, body.toString("UTF-8")));
				byte[] answer = ("{\"en\":" + en + "}").getBytes("UTF-8");
				exchange.sendResponseHeaders(200, answer.length);
				OutputStream out = exchange.getResponseBody();
				out.write(answer);
				out.close();
			}
		});
		server.start();
	}

	/** The address to give the crash reporter (setting "crashserver"). */
	public String getAddress() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}
}
