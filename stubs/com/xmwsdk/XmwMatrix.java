// Stand-in for the Xmw channel SDK, which can't be had here: it signs in a stand-in user (answering
// {"userid":..,"token":..}) and answers payments as standin.StandIn says (unpaid unless told).
package com.xmwsdk;

import android.app.Activity;

import standin.StandIn;

public class XmwMatrix {

	public static void init(Activity activity, boolean landscape) {
		StandIn.call("XmwMatrix.init " + landscape);
	}

	public static void login(Activity activity, XmwIDispatcherCallback callback) {
		StandIn.call("XmwMatrix.login");
		if (StandIn.login == StandIn.Result.OK) {
			callback.onFinished(0, "{\"userid\":\"" + StandIn.USER + "\",\"token\":\"" + StandIn.token() + "\"}");
		} else {
			callback.onFinished(StandIn.login == StandIn.Result.FAIL ? 1 : 2, null);
		}
	}

	public static void pay(Activity activity, PayInfo payInfo, XmwIDispatcherCallback callback) {
		StandIn.call("XmwMatrix.pay " + payInfo.userId + " " + payInfo.productName + " " + payInfo.amount + " "
				+ payInfo.orderId + " " + payInfo.appPackage);
		callback.onFinished(StandIn.pay == StandIn.Result.OK ? 0 : StandIn.pay == StandIn.Result.FAIL ? 1 : 2, payInfo.orderId);
	}
}
