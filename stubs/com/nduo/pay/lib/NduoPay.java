// Stand-in for the NDuo channel SDK, which can't be had here: it signs in a stand-in user and
// answers payments as standin.StandIn says (unpaid unless told); a cancel comes with no message.
package com.nduo.pay.lib;

import android.app.Activity;

import java.io.Serializable;
import java.util.HashMap;

import standin.StandIn;

public class NduoPay {

	public static void showLogin(Activity activity, ICallback callback) {
		StandIn.call("NduoPay.showLogin");
		HashMap<String, Serializable> payload = new HashMap<String, Serializable>();
		if (StandIn.login == StandIn.Result.OK) {
			payload.put("username", StandIn.USER);
			payload.put("userToken", StandIn.token());
			callback.onCallback(activity, "login", payload, true, 0, null);
		} else {
			boolean failed = StandIn.login == StandIn.Result.FAIL;
			callback.onCallback(activity, "login", payload, false, failed ? 1 : 2, failed ? "login failed" : "");
		}
	}

	public static void pay(Activity activity, String userToken, String username, String productName, String productBody,
			int amountInFen, String orderId, String notifyUrl, int gameServerId, String zoneName, ICallback callback) {
		StandIn.call("NduoPay.pay " + amountInFen + " " + orderId + " " + gameServerId + " " + username);
		boolean paid = StandIn.pay == StandIn.Result.OK;
		callback.onCallback(activity, "pay", new HashMap<String, Serializable>(), paid, paid ? 0 : 1, paid ? null : "pay " + StandIn.pay);
	}
}
