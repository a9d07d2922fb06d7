// Stand-in for the YYH (AppChina) channel SDK, which can't be had here: it signs in a stand-in user
// and answers payments as standin.StandIn says (unpaid unless told).
package com.yyh;

import android.app.Activity;

import standin.StandIn;

public class YYHSDKAPI {

	public static void init(Activity activity, CPInfo cpInfo, ApkInstall apkInstall) {
		StandIn.call("YYHSDKAPI.init " + cpInfo.appId);
	}

	public static void showSplash(Activity activity, SplashCallback callback) {
		StandIn.call("YYHSDKAPI.showSplash");
		callback.onFinish();
	}

	public static void login(Activity activity, LoginCallback callback) {
		StandIn.call("YYHSDKAPI.login");
		if (StandIn.login == StandIn.Result.OK) {
			callback.onLoginSuccess(new YYHAccount(StandIn.USER, StandIn.token()));
		} else if (StandIn.login == StandIn.Result.FAIL) {
			callback.onLoginError();
		} else {
			callback.onLoginCancel();
		}
	}

	public static void startPay(Activity activity, PayParam payParam, PayCallback callback) {
		StandIn.call("YYHSDKAPI.startPay " + payParam.waresName + " " + payParam.price + " " + payParam.orderId);
		int code = StandIn.pay == StandIn.Result.OK ? 0 : StandIn.pay == StandIn.Result.FAIL ? 1 : 2;
		callback.onPayResult(code, null, "pay " + StandIn.pay);
	}

	public static void onResume(Activity activity) {
		StandIn.call("YYHSDKAPI.onResume");
	}

	public static void onPause(Activity activity) {
		StandIn.call("YYHSDKAPI.onPause");
	}

	public static void onDestroy(Activity activity) {
		StandIn.call("YYHSDKAPI.onDestroy");
	}
}
