/*
 * Plays Game.play on each channel that answers through ChannelResult and compares the FlyFishSDK
 * results and vendor calls with fixed lists. Several tests then drive a channel's extra paths,
 * such as exit, switch, logout listeners and float menus, and expect the last result to be
 * loginback 2 0, the status ChannelResult.login sends after a logout or switch.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import android.content.Intent;

import cn.uc.gamesdk.UCGameSDK;

import com.wandoujia.sdk.LogoutFinishType;

import fly.fish.aidl.Game;
import fly.fish.aidl.OutFace;
import fly.fish.asdk.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandIn;

/**
 * The channels that answer through ChannelResult, through the bridge (Game.play: login signed in,
 * failed, cancelled; role info; recharge paid, unpaid, cancelled; exit; lifecycle).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelResultChannelsTest {
	/**
	 * The seven results of one round: init 0, then login OK with account 10001, then failed and
	 * cancelled, each status 1 with account 0. After that come three recharges of 6 for order6,
	 * paid with status 0, then unpaid and cancelled with status 1.
	 */
	private static final String ALL_ANSWERED = "[initback 0, loginback 0 10001, loginback 1 0, loginback 1 0, "
			+ "payback 0 6 order6, payback 1 6 order6, payback 1 6 order6]";

	/** The exit that the bridge's own confirm dialog makes on OK, where the channel has no box. */
	private static void quit(Game game) {
		// Settles afterwards so the channel's exit call is recorded before the checks.
		OutFace.getInstance(game.activity).outQuit(game.activity);
		Game.settle();
	}

	private static String lastResult(Game game) {
		return game.results.get(game.results.size() - 1);
	}

	@Test
	public void sogou() throws Exception {
		SOGOUSDK.mSogouGamePlatform = null; // the platform inits once a process, at the first login
		Game game = Game.check("sogousdk_1_1", ALL_ANSWERED, "[SogouGamePlatform.init , SogouGamePlatform.setPushEnable false, "
				+ "SogouGamePlatform.login, FloatMenu.show true, SogouGamePlatform.login, SogouGamePlatform.login, "
				+ "SogouGamePlatform.pay 6 60 gems order6, SogouGamePlatform.pay 6 60 gems order6, "
				+ "SogouGamePlatform.pay 6 60 gems order6]");
		// The round made nine calls, so entries 9 to 11 are exit from quit, the float menu from
		// showMyDilog and switchUser. With login set to FAIL, the switch ends as loginback 2 0.
		quit(game);
		SOGOUSDK.showMyDilog(game.activity);
		StandIn.login = StandIn.Result.FAIL;
		SOGOUSDK.swishSDK(game.activity, new Intent());
		Game.settle();
		assertEquals("[SogouGamePlatform.exit, FloatMenu.show true, SogouGamePlatform.switchUser]",
				StandIn.calls.subList(9, 12).toString());
		assertEquals("loginback 2 0", lastResult(game));
	}

	@Test
	public void oppo() throws Exception {
		// The recharge of 6 is passed as 600, and role info reaches submitRoleInfo as server 7,
		// player1 and level 12. resume and pause map to showSprite and hideSprite.
		Game.check("opposdk_1_1", ALL_ANSWERED, "[GameCenterApi.init false, GameCenterApi.login, GameCenterApi.login, "
				+ "GameCenterApi.login, GameCenterApi.submitRoleInfo 7 player1 12, GameCenterApi.pay order6 order6 600 60 gems, "
				+ "GameCenterApi.pay order6 order6 600 60 gems, GameCenterApi.pay order6 order6 600 60 gems, "
				+ "GameCenterApi.showSprite, GameCenterApi.hideSprite]");
	}

	@Test
	public void wdj() throws Exception {
		Game game = Game.check("wdjsdk_1_1", ALL_ANSWERED, "[WandouGamesApi.init , WandouGamesApi.login, WandouGamesApi.login, "
				+ "WandouGamesApi.login, WandouGamesApi.pay 60 gems 600 order6, WandouGamesApi.pay 60 gems 600 order6, "
				+ "WandouGamesApi.pay 60 gems 600 order6, WandouGamesApi.onResume, WandouGamesApi.onPause]");
		quit(game);
		assertEquals("WandouGamesApi.logout", StandIn.calls.get(StandIn.calls.size() - 1));
		// Firing the logout listener with LOGOUT makes the adapter answer loginback 2 0.
		MyApplication.getWandouGamesApi().logoutListener.onLogoutFinished(LogoutFinishType.LOGOUT);
		Game.settle();
		assertEquals("loginback 2 0", lastResult(game));
	}

	@Test
	public void sy07073() throws Exception {
		Game.check("sy07073sdk_1_1", ALL_ANSWERED, "[SY07073API.init false, SY07073API.login, SY07073API.login, "
				+ "SY07073API.login, SY07073API.pay 6 60 gems order6 7, SY07073API.pay 6 60 gems order6 7, "
				+ "SY07073API.pay 6 60 gems order6 7, SY07073API.exit]");
	}

	@Test
	public void xmw() throws Exception {
		Game.check("xmwsdk_1_1", ALL_ANSWERED, "[XmwMatrix.init false, XmwMatrix.login, XmwMatrix.login, XmwMatrix.login, "
				+ "XmwMatrix.pay 10001 60 gems 6 order6 fly.fish.asdk, XmwMatrix.pay 10001 60 gems 6 order6 fly.fish.asdk, "
				+ "XmwMatrix.pay 10001 60 gems 6 order6 fly.fish.asdk, ConAlertDialog.show 提示]");
		// The exit here is the channel's own alert dialog, still showing after the round.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void yyh() throws Exception {
		Game.check("yyhsdk_1_1", ALL_ANSWERED, "[YYHSDKAPI.init , YYHSDKAPI.showSplash, YYHSDKAPI.login, YYHSDKAPI.login, "
				+ "YYHSDKAPI.login, YYHSDKAPI.startPay 60 gems 600 order6, YYHSDKAPI.startPay 60 gems 600 order6, "
				+ "YYHSDKAPI.startPay 60 gems 600 order6, YYHSDKAPI.onResume, YYHSDKAPI.onPause, YYHSDKAPI.onDestroy]");
	}

	@Test
	public void uc() throws Exception {
		Game game = new Game("ucsdk_1_1");
		game.play();
		// This channel's account id is the one held in UCSDK.uid, not 10001, so the expected list
		// takes that id in its place.
		assertEquals(ALL_ANSWERED.replace("10001", UCSDK.uid), game.results.toString());
		assertEquals("[UCGameSDK.setOrientation PORTRAIT, UCGameSDK.setLoginUISwitch USE_WIDGET, UCGameSDK.initSDK 0 0, "
				+ "UCGameSDK.login, UCGameSDK.login, UCGameSDK.login, UCGameSDK.submitExtendData loginGameRole {\"roleId\":"
				+ "\"player1\",\"roleName\":\"player1\",\"roleLevel\":\"12\",\"zoneId\":\"7\",\"zoneName\":\"Server One\"}, "
				+ "UCGameSDK.pay 6.0 order6 player1 12, UCGameSDK.pay 6.0 order6 player1 12, UCGameSDK.pay 6.0 order6 player1 12, "
				+ "UCGameSDK.exitSDK]", StandIn.calls.toString());
		UCSDK.showMy(game.activity);
		UCSDK.userCenter(game.activity);
		UCGameSDK.defaultSDK().logoutListener.callback(0, "logout");
		Game.settle();
		// The round made eleven calls, so entries 11 to 13 come from showMy and userCenter. The
		// logout callback with 0 then answers loginback 2 0.
		assertEquals("[UCGameSDK.createFloatButton, UCGameSDK.showFloatButton true, UCGameSDK.enterUserCenter]",
				StandIn.calls.subList(11, 14).toString());
		assertEquals("loginback 2 0", lastResult(game));
	}

	@Test
	public void kupad() throws Exception {
		// The account id 10001 reaches getToken and every startPay, and the price map carries 600
		// for the recharge of 6.
		Game game = Game.check("kupadsdk_1_1", ALL_ANSWERED, "[Coolcloud.get , QiKuPay.init , Coolcloud.getGameAssistApi, "
				+ "Coolcloud.login false, Coolcloud.getToken code--10001, Coolcloud.login false, Coolcloud.login false, "
				+ "QiKuPay.startPay {appid=, waresid=1, waresname=60 gems, exorderno=order6, price=600, cpprivateinfo=order6, "
				+ "appuserid=10001} 10001, QiKuPay.startPay {appid=, waresid=1, waresname=60 gems, exorderno=order6, price=600, "
				+ "cpprivateinfo=order6, appuserid=10001} 10001, QiKuPay.startPay {appid=, waresid=1, waresname=60 gems, "
				+ "exorderno=order6, price=600, cpprivateinfo=order6, appuserid=10001} 10001, GameAssistApi.onResume, "
				+ "GameAssistApi.onPause]");
		// A switch of accounts answers loginback 2 0, just as a logout does.
		KUPADSDK.mGameAssistApi.switchingAccount.onSwitchingAccounts();
		Game.settle();
		assertEquals("loginback 2 0", lastResult(game));
	}
}
