// Stand-in for the ShengXun (GameXun) channel SDK, which can't be had here: it signs in a stand-in
// user and answers purchases as standin.StandIn says (unpaid unless told).
package gamexun.android.sdk;

import android.app.Activity;

import gamexun.android.sdk.account.Account;

import standin.StandIn;

public class GameXun {
	private final GameXunCallback callback;
	private final Config config;

	private GameXun(GameXunCallback callback, Config config) {
		this.callback = callback;
		this.config = config;
	}

	public static GameXun getInstance(Activity activity, GameXunCallback callback, Config config) {
		StandIn.call("GameXun.getInstance " + config.appId);
		return new GameXun(callback, config);
	}

	public void start() {
		StandIn.call("GameXun.start");
	}

	public void showLogin() {
		StandIn.call("GameXun.showLogin");
		config.active = StandIn.login == StandIn.Result.OK ? new Account(Long.parseLong(StandIn.USER), StandIn.token()) : null;
		callback.onResult(2, config);
	}

	public void showAccountManagerView(Activity activity, int page) {
		StandIn.call("GameXun.showAccountManagerView " + page);
	}

	public void buy(Order order) {
		StandIn.call("GameXun.buy " + order.desc + " " + order.orderId + " " + order.value);
		config.order = order;
		config.buySuccess = StandIn.pay == StandIn.Result.OK;
		callback.onResult(3, config);
	}

	public void gameResume() {
		StandIn.call("GameXun.gameResume");
	}

	public void gamePause() {
		StandIn.call("GameXun.gamePause");
	}

	public static void gameExit() {
		StandIn.call("GameXun.gameExit");
	}
}
