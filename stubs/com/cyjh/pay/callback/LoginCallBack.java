// Stand-in for the KaoPu channel SDK, which can't be had here (see standin.StandIn).
package com.cyjh.pay.callback;

import com.cyjh.pay.model.UserInfo;

public interface LoginCallBack {
	void onLoginSuccess(UserInfo userInfo);

	void onLoginFailed();

	void onLoginCanceled();
}
