package fly.fish.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the account server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the "gamelogin" check of a channel sign-in (query parameters username and sessionid)
 * with {"status":"0","accountid":...,"sessionid":...}, or status "1" when either is missing or
 * when it is told to refuse.
 */
public class AccountServer {
	public volatile boolean refuse = false;
	private final HttpServer server;

	/** Starts on the given port of 127.0.0.1; 0 picks a free one. */
	public AccountServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = new HashMap<String, String>();
				String raw = exchange.getRequestURI().getRawQuery();
				for (String pair : (raw == null ? "" : raw).split("&")) {
					String[] kv = pair.split("=", 2);
					query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
				}
				String username = query.get("username");
				String sessionid = query.get("sessionid");
				boolean valid = !refuse && username != null && !username.isEmpty() && sessionid != null
						&& !sessionid.isEmpty();
				String answer = valid ? "{\"status\":\"0\",\"accountid\":\"" + username + "\",\"sessionid\":\"" + sessionid + "\"}"
						: "{\"status\":\"1\"}";
				byte[] body = answer.getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
	}

	/** The prefix to store as "accountserver": it ends in "?". */
	public String getAddress() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/login?";
	}

	public void stop() {
		server.stop(0);
	}
}
