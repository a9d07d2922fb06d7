// Stand-in for the XY channel SDK, which can't be had here: it signs in a stand-in user, answers
// payments as standin.StandIn says (unpaid unless told), and its exit box stays unless told.
package com.kingnet.xyplatform.source.app;

import android.app.Activity;
import android.content.Context;

import com.kingnet.xyplatform.source.bean.XYSDKPayBean;
import com.kingnet.xyplatform.source.interfaces.XYSDKCallBackListener;
import com.kingnet.xyplatform.source.interfaces.XYSDKExitAccountListener;
import com.kingnet.xyplatform.source.interfaces.XYSDKExitAppListener;

import standin.StandIn;

public class XYSDKGames {
	private static String uid;
	private static String token;
	/** Told when the player leaves the account from the XY side. */
	public static XYSDKExitAccountListener exitAccountListener;

	public static void initSDK(Context context) {
		StandIn.call("XYSDKGames.initSDK");
	}

	public static void addHoverImageView() {
		StandIn.call("XYSDKGames.addHoverImageView");
	}

	public static void showHoverImageView() {
		StandIn.call("XYSDKGames.showHoverImageView");
	}

	public static void hideHoverImageView() {
		StandIn.call("XYSDKGames.hideHoverImageView");
	}

	public static void removeHoverImageView() {
		StandIn.call("XYSDKGames.removeHoverImageView");
	}

	public static void XYExitAccount(Activity activity, XYSDKExitAccountListener listener) {
		exitAccountListener = listener;
	}

	/** Answers 0 when signed in, 9999 on failure, 10000 on cancel. */
	public static void XYLogin(Activity activity, XYSDKCallBackListener listener, boolean autoLogin) {
		StandIn.call("XYSDKGames.XYLogin");
		if (StandIn.login == StandIn.Result.OK) {
			uid = StandIn.USER;
			token = StandIn.token();
			listener.callback(0, "login success");
		} else {
			listener.callback(StandIn.login == StandIn.Result.FAIL ? 9999 : 10000, "login " + StandIn.login);
		}
	}

	public static String getXYUid() {
		return uid;
	}

	public static String getXYUserToken() {
		return token;
	}

	public static void showMIUIDialog(Activity activity, String gameName) {
		StandIn.call("XYSDKGames.showMIUIDialog " + gameName);
	}

	/** Answers 9997 when paid, 9996 on failure, 10000 on cancel. */
	public static void XYPayResult(Activity activity, XYSDKPayBean bean, XYSDKCallBackListener listener) {
		StandIn.call("XYSDKGames.XYPayResult " + bean.subject + " " + bean.description);
		int code = StandIn.pay == StandIn.Result.OK ? 9997 : StandIn.pay == StandIn.Result.FAIL ? 9996 : 10000;
		listener.callback(code, "pay " + StandIn.pay);
	}

	public static void XYExitApp(Activity activity, XYSDKExitAppListener listener) {
		StandIn.call("XYSDKGames.XYExitApp");
		if (StandIn.exit) {
			listener.exitApp();
		}
	}

	public static void logout(Context context) {
		uid = null;
		token = null;
	}
}
