// Stand-in for the YouXun channel SDK, which can't be had here: it signs in a stand-in user and
// answers payments as standin.StandIn says (unpaid unless told).
package com.shiwan.sdkapi;

import android.app.Activity;
import android.os.Bundle;

import standin.StandIn;

public class SySdkApi {
	private static String userId;
	private static String extraData;

	public static void init(Activity activity, String appId, String devId, SySdkApiResult result) {
		StandIn.call("SySdkApi.init");
		result.onSuccess(new Bundle());
	}

	/** Signs in; a failure goes to result, a cancel to cancel. */
	public static void showLogin(Activity activity, SySdkApiResult result, SySdkApiResult cancel) {
		StandIn.call("SySdkApi.showLogin");
		if (StandIn.login == StandIn.Result.OK) {
			userId = StandIn.USER;
			result.onSuccess(new Bundle());
		} else if (StandIn.login == StandIn.Result.FAIL) {
			result.onFailure(256);
		} else {
			cancel.onSuccess(new Bundle());
		}
	}

	public static String getUserId() {
		return userId;
	}

	public static void enterGame(String serverId, SySdkApiResult result) {
		StandIn.call("SySdkApi.enterGame " + serverId);
		result.onSuccess(new Bundle());
	}

	public static void setExtraData(String data) {
		extraData = data;
	}

	public static void pay(Activity activity, String serverId, String productName, String productDesc, String price,
			SySdkApiResult result) {
		StandIn.call("SySdkApi.pay " + serverId + " " + price + " " + extraData);
		if (StandIn.pay == StandIn.Result.OK) {
			result.onSuccess(new Bundle());
		} else {
			result.onFailure(StandIn.pay == StandIn.Result.FAIL ? 1 : 2);
		}
	}
}
