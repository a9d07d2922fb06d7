/*
 * Drives the XY channel through ThirdpartySupporter, the bridge a game engine calls, with Game as
 * the engine's helper. Each test starts from a fresh Game on publisher xysdk_1001_1, whose init
 * has already settled. It checks three records: the vendor calls in StandIn.calls, what reached
 * the FlyFishSDK callbacks (game.results) and the helper's responses.
 */
package com.valroza.support;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Intent;

import com.valroza.thirdparty.join.ThirdpartySupporter;

import fly.fish.aidl.Game;
import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIn;

/** The engine bridge driving the SDK end to end through the XY channel. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
	private Game game;

	@Before
	public void start() throws Exception {
		game = new Game("xysdk_1001_1");
	}

	@Test
	public void startInitsThroughTheChannel() {
		assertTrue(StandIn.calls.containsAll(asList("XYSDKGames.initSDK", "XYSDKGames.addHoverImageView")));
		assertEquals(asList("initback 0"), game.results);
	}

	@Test
	public void loginGivesTheAccountAndClosesTheDialog() {
		// Request 10 is login. The dialog stays up until the account server's check answers, and
		// settle waits for that answer.
		game.bridge.handlePlatformRequest(0, 10, "");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Game.settle();
		assertEquals(asList("11 10001 0"), game.responses);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void loginAskedBeforeInitEndsSignsInOnceItEnds() {
		// A new supporter replaces the bridge, and its login request arrives before settle lets
		// its init finish. The sign-in still completes once init ends.
		new ThirdpartyResponseSupporter(game.activity, null, game, null);
		ThirdpartySupporter.getThirdpartySupporter().handlePlatformRequest(0, 10, "");
		Game.settle();
		assertEquals(asList("11 10001 0"), game.responses);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void refusedSignInGivesNoAccount() {
		// A failed channel login and a sign-in refused by the account server each give loginback
		// status 1 with account 0, and send the helper nothing.
		StandIn.login = StandIn.Result.FAIL;
		game.request(10, "");
		Game.accountServer.refuse = true;
		StandIn.login = StandIn.Result.OK;
		game.request(10, "");
		assertEquals(asList("initback 0", "loginback 1 0", "loginback 1 0"), game.results);
		assertTrue(game.responses.isEmpty());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void roleInfoReachesSkipActivity() throws Exception {
		// Game.roleInfo sends "player1|x|12|7|Server One|y|3", so level 12, server 7 and "Server
		// One" appear in SkipActivity.userInfo as JSON.
		game.roleInfo();
		JSONObject role = new JSONObject(SkipActivity.userInfo);
		assertEquals("7", role.getString("serverId"));
		assertEquals("Server One", role.getString("serverName"));
		assertEquals("12", role.getString("playerLevel"));
	}

	@Test
	public void paidRechargeReachesTheGameOnce() throws Exception {
		StandIn.pay = StandIn.Result.OK;
		game.recharge("6");
		// Unlike recharge, this direct request 40 does not clear lastClickTime. It gives no second
		// payback, response or XYPayResult call.
		game.request(40, "order2|6|60 gems|a|b|c|d|e|f|1");
		assertEquals(asList("initback 0", "payback 0 6 order6"), game.results);
		assertEquals(asList("41  0"), game.responses);
		assertEquals(asList("XYSDKGames.XYPayResult 6 60 gems"), Game.calls("XYSDKGames.XYPayResult"));
	}

	@Test
	public void unpaidRechargeAnswersNothing() throws Exception {
		// With StandIn.pay as Game reset it, XYPayResult is still called once, but no payback
		// reaches the game.
		game.recharge("6");
		assertEquals(asList("initback 0"), game.results);
		assertEquals(1, Game.calls("XYSDKGames.XYPayResult").size());
	}

	@Test
	public void exitUsesTheChannelBoxElseTheConfirmDialog() throws Exception {
		// 2602 is exit. The XY channel uses its own box, so no alert dialog appears, while a
		// publisher without a channel gets the bridge's confirm dialog.
		game.request(2602, "");
		assertEquals(1, Game.calls("XYSDKGames.XYExitApp").size());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		Game plain = new Game("nochannel_1_1");
		plain.request(2602, "");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void extrasAndOtherResponsesReachTheHelper() {
		// Response 160 is answered with the game's details joined by CRLF, and Game's values come
		// back without spaces: "8600 01" becomes 860001, "1.0 .2" becomes 1.0.2 and "720 x 1280"
		// becomes 720x1280. Response 55 passes through with its text and addInfo.
		game.bridge.handlePlatformResponse(160, "", 0);
		game.bridge.handlePlatformResponse(55, "text", 3);
		assertEquals(asList("160 agame\r\nagame\r\nAndroid\r\n860001\r\n102\r\n720x1280\r\n1.0.2\r\nAndroidMacNil\r\n 0",
				"55 text 3"), game.responses);
	}

	@Test
	public void lifecycleReachesTheChannel() {
		game.bridge.start();
		game.bridge.resume();
		game.bridge.pause();
		game.bridge.stop();
		game.bridge.restart();
		game.bridge.activityResult(1, 2, null);
		game.bridge.newIntent(new Intent());
		game.bridge.destroy();
		// Of the eight lifecycle calls, only resume, pause and destroy reach the channel. subList
		// skips the two calls made at init.
		assertEquals(asList("XYSDKGames.showHoverImageView", "XYSDKGames.hideHoverImageView",
				"XYSDKGames.removeHoverImageView"), StandIn.calls.subList(2, StandIn.calls.size()));
	}
}
