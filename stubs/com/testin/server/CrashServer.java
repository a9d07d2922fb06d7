package com.testin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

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
				Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
				reports.add(new Report(action, body.hasNext() ? body.next() : ""));
				byte[] answer = ("{\"en\":" + en + "}").getBytes("UTF-8");
				exchange.sendResponseHeaders(200, answer.length);
				exchange.getResponseBody().write(answer);
				exchange.close();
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
