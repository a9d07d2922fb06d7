package fly.fish.aidl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import com.valroza.support.Agamesdk.ValroZaSupportAgameSDK;
import com.valroza.support.ThirdpartyResponseSupporter;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartySupporter;

import fly.fish.asdk.SkipActivity;
import fly.fish.server.AccountServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import standin.StandIn;

/**
 * Test host: a game that drives the SDK through the engine bridge as a real one does, on the
 * account server stand-in, and the host steps that Robolectric leaves to the test (starting the
 * recorded activities and services, running posted work, waiting for background answers).
 */
public class Game implements ThirdpartyHelper {
	/** What reached the game's helper, as "response text addInfo". */
	public final List<String> responses = new ArrayList<String>();
	/** What reached the game's FlyFishSDK, as "loginback status accountid" or "payback status sum order". */
	public final List<String> results = new ArrayList<String>();
	/** The account server stand-in, one for all tests. */
	public static AccountServer accountServer;
	public final Activity activity;
	public final ThirdpartySupporter bridge;

	/** Starts the game on the given publisher, as ThirdpartyResponseSupporter is created by it. */
	public Game(String publisher) throws Exception {
		StandIn.reset();
		SkipActivity.userInfo = null;
		SkipActivity.isothInited = false;
		if (accountServer == null) {
			accountServer = new AccountServer(0);
		}
		accountServer.refuse = false;
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("publisher", publisher)
				.putString("accountserver", accountServer.getAddress()).commit();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		new ThirdpartyResponseSupporter(activity, null, this, null);
		bridge = ThirdpartySupporter.getThirdpartySupporter();
		final OutFace.FlyFishSDK sdk = OutFace.callback;
		OutFace.callback = new OutFace.FlyFishSDK() {
			public void queryback(String status, String sum, String chargetype, String custom) throws RemoteException {
				sdk.queryback(status, sum, chargetype, custom);
			}

			public void payback(String msg, String status, String sum, String chargetype, String order, String custom)
					throws RemoteException {
				results.add("payback " + status + " " + sum + " " + order);
				sdk.payback(msg, status, sum, chargetype, order, custom);
			}

			public void loginback(String sessionid, String accountid, String status, String custom) throws RemoteException {
				results.add("loginback " + status + " " + accountid);
				sdk.loginback(sessionid, accountid, status, custom);
			}

			public void initback(String status) throws RemoteException {
				results.add("initback " + status);
				sdk.initback(status);
			}
		};
		settle();
	}

	/** Sends the bridge a request and lets the host run until nothing is left. */
	public void request(int request, String data) {
		bridge.handlePlatformRequest(0, request, data);
		settle();
	}

	/** Role info (3000): player, -, level, server id, server name, -, vip. */
	public void roleInfo() {
		request(3000, "player1|x|12|7|Server One|y|3");
	}

	/** Recharge (40): order ("order" and the yuan), yuan, subject, a number tenth; past the 3 s guard. */
	public void recharge(String account) throws Exception {
		Field lastClickTime = ValroZaSupportAgameSDK.class.getDeclaredField("lastClickTime");
		lastClickTime.setAccessible(true);
		lastClickTime.setLong(bridge, 0);
		request(40, "order" + account + "|" + account + "|60 gems|a|b|c|d|e|f|1");
	}

	/**
	 * A channel's round: login signed in, failed and cancelled; role info; recharge paid, unpaid
	 * and cancelled; exit (the channel's box, or the bridge's own dialog); the lifecycle.
	 */
	public void play() throws Exception {
		for (StandIn.Result result : StandIn.Result.values()) {
			StandIn.login = result;
			request(10, "");
		}
		StandIn.login = StandIn.Result.OK;
		roleInfo();
		for (StandIn.Result result : StandIn.Result.values()) {
			StandIn.pay = result;
			recharge("6");
		}
		request(2602, "");
		bridge.resume();
		bridge.pause();
		bridge.stop();
		bridge.destroy();
		settle();
	}

	/**
	 * Plays a channel's round on the publisher and checks what reached the game's FlyFishSDK and
	 * the vendor calls made, each as its list's text.
	 */
	public static Game check(String publisher, String results, String calls) throws Exception {
		Game game = new Game(publisher);
		game.play();
		assertEquals(results, game.results.toString());
		assertEquals(calls, StandIn.calls.toString());
		return game;
	}

	/** The vendor calls made that start with the prefix. */
	public static List<String> calls(String prefix) {
		List<String> found = new ArrayList<String>();
		for (String call : StandIn.calls) {
			if (call.startsWith(prefix)) {
				found.add(call);
			}
		}
		return found;
	}

	/** Starts what the code started, runs posted work and waits for background answers. */
	public static void settle() {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		long deadline = System.currentTimeMillis() + 10000;
		while (true) {
			// a check that ended before this idle has posted its answer already
			boolean checking = checking();
			ShadowLooper.idleMainLooper();
			Intent activity = app.getNextStartedActivity();
			Intent service = app.getNextStartedService();
			try {
				if (activity != null) {
					Robolectric.buildActivity(Class.forName(activity.getComponent().getClassName()).asSubclass(Activity.class),
							activity).setup();
				}
				if (service != null) {
					Robolectric.buildService(MyRemoteService.class, service).create().startCommand(0, 1);
				}
				if (activity == null && service == null) {
					if (!checking || System.currentTimeMillis() > deadline) {
						return;
					}
					Thread.sleep(5);
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	private static boolean checking() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if ("gamelogin".equals(thread.getName())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void thirdpartyPlatformResponse(int response, String text, int addInfo) {
		System.out.println("response " + response + " " + text + " " + addInfo);
		responses.add(response + " " + text + " " + addInfo);
	}

	@Override
	public String getIMEI() {
		return "8600 01";
	}

	@Override
	public String[] getVersion() {
		return new String[] { "agame", "1.0 .2", "102" };
	}

	@Override
	public String getDisplayMetrics() {
		return "720 x 1280";
	}
}
