// Stand-in for the KaoPu channel SDK, which can't be had here (see standin.StandIn).
package com.cyjh.pay.callback;

public interface LogoutCallBack {
	void onLogout();

	void onSwitch();
}
