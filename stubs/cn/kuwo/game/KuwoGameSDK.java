// Stand-in for the KuWo channel SDK, which can't be had here: it signs in a stand-in user (a null
// LoginInfo when not) and answers payments as standin.StandIn says (unpaid unless told).
package cn.kuwo.game;

import android.app.Activity;

import cn.kuwo.game.beans.LoginInfo;
import cn.kuwo.game.callback.CallBackListener;

import standin.StandIn;

public class KuwoGameSDK {
	private static final KuwoGameSDK INSTANCE = new KuwoGameSDK();
	/** Told when the player switches account from the float. */
	public CallBackListener floatListener;

	public static KuwoGameSDK getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity) {
		StandIn.call("KuwoGameSDK.init");
	}

	public String getVersion() {
		return "stand-in";
	}

	public void login(Activity activity, CallBackListener listener) {
		StandIn.call("KuwoGameSDK.login");
		boolean ok = StandIn.login == StandIn.Result.OK;
		listener.onLogin(ok ? new LoginInfo(StandIn.USER, String.valueOf(System.currentTimeMillis())) : null);
	}

	public void pay(Activity activity, String orderId, String amount, String extra, CallBackListener listener) {
		StandIn.call("KuwoGameSDK.pay " + orderId + " " + amount);
		if (StandIn.pay == StandIn.Result.OK) {
			listener.onPay(orderId);
		}
	}

	public void openFloat(Activity activity, CallBackListener listener) {
		StandIn.call("KuwoGameSDK.openFloat");
		floatListener = listener;
	}

	public void closeFloat(Activity activity) {
		StandIn.call("KuwoGameSDK.closeFloat");
	}

	public void createRole(Activity activity) {
		StandIn.call("KuwoGameSDK.createRole");
	}

	public void entryGame(Activity activity, String serverId) {
		StandIn.call("KuwoGameSDK.entryGame " + serverId);
	}

	public void exitGame(Activity activity) {
		StandIn.call("KuwoGameSDK.exitGame");
	}
}
