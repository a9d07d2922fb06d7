// Stand-in for the KuWo channel SDK, which can't be had here (see standin.StandIn).
package cn.kuwo.game.callback;

import cn.kuwo.game.beans.LoginInfo;

/** Told a KuWo result; each call is ignored unless overridden. */
public class CallBackListener {

	public void onLogin(LoginInfo loginInfo) {
	}

	public void onPay(String orderId) {
	}

	public void onLogout() {
	}
}
