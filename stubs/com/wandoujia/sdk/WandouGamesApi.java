// Stand-in for the Wandoujia channel SDK, which can't be had here: it signs in a stand-in user and
// answers payments as standin.StandIn says (unpaid unless told).
package com.wandoujia.sdk;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class WandouGamesApi {
	/** Told when the player logs out from the Wandoujia side. */
	public OnLogoutFinishedListener logoutListener;

	private final String appKey;

	public WandouGamesApi(Context context, String appKey, String secretKey) {
		this.appKey = appKey;
	}

	public void init(Activity activity) {
		StandIn.call("WandouGamesApi.init " + appKey);
	}

	public void onResume(Activity activity) {
		StandIn.call("WandouGamesApi.onResume");
	}

	public void onPause(Activity activity) {
		StandIn.call("WandouGamesApi.onPause");
	}

	public void login(OnLoginFinishedListener listener) {
		StandIn.call("WandouGamesApi.login");
		if (StandIn.login == StandIn.Result.OK) {
			listener.onLoginFinished(LoginFinishType.LOGIN, new UnverifiedPlayer(StandIn.USER, StandIn.token()));
		} else {
			listener.onLoginFinished(StandIn.login == StandIn.Result.FAIL ? LoginFinishType.FAIL : LoginFinishType.CANCEL, null);
		}
	}

	public void addLogoutListener(OnLogoutFinishedListener listener) {
		logoutListener = listener;
	}

	public void logout(OnLogoutFinishedListener listener) {
		StandIn.call("WandouGamesApi.logout");
		listener.onLogoutFinished(LogoutFinishType.LOGOUT);
	}

	public void pay(Activity activity, String desc, long moneyInFen, String extra, OnPayFinishedListener listener) {
		StandIn.call("WandouGamesApi.pay " + desc + " " + moneyInFen + " " + extra);
		PayResult result = new PayResult(extra);
		if (StandIn.pay == StandIn.Result.OK) {
			listener.onPaySuccess(result);
		} else {
			listener.onPayFail(result);
		}
	}
}
