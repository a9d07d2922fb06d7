/*
 * Each test drives one publisher's channel class through Game, then compares game.results and
 * StandIn.calls, as List.toString text, with what that channel should have sent and answered.
 * Game.check takes the expected text and returns the Game. After that a test may quit, call a
 * channel's static helpers or send an intent-based logout, and then read later entries by index.
 * lastCall reads the end of StandIn.calls, so it only works once at least one call has been
 * recorded. The Sky tests loop over several publisher ids that differ in payment method and
 * channel id.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import android.content.Intent;

import fly.fish.aidl.Game;
import fly.fish.aidl.OutFace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandIn;

/**
 * The ShengXun, Sky, SkySMS, Sky2, KuWo and wan channels through the bridge (Game.play: login
 * signed in, failed, cancelled; role info; recharge paid, unpaid, cancelled; exit; lifecycle).
 */
@RunWith(RobolectricTestRunner.class)
public class ShengXunSkyKuWoWanTest {
	/**
	 * This constant closes the results list, so it is appended to a prefix that ends with a comma
	 * and a space. Unpaid and cancelled recharges both give code 1.
	 */
	private static final String PAID_UNPAID_CANCELLED = "payback 0 6 order6, payback 1 6 order6, payback 1 6 order6]";

	private static void quit(Game game) {
		// Quits through OutFace without naming a channel class; the channel's own exit call then
		// becomes the latest entry in StandIn.calls.
		OutFace.getInstance(game.activity).outQuit(game.activity);
	}

	private static String lastCall() {
		// Throws IndexOutOfBoundsException when no call has been recorded.
		return StandIn.calls.get(StandIn.calls.size() - 1);
	}

	@Test
	public void shengxun() throws Exception {
		// Each login starts the SDK and shows its login again, and showAccountManagerView 0
		// follows the one sign-in. The list ends with gameResume, gamePause and gameExit.
		Game game = Game.check("shengxunsdk_1_1", "[initback 0, loginback 0 10001, loginback 1 0, loginback 1 0, "
				+ PAID_UNPAID_CANCELLED, "[GameXun.getInstance YOUR_APP_ID, GameXun.start, GameXun.showLogin, "
						+ "GameXun.showAccountManagerView 0, GameXun.start, GameXun.showLogin, "
						+ "GameXun.start, GameXun.showLogin, GameXun.buy 60 gems order6 6.0, GameXun.buy 60 gems order6 6.0, "
						+ "GameXun.buy 60 gems order6 6.0, GameXun.gameResume, GameXun.gamePause, GameXun.gameExit]");
		quit(game);
		// Quitting calls gameExit once more, so it is still the latest call.
		assertEquals("GameXun.gameExit", lastCall());
	}

	@Test
	public void skyPaysWithoutLogin() throws Exception {
		for (String publisher : new String[] { "skysdk_1001_1", "skysmssdk_1001_1", "skymmsdk_1001_1" }) {
			Game game = new Game(publisher);
			game.play();
			// SkySDK leaves a failed sms payment unanswered
			String paid = publisher.startsWith("skysms") ? "payback 0 6 order6, payback 1 6 order6]" : PAID_UNPAID_CANCELLED;
			// None of the three logins signs in, and each one is reported as loginback 1 0, yet
			// the recharges are still made.
			assertEquals("[initback 0, loginback 1 0, loginback 1 0, loginback 1 0, " + paid, game.results.toString());
			assertTrue(lastCall().startsWith("SkyPayServer.startActivityAndPay payMethod="));
			// skymm records one call fewer than the other two publishers. In every case the latest
			// call is the payment.
			assertEquals(publisher.startsWith("skymm") ? 3 : 4, StandIn.calls.size());
		}
	}

	@Test
	public void skyOrderStringFollowsThePublisher() throws Exception {
		// Each row holds a publisher id, its payMethod and its channelId, as they must appear in
		// the order string.
		String[][] cases = { { "skysdk_1001_0203", "payMethod=3rd", "channelId=203_zhiyifu_" },
				{ "skysmssdk_1001_1", "payMethod=sms", "channelId=daiji_1001" },
				{ "skymmsdk_1001_1", "payMethod=sms", "channelId=daiji_1001" } };
		for (String[] expected : cases) {
			Game game = new Game(expected[0]);
			StandIn.pay = StandIn.Result.OK;
			// There are two paid recharges and no login. The checks below read only the latest
			// call, so price=800 and order8 show the string was built from the second recharge.
			game.recharge("6");
			game.recharge("8");
			assertEquals("[initback 0, payback 0 6 order6, payback 0 8 order8]", game.results.toString());
			for (String part : new String[] { expected[1], expected[2], "price=800&orderId=order8" }) {
				assertTrue(lastCall(), lastCall().contains(part));
			}
		}
	}

