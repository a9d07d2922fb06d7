/*
 * Drives CrashHandler against a local CrashServer. Setup runs the application's onCreate, which
 * leaves a CrashHandler as the default uncaught-exception handler. Reports go to the address
 * stored under "crashserver", and each test reads the action and body of the requests the server
 * recorded. The handler set before onCreate collects whatever CrashHandler hands on after it
 * reports.
 */
package com.testin.agent.crash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.testin.server.CrashServer;

import fly.fish.asdk.MyApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
	/**
	 * Exceptions CrashHandler passed on to the handler that was the default before it.
	 */
	private final List<Throwable> handedOn = new ArrayList<Throwable>();
	private MyApplication app;
	private CrashServer server;
	private CrashHandler handler;

	@Before
	public void registerAsTheAppDoes() throws Exception {
		server = new CrashServer(0);
		app = (MyApplication) RuntimeEnvironment.getApplication();
		setCrashServer(server);
		// Installed before onCreate, so what CrashHandler hands on lands here and does not reach
		// the test runner's own handler.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable ex) {
				handedOn.add(ex);
			}
		});
		// Clears the static instance so onCreate creates a handler for this test and does not keep
		// one from an earlier test.
		Field instance = CrashHandler.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		app.onCreate();
		handler = (CrashHandler) Thread.getDefaultUncaughtExceptionHandler();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private void setCrashServer(CrashServer crashServer) {
		// commit writes synchronously, so the next report already goes to the new address.
		app.getSharedPreferences("user_info", 0).edit().putString("crashserver", crashServer.getAddress()).commit();
	}

	private void submit(String description) {
		// crashHandled is cleared before every submit, so an earlier report in the same test does
		// not hold back the next one.
		handler.crashHandled = false;
		handler.submitAndWait(0, description, "");
	}

	private void assertLastReport(String... descriptions) throws Exception {
		// A body is a JSON array of packets. Descriptions are compared in order, with the new
		// report first and earlier unsent ones after it.
		JSONArray post = new JSONArray(server.reports.get(server.reports.size() - 1).body);
		assertEquals(descriptions.length, post.length());
		for (int i = 0; i < descriptions.length; i++) {
			assertEquals(descriptions[i], post.getJSONObject(i).getJSONObject("data").getString("description"));
		}
	}

	@Test
	public void uncaughtExceptionIsReportedThenHandedOn() throws Exception {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				throw new IllegalStateException("boom");
			}
		});
		thread.start();
		thread.join();
		assertEquals("boom", handedOn.get(0).getMessage());
		assertEquals(1, server.reports.size());
		assertEquals("submore", server.reports.get(0).action);
		JSONObject packet = new JSONArray(server.reports.get(0).body).getJSONObject(0);
		assertEquals("submit", packet.getString("type"));
		assertTrue(packet.getJSONObject("data").getString("description").contains("IllegalStateException: boom"));
	}

	@Test
	public void unsentCrashGoesWithTheNextReportUntilAccepted() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		// A null active network stops the send. The report is kept, as its place in the next post
		// shows.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		submit("offline");
		assertEquals(0, server.reports.size());

		shadowOf(connectivity).setActiveNetworkInfo(online);
		server.en = 1;
		submit("refused");
		assertLastReport("refused", "offline");

		// Stopping a fresh server at once leaves an address with nothing listening, so the post
		// reaches no server and the count stays at 1.
		CrashServer gone = new CrashServer(0);
		gone.stop();
		setCrashServer(gone);
		submit("unreachable");
		assertEquals(1, server.reports.size());

		setCrashServer(server);
		server.en = 0;
		// This post carries "unreachable" but neither "refused" nor "offline", which already went
		// in the post made while en was 1.
		submit("accepted");
		assertLastReport("accepted", "unreachable");
		submit("alone");
		assertLastReport("alone");
	}

	@Test
	public void caughtExceptionIsReportedOncePerProcess() throws Exception {
		handler.submitAsync(1, "caught", "MainActivity");
		handler.submitAsync(1, "caught again", "MainActivity");
		// Polls for up to 5 s for the background send, then waits 200 ms more so that a second
		// send, if one came, would be counted.
		for (int i = 0; i < 500 && server.reports.isEmpty(); i++) {
			Thread.sleep(10);
		}
		Thread.sleep(200);
		assertEquals(1, server.reports.size());
		JSONObject packet = new JSONArray(server.reports.get(0).body).getJSONObject(0);
		assertEquals("exception", packet.getString("type"));
		assertEquals("MainActivity", packet.getJSONObject("data").getString("pageName"));
	}

	@Test
	public void agentFailureIsSentAsSdkCatch() throws Exception {
		// The agent's own failure goes out with action sdkcatch. Its body is a single JSON object
		// whose et field holds the exception text, not an array of packets.
		CrashHandler.reportException(new Exception("agent failed"));
		assertEquals("sdkcatch", server.reports.get(0).action);
		assertTrue(new JSONObject(server.reports.get(0).body).getString("et").contains("agent failed"));
	}
}
