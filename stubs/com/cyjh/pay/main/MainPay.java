// Stand-in for the KaoPu channel SDK, which can't be had here: it signs in a stand-in user and
// answers payments as standin.StandIn says (unpaid unless told).
package com.cyjh.pay.main;

import android.app.Activity;

import com.cyjh.pay.callback.AuthCallBack;
import com.cyjh.pay.callback.LoginCallBack;
import com.cyjh.pay.callback.LogoutCallBack;
import com.cyjh.pay.callback.PayCallBack;
import com.cyjh.pay.model.PayOrder;
import com.cyjh.pay.model.PaySetting;
import com.cyjh.pay.model.UserInfo;

import standin.StandIn;

public class MainPay {
	/** Told when the player logs out or switches account from the KaoPu side. */
	public static LogoutCallBack logoutCallBack;

	public static void authorization(Activity activity, int screenOrientation, String gameName, String extra,
			AuthCallBack callBack) {
		StandIn.call("MainPay.authorization " + screenOrientation);
		callBack.onAuthSuccess();
	}

	public static void registerLogoutCallBack(LogoutCallBack callBack, Activity activity) {
		logoutCallBack = callBack;
	}

	public static void startGuide(Activity activity) {
		StandIn.call("MainPay.startGuide");
	}

	public static void login(Activity activity, LoginCallBack callBack, Object extra) {
		StandIn.call("MainPay.login");
		if (StandIn.login == StandIn.Result.OK) {
			callBack.onLoginSuccess(new UserInfo(StandIn.USER, StandIn.token()));
		} else if (StandIn.login == StandIn.Result.FAIL) {
			callBack.onLoginFailed();
		} else {
			callBack.onLoginCanceled();
		}
	}

	public static void setUserGameRole(Activity activity, String roleName, String roleId) {
		StandIn.call("MainPay.setUserGameRole " + roleName + " " + roleId);
	}

	public static void pay(Activity activity, PayOrder order, PaySetting setting, PayCallBack callBack) {
		StandIn.call("MainPay.pay " + order.amount + " " + order.orderid + " " + order.gameserver + " " + setting.currencyname);
		if (StandIn.pay == StandIn.Result.OK) {
			callBack.onPaySuccess();
		} else {
			callBack.onPayFailed();
		}
	}

	public static void showSdkFloatWindow(Activity activity) {
		StandIn.call("MainPay.showSdkFloatWindow");
	}

	public static void closeSdkFloatWindow(Activity activity) {
		StandIn.call("MainPay.closeSdkFloatWindow");
	}

	public static void release() {
		StandIn.call("MainPay.release");
	}
}
