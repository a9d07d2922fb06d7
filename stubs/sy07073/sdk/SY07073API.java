// Stand-in for the 07073 channel SDK, which can't be had here: it signs in a stand-in user, answers
// payments as standin.StandIn says (unpaid unless told), and its exit box stays unless told.
package sy07073.sdk;

import android.app.Activity;

import standin.StandIn;

public class SY07073API {

	public static void init(Activity activity, boolean showFloatButton, SDKCallBack callBack) {
		StandIn.call("SY07073API.init " + showFloatButton);
		callBack.callback("{\"code\":0}");
	}

	public static void login(Activity activity, SDKCallBack callBack) {
		StandIn.call("SY07073API.login");
		if (StandIn.login == StandIn.Result.OK) {
			callBack.callback("{\"code\":0,\"username\":\"" + StandIn.USER + "\",\"token\":\"" + StandIn.token() + "\"}");
		} else {
			callBack.callback("{\"code\":" + (StandIn.login == StandIn.Result.FAIL ? 1 : 2) + "}");
		}
	}

	public static void pay(Activity activity, String amount, String productName, String orderId, String serverId,
			SDKCallBack callBack) {
		StandIn.call("SY07073API.pay " + amount + " " + productName + " " + orderId + " " + serverId);
		callBack.callback("{\"code\":" + (StandIn.pay == StandIn.Result.OK ? 0 : StandIn.pay == StandIn.Result.FAIL ? 1 : 2) + "}");
	}

	public static void exit(Activity activity, SDKCallBack callBack) {
		StandIn.call("SY07073API.exit");
		callBack.callback("{\"code\":" + (StandIn.exit ? 0 : 2) + "}");
	}
}
