// Stand-in for the AnGuo channel SDK, which can't be had here (see standin.StandIn).
package com.anguotech.sdk.interfaces;

import com.anguotech.sdk.bean.UserInfoLogin;

public interface LoginCallBack {
	void onLoginSuccess(UserInfoLogin userInfoLogin);

	void onLoginFailed(String msg);

	void onLoginCancel();

	void onLogoutSuccess(String msg);

	void onLogoutFailed(String msg);

	void onLogoutCancel();
}
