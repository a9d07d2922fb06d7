// Stand-in for the 8090 channel SDK, which can't be had here: it signs in a stand-in user (a
// cancel leaves the platform) and answers payments as standin.StandIn says (unpaid unless told).
package com.sj.sdk.platform;

import android.app.Activity;

import com.sj.sdk.listener.SJPlatformListener;
import com.sj.sdk.services.LoginService;

import standin.StandIn;

public class SJPlatform {
	private static final SJPlatform INSTANCE = new SJPlatform();

	public static void initSJPlatform(Activity activity, String gameId) {
		StandIn.call("SJPlatform.initSJPlatform " + gameId);
	}

	public static SJPlatform getInstance() {
		return INSTANCE;
	}

	public void sjLogin(Activity activity, SJPlatformListener listener) {
		StandIn.call("SJPlatform.sjLogin");
		answerLogin(listener);
	}

	public void sjChangeAccount(Activity activity, SJPlatformListener listener) {
		StandIn.call("SJPlatform.sjChangeAccount");
		answerLogin(listener);
	}

	private void answerLogin(SJPlatformListener listener) {
		if (StandIn.login == StandIn.Result.CANCEL) {
			listener.leavePlatform();
		} else {
			boolean ok = StandIn.login == StandIn.Result.OK;
			listener.loginResult(ok ? 1 : 0, LoginService.signIn(ok, StandIn.USER));
		}
	}

	public void sjPayment(Activity activity, String gameName, String uid, String orderId, String roleName, int[] payTypes,
			String amount, String productName, String currency, SJPlatformListener listener) {
		StandIn.call("SJPlatform.sjPayment " + uid + " " + orderId + " " + amount + " " + productName);
		listener.paymentResult(StandIn.pay == StandIn.Result.OK ? 1 : 0);
		listener.leavePlatform();
	}
}
