/*
 * Each test builds a Game for one publisher id, then compares what came back in game.results and
 * what StandIn.calls recorded with expected text written as List.toString output. Game.check takes
 * the publisher id plus the expected results and calls, and returns the Game so that a test can go
 * on afterwards with bridge.resume, Game.settle or a channel's static helper. StandIn is shared
 * static state: its pay and init switches choose which branch a channel class answers with, and
 * its calls list is read from the end to find the latest call. The decimal test loops over
 * fourteen publishers to show that each channel is sent a whole amount while the payback keeps the
 * amount as asked.
 */
package fly.fish.othersdk;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.cyjh.pay.main.MainPay;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.Game;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

/**
 * The YK, AnGuo, YouXun, NDuo, KaoPu, PPTV and 8090 channels through the bridge (Game.play: login
 * signed in, failed, cancelled; role info; recharge paid, unpaid, cancelled; exit; lifecycle).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

	@Test
	public void yk() throws Exception {
		// The expected calls show three doLogin and three doPay calls, yet there is only one
		// loginback and one payback. For this channel, failed or cancelled logins and unpaid or
		// cancelled recharges give no callback at all.
		Game.check("yksdk_1_1", "[initback 0, loginback 0 10001, payback 0 6 order6]",
				"[YKInit.init, YKPlatform.doLogin, YKPlatform.doLogin, YKPlatform.doLogin, YKPlatform.doPay 600 order6 60 gems, "
						+ "YKPlatform.doPay 600 order6 60 gems, YKPlatform.doPay 600 order6 60 gems, YKPlatform.doExit]");
	}

	@Test
	public void anguo() throws Exception {
		// Failed and cancelled logins both come back as loginback 1 0, and unpaid and cancelled
		// recharges both come back as payback 1. The bubble is shown once after the sign-in and
		// hidden twice at the end.
		Game.check("anguosdk_1_1", "[initback 0, loginback 0 10001, loginback 1 0, loginback 1 0, payback 0 6 order6, "
				+ "payback 1 6 order6, payback 1 6 order6]", "[AnGuoManager.Init, AnGuoManager.Login, AnGuoManager.isShowBobble true, "
						+ "AnGuoManager.Login, AnGuoManager.Login, AnGuoManager.Pay 6.0 order6 Server One, AnGuoManager.Pay 6.0 order6 "
						+ "Server One, AnGuoManager.Pay 6.0 order6 Server One, AnGuoManager.isShowBobble false, AnGuoManager.isShowBobble false]");
	}

	@Test
	public void youxun() throws Exception {
		// Only one of the two unsuccessful logins is answered, and enterGame is passed null. Each
		// recharge of 6 reaches SySdkApi.pay as 7 6 order6.
		Game.check("youxunsdk_1_1", "[initback 0, loginback 0 10001, loginback 1 0, payback 0 6 order6, payback 1 6 order6, "
				+ "payback 1 6 order6]", "[SySdkApi.init, SySdkApi.showLogin, SySdkApi.enterGame null, SySdkApi.showLogin, "
						+ "SySdkApi.showLogin, SySdkApi.pay 7 6 order6, SySdkApi.pay 7 6 order6, SySdkApi.pay 7 6 order6]");
	}

	@Test
	public void nduo() throws Exception {
		// No init call appears among the expected calls, yet initback 0 is still reported. The
		// recharge of 6 reaches NduoPay as 600, which is the amount times 100.
		Game.check("nduosdk_1_1", "[initback 0, loginback 0 10001, loginback 1 0, payback 0 6 order6]",
				"[NduoPay.showLogin, NduoPay.showLogin, NduoPay.showLogin, NduoPay.pay 600 order6 7 10001, "
						+ "NduoPay.pay 600 order6 7 10001, NduoPay.pay 600 order6 7 10001]");
	}

	@Test
	public void kaopu() throws Exception {
		// startGuide runs before each of the three logins. The role reaches setUserGameRole as
		// player1 for both name and id, and MainPay.pay gets the amount as 6.0.
		Game game = Game.check("kaopusdk_1_1", "[initback 0, loginback 0 10001, loginback 1 0, loginback 1 0, payback 0 6 order6]",
				"[MainPay.authorization 2, MainPay.startGuide, MainPay.login, MainPay.startGuide, MainPay.login, MainPay.startGuide, "
						+ "MainPay.login, MainPay.setUserGameRole player1 player1, MainPay.pay 6.0 order6 Server One 60 gems, "
						+ "MainPay.pay 6.0 order6 Server One 60 gems, MainPay.pay 6.0 order6 Server One 60 gems, "
						+ "MainPay.showSdkFloatWindow, MainPay.closeSdkFloatWindow, MainPay.release]");
		// logoutCallBack holds the listener the channel passed to MainPay.registerLogoutCallBack,
		// so firing onSwitch here acts as the KaoPu side reporting an account switch.
		MainPay.logoutCallBack.onSwitch();
		Game.settle();
		// An account switch reaches the game as loginback 2 0, and it is read only after
		// Game.settle.
		assertEquals("loginback 2 0", game.results.get(game.results.size() - 1));
	}

	@Test
	public void pptv() throws Exception {
		// Each payment passes 7, the role player1, the order, the amount 6 and the product name
		// twice.
		Game.check("pptvsdk_1_1", "[initback 0, loginback 0 10001, loginback 1 0, loginback 1 0, payback 0 6 order6]",
				"[PptvVasAgent.init kdyg_m, PptvVasAgent.startLoginActivity, PptvVasAgent.showFloatingView, "
						+ "PptvVasAgent.startLoginActivity, PptvVasAgent.startLoginActivity, "
						+ "PptvVasAgent.startPayActivity 7 player1 order6 6 60 gems 60 gems, "
						+ "PptvVasAgent.startPayActivity 7 player1 order6 6 60 gems 60 gems, "
						+ "PptvVasAgent.startPayActivity 7 player1 order6 6 60 gems 60 gems, PptvVasAgent.onExit, "
						+ "PptvVasAgent.releseFloatViewWindow]");
	}

	@Test
	public void sj8090PaysOnceOnTheNextResume() throws Exception {
		// The order id reaches sjPayment as sjmobile_s7_order6 and the product name as 60钻石
		// instead of 60 gems, while the payback still names order6.
		Game game = Game.check("sj8090sdk_1_1", "[initback 0, loginback 0 10001, loginback 1 0, payback 0 6 order6]",
				"[SJPlatform.initSJPlatform 9, SJPlatform.sjLogin, SJPlatform.sjLogin, SJPlatform.sjLogin, "
						+ "SJPlatform.sjPayment 10001 sjmobile_s7_order6 6 60钻石, SJPlatform.sjPayment 10001 sjmobile_s7_order6 6 60钻石, "
						+ "SJPlatform.sjPayment 10001 sjmobile_s7_order6 6 60钻石]");
		// A further resume must not report the payment again, so results stay at the four already
		// expected.
		game.bridge.resume();
		Game.settle();
		assertEquals(4, game.results.size());
		// changeAccount is a static helper; the test checks that it leads to
		// SJPlatform.sjChangeAccount as the latest recorded call.
		SJ8090SDK.changeAccount(game.activity);
		assertEquals("SJPlatform.sjChangeAccount", StandIn.calls.get(StandIn.calls.size() - 1));
	}

	@Test
	public void amountsLoseTheirDecimalPart() throws Exception {
		// Each pair is a publisher id and a piece of text that StandIn.calls must contain. For a
		// recharge of 6.99 the channels see 6, 6.0 or 600, never the fraction, while order6.99
		// shows the order id goes through unchanged.
		String[][] cases = { { "kaopusdk_1_1", "MainPay.pay 6.0 order6.99 " }, { "pptvsdk_1_1", "player1 order6.99 6 60 gems" },
				{ "nduosdk_1_1", "NduoPay.pay 600 order6.99 " }, { "sj8090sdk_1_1", "order6.99 6 60钻石" },
				{ "youxunsdk_1_1", "SySdkApi.pay 7 6 order6.99" }, { "opposdk_1_1", "order6.99 600 60 gems" },
				{ "sogousdk_1_1", "SogouGamePlatform.pay 6 60 gems order6.99" }, { "yyhsdk_1_1", "startPay 60 gems 600 order6.99" },
				{ "wdjsdk_1_1", "WandouGamesApi.pay 60 gems 600 order6.99" }, { "kupadsdk_1_1", "order6.99, price=600," },
				{ "sky2sdk_1_1", "price=600&orderId=order6.99" }, { "wansdk_1_1", "wdPayForCoin order6.99 6 60 gems" },
				{ "skysdk_1001_1", "price=600&orderId=order6.99" }, { "skysmssdk_1001_1", "price=600&orderId=order6.99" } };
		for (String[] expected : cases) {
			Game game = new Game(expected[0]);
			// Here the game is driven by hand instead of by Game.check: only request, roleInfo and
			// one paid recharge run.
			game.request(10, "");
			game.roleInfo();
			StandIn.pay = StandIn.Result.OK;
			game.recharge("6.99");
			game.bridge.resume(); // 8090 confirms a payment on resume
			Game.settle();
			// The payback keeps 6.99 even though the channel got a whole amount. The publisher id
			// is the assert message, so a failure names the channel.
			assertEquals(expected[0], "payback 0 6.99 order6.99", game.results.get(game.results.size() - 1));
			// The full call list is the failure message, so a failure shows what the channel was
			// actually sent.
			assertTrue(StandIn.calls.toString(), StandIn.calls.toString().contains(expected[1]));
		}
	}

	@Test
	public void anguoAnswersAFailedInit() throws Exception {
		final List<Integer> codes = new ArrayList<Integer>();
		Game game = new Game("nochannel_1_1");
		// With init set to false, AnGuoManager.Init takes its onFailed branch.
		StandIn.init = false;
		AnGuoSDK.initLaunch(game.activity, false, new CallBackListener() {
			public void callback(int code, boolean hasExitBox) {
				codes.add(code);
			}
		});
		// initLaunch must answer the listener exactly once, with code 1 for the failure.
		assertEquals(asList(1), codes);
	}
}