	@Test
	public void sky2() throws Exception {
		Game game = new Game("sky2sdk_1_1");
		game.play();
		// Unlike the Sky publishers above, Sky2 reports all three login outcomes and all three
		// recharges.
		assertEquals("[initback 0, loginback 0 10001, loginback 1 0, loginback 1 0, " + PAID_UNPAID_CANCELLED, game.results.toString());
		assertEquals("[SnsAccountServerSupport.initSDK 3rd, SnsAccountServerSupport.login, SnsAccountServerSupport.showsSDKSNSIcon, "
				+ "SnsAccountServerSupport.login, SnsAccountServerSupport.login, SnsAccountServerSupport.getRank, "
				+ "SnsAccountServerSupport.addGameInfo 0 12 player1 Server One, SnsAccountServerSupport.showsSDKSNSIcon]",
				StandIn.calls.subList(0, 8).toString());
		// Index 8 is the first entry after the eight checked above, namely the payment string,
		// which carries payMethod, systemId and channelId.
		assertTrue(lastCall(), StandIn.calls.get(8).contains("payMethod=3rd&systemId=YOUR_SYSTEM_ID&channelId=_1_zhiyifu_"));
		// The icon is shown again after the payments, so that call ends the recorded list.
		assertEquals("SnsAccountServerSupport.showsSDKSNSIcon", lastCall());
		assertEquals(1, Sky2SDK.getAppVersionCode(game.activity));
		// exitSDK ends the process, so the quit is not run here
	}

	@Test
	public void sky2UploadsOnlyForSceneValueZero() {
		// The role JSON is left open after sceneValue so that each call below can close it with
		// its own value.
		String role = "{\"ingot\":\"5\",\"serverName\":\"S\",\"playerName\":\"P\",\"playerLevel\":\"3\",\"playerId\":\"1\",\"sceneValue\":";
		// No Game is built in this test, so StandIn is reset by hand before the uploads.
		StandIn.reset();
		Sky2SDK.uploadinfoSDK(role + "\"0\"}");
		Sky2SDK.uploadinfoSDK(role + "\"2\"}");
		// Only the upload with sceneValue 0 reaches addGameInfo, with ingot 5, level 3, player
		// name P and server name S, in that order.
		assertEquals("[SnsAccountServerSupport.addGameInfo 5 3 P S]", Game.calls("SnsAccountServerSupport.addGameInfo").toString());
	}

	@Test
	public void kuwo() throws Exception {
		// entryGame 7 is sent once, after the logins, and the float is opened and then closed near
		// the end.
		Game game = Game.check("kuwosdk_1_1", "[initback 0, loginback 0 10001, loginback 1 0, loginback 1 0, payback 0 6 order6]",
				"[KuwoGameSDK.init, KuwoGameSDK.login, KuwoGameSDK.login, KuwoGameSDK.login, KuwoGameSDK.entryGame 7, "
						+ "KuwoGameSDK.pay order6 6, KuwoGameSDK.pay order6 6, KuwoGameSDK.pay order6 6, KuwoGameSDK.openFloat, "
						+ "KuwoGameSDK.closeFloat, KuwoGameSDK.exitGame]");
		quit(game);
		KuWoSDK.createRole(game.activity);
		KuWoSDK.entryGame(game.activity);
		// Index 11 comes right after the eleven calls Game.check expected, so it is the exit from
		// quit. createRole and entryGame are then recorded in call order, with entryGame again
		// passing 7.
		assertEquals("[KuwoGameSDK.exitGame, KuwoGameSDK.createRole, KuwoGameSDK.entryGame 7]",
				StandIn.calls.subList(11, 14).toString());
	}

	@Test
	public void wan() throws Exception {
		// Wan tells the three login outcomes apart: signed in gives 0, failed gives 1 and
		// cancelled gives 2.
		Game game = Game.check("wansdk_1_1", "[initback 0, loginback 0 10001, loginback 1 0, loginback 2 0, " + PAID_UNPAID_CANCELLED,
				"[WdCommplatform.wdInital 1, WdCommplatform.wdSetScreenOrientation 0, WdCommplatform.wdLogin, "
						+ "WdCommplatform.wdLogin, WdCommplatform.wdLogin, WdControlCenter.uploadGameInfo 7, "
						+ "WdCommplatform.wdPayForCoin order6 6 60 gems 7, WdCommplatform.wdPayForCoin order6 6 60 gems 7, "
						+ "WdCommplatform.wdPayForCoin order6 6 60 gems 7]");
		// After the session, an alert dialog is left showing.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// logoutSDK and switchAccountSDK each take an intent carrying a callBackData extra.
		wanSDK.logoutSDK(game.activity, new Intent().putExtra("callBackData", "c"));
		wanSDK.switchAccountSDK(game.activity, new Intent().putExtra("callBackData", "c"));
		Game.settle();
		// Results 0 to 6 are the seven expected above. Result 7 is the logout, reported as
		// loginback 2 0, and result 8 is the switch, which signs the user in again as 10001.
		assertEquals("[loginback 2 0, loginback 0 10001]", game.results.subList(7, 9).toString());
	}
}
