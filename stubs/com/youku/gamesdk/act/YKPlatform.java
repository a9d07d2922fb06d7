// Stand-in for the Youku channel SDK, which can't be had here: it signs in a stand-in user, answers
// payments as standin.StandIn says (unpaid unless told), and its exit box stays unless told.
package com.youku.gamesdk.act;

import android.app.Activity;

import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKPayBean;
import com.youku.gamesdk.data.YKUser;

import standin.StandIn;

public class YKPlatform {

	public static void doLogin(Activity activity, YKCallBack callBack) {
		StandIn.call("YKPlatform.doLogin");
		if (StandIn.login == StandIn.Result.OK) {
			callBack.onSuccess(new YKUser(StandIn.USER, StandIn.token()));
		} else {
			callBack.onFailed("login " + StandIn.login);
		}
	}

	public static void doPay(Activity activity, YKPayBean payBean, YKCallBack callBack) {
		StandIn.call("YKPlatform.doPay " + payBean.amount + " " + payBean.appOrderId + " " + payBean.productName);
		if (StandIn.pay == StandIn.Result.OK) {
			callBack.onSuccess(payBean);
		} else {
			callBack.onFailed("pay " + StandIn.pay);
		}
	}

	public static void doExit(Activity activity, YKCallBack callBack) {
		StandIn.call("YKPlatform.doExit");
		if (StandIn.exit) {
			callBack.onSuccess(new Bean());
		}
	}

	public static void closeYKFloat(Activity activity) {
		StandIn.call("YKPlatform.closeYKFloat");
	}
}
