// Stand-in for the WeeDong (wan) channel SDK, which can't be had here: it signs in a stand-in user
// and answers payments as standin.StandIn says (unpaid unless told).
package com.weedong.gamesdkplatform;

import android.app.Activity;
import android.content.Context;

import com.weedong.gamesdkplatform.base.WdAppInfo;
import com.weedong.gamesdkplatform.status.WdBaseInfo;

import standin.StandIn;

public class WdCommplatform {
	private static final WdCommplatform INSTANCE = new WdCommplatform();

	public static WdCommplatform getInstance() {
		return INSTANCE;
	}

	public void wdInital(WdAppInfo info) {
		StandIn.call("WdCommplatform.wdInital " + info.appId);
	}

	public void wdSetScreenOrientation(int orientation) {
		StandIn.call("WdCommplatform.wdSetScreenOrientation " + orientation);
	}

	public void wdLogin(Activity activity, Context context, WeeDongCallBackListener.OnLoginProcessListener listener) {
		StandIn.call("WdCommplatform.wdLogin");
		signIn(listener);
	}

	public void wdSwitchAccount(Activity activity, Context context, WeeDongCallBackListener.OnLoginProcessListener listener) {
		StandIn.call("WdCommplatform.wdSwitchAccount");
		signIn(listener);
	}

	private void signIn(WeeDongCallBackListener.OnLoginProcessListener listener) {
		if (StandIn.login == StandIn.Result.OK) {
			WdBaseInfo.gSessionObj = new WdBaseInfo(StandIn.USER, StandIn.token());
			listener.finishLoginProcess(0);
		} else {
			listener.finishLoginProcess(StandIn.login == StandIn.Result.FAIL ? -100 : -1);
		}
	}

	public void wdLogout(Activity activity, WeeDongCallBackListener.OnCallbackListener listener) {
		StandIn.call("WdCommplatform.wdLogout");
		WdBaseInfo.gSessionObj = null;
		listener.callback(0);
	}

	public void wdEnterPersonalCenter(Activity activity) {
		StandIn.call("WdCommplatform.wdEnterPersonalCenter");
	}

	public void wdPayForCoin(String extra, int money, String productName, String serverId, Activity activity,
			WeeDongCallBackListener.OnPayProcessListener listener) {
		StandIn.call("WdCommplatform.wdPayForCoin " + extra + " " + money + " " + productName + " " + serverId);
		listener.finishPayProcess(StandIn.pay == StandIn.Result.OK ? 0 : StandIn.pay == StandIn.Result.FAIL ? -150 : -152);
	}
}
