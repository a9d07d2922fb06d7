// Stand-in for the Sogou channel SDK, which can't be had here (see standin.StandIn).
package com.sogou.gamecenter.sdk;

public interface LoginCallbackListener {
	void loginSuccess(String userId, String sessionKey);

	void loginFail(int code, String msg);
}
