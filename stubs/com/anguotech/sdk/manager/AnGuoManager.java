// Stand-in for the AnGuo channel SDK, which can't be had here: it signs in a stand-in user and
// answers payments as standin.StandIn says (unpaid unless told).
package com.anguotech.sdk.manager;

import android.app.Activity;

import com.anguotech.sdk.bean.PayInfo;
import com.anguotech.sdk.bean.UserInfoLogin;
import com.anguotech.sdk.interfaces.InitCallBack;
import com.anguotech.sdk.interfaces.LoginCallBack;
import com.anguotech.sdk.interfaces.PayCallBack;

import standin.StandIn;

/**
 * Each call is recorded with StandIn.call and answered at once from StandIn's init, login and pay
 * fields, whereas the channel SDK opens its own screens.
 */
public class AnGuoManager {
	private static final AnGuoManager INSTANCE = new AnGuoManager();

	public static AnGuoManager Instance() {
		return INSTANCE;
	}

	public void Init(Activity activity, String appKey, InitCallBack callBack) {
		StandIn.call("AnGuoManager.Init");
		if (StandIn.init) {
			callBack.onSuccess("init");
		} else {
			callBack.onFailed("init failed");
		}
	}

	public void Login(LoginCallBack callBack) {
		StandIn.call("AnGuoManager.Login");
		if (StandIn.login == StandIn.Result.OK) {
			callBack.onLoginSuccess(new UserInfoLogin(StandIn.USER, StandIn.token()));
		} else if (StandIn.login == StandIn.Result.FAIL) {
			callBack.onLoginFailed("login failed");
		} else {
			callBack.onLoginCancel();
		}
	}

	public void isShowBobble(Activity activity, boolean show) {
		StandIn.call("AnGuoManager.isShowBobble " + show);
	}

	public void Pay(PayInfo payInfo, PayCallBack callBack) {
		StandIn.call("AnGuoManager.Pay " + payInfo.fee + " " + payInfo.dealSeq + " " + payInfo.gameUserServer);
		if (StandIn.pay == StandIn.Result.OK) {
			callBack.onSuccess(payInfo);
		} else if (StandIn.pay == StandIn.Result.FAIL) {
			callBack.onFail(payInfo);
		} else {
			callBack.onCancel();
		}
	}
}
