// Stand-in for the Sogou channel SDK, which can't be had here: it signs in a stand-in user, answers
// payments as standin.StandIn says (unpaid unless told), and its exit box stays unless told.
package com.sogou.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import standin.StandIn;

/**
 * One shared instance logs each call through StandIn; login and switchUser answer alike from
 * StandIn.login, and pay answers from StandIn.pay with a time-based order id, passing back the
 * caller's app_data.
 */
public class SogouGamePlatform {
	private static final SogouGamePlatform INSTANCE = new SogouGamePlatform();

	public static SogouGamePlatform getInstance() {
		return INSTANCE;
	}

	public void init(Context context, String gameId, String appKey) {
		StandIn.call("SogouGamePlatform.init " + gameId);
	}

	public void setPushEnable(boolean enable) {
		StandIn.call("SogouGamePlatform.setPushEnable " + enable);
	}

	public void login(Activity activity, LoginCallbackListener listener) {
		StandIn.call("SogouGamePlatform.login");
		answer(listener);
	}

	public void switchUser(Activity activity, LoginCallbackListener listener) {
		StandIn.call("SogouGamePlatform.switchUser");
		answer(listener);
	}

	private void answer(LoginCallbackListener listener) {
		if (StandIn.login == StandIn.Result.OK) {
			listener.loginSuccess(StandIn.USER, StandIn.token());
		} else {
			listener.loginFail(StandIn.login == StandIn.Result.FAIL ? 1 : 2, "login " + StandIn.login);
		}
	}

	public void pay(Activity activity, Map<String, Object> data, PayCallbackListener listener, boolean showResult) {
		StandIn.call("SogouGamePlatform.pay " + data.get("amount") + " " + data.get("product_name") + " " + data.get("app_data"));
		String orderId = "sogou" + System.currentTimeMillis();
		if (StandIn.pay == StandIn.Result.OK) {
			listener.paySuccess(orderId, (String) data.get("app_data"));
		} else {
			listener.payFail(StandIn.pay == StandIn.Result.FAIL ? 1 : 2, orderId, (String) data.get("app_data"));
		}
	}

	public FloatMenu createFloatMenu(Activity activity, boolean right) {
		return new FloatMenu(right);
	}

	public void exit(Activity activity, ExitCallbackListener listener) {
		StandIn.call("SogouGamePlatform.exit");
		if (StandIn.exit) {
			listener.onExit();
		} else {
			listener.onContinue();
		}
	}
}
