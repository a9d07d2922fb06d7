// Stand-in for the PPTV channel SDK, which can't be had here: it signs in a stand-in user, answers
// payments as standin.StandIn says (unpaid unless told), and its exit box stays unless told.
package com.pptv.vassdk.agent;

import android.app.Activity;

import com.pptv.vassdk.agent.listener.ExitDialogListener;
import com.pptv.vassdk.agent.listener.LoginListener;
import com.pptv.vassdk.agent.listener.PayListener;
import com.pptv.vassdk.agent.model.LoginResult;
import com.pptv.vassdk.agent.model.PayResult;
import com.pptv.vassdk.agent.utils.CfgUtil;

import standin.StandIn;

public class PptvVasAgent {

	public static void init(Activity activity, String gameId, boolean landscape, String channel, String extra,
			boolean floating) {
		StandIn.call("PptvVasAgent.init " + gameId);
	}

	public static void setDebugMode(boolean debug) {
	}

	/** Signs in; a failed or cancelled sign-in ends as a cancel. */
	public static void startLoginActivity(Activity activity, LoginListener listener) {
		StandIn.call("PptvVasAgent.startLoginActivity");
		if (StandIn.login == StandIn.Result.OK) {
			listener.onLoginSuccess(new LoginResult(StandIn.USER, StandIn.token(), "pptv" + StandIn.USER));
		} else {
			listener.onLoginCancel();
		}
	}

	public static void showFloatingView(Activity activity) {
		StandIn.call("PptvVasAgent.showFloatingView");
	}

	public static void releseFloatViewWindow() {
		StandIn.call("PptvVasAgent.releseFloatViewWindow");
	}

	public static void onExit(Activity activity, ExitDialogListener listener) {
		StandIn.call("PptvVasAgent.onExit");
		if (StandIn.exit) {
			listener.onExit();
		} else {
			listener.onContinue();
		}
	}

	public static void startPayActivity(Activity activity, String serverId, String roleId, String orderId, int count,
			String amount, String currency, PayListener listener) {
		StandIn.call("PptvVasAgent.startPayActivity " + serverId + " " + roleId + " " + orderId + " " + amount + " "
				+ currency + " " + CfgUtil.currencyName);
		PayResult result = new PayResult(orderId);
		if (StandIn.pay == StandIn.Result.OK) {
			listener.onPaySuccess(result);
		} else if (StandIn.pay == StandIn.Result.FAIL) {
			listener.onPayFail(result);
		}
		listener.onPayFinish();
	}
}
