// Stand-in for the PPTV channel SDK, which can't be had here (see standin.StandIn).
package com.pptv.vassdk.agent.listener;

import com.pptv.vassdk.agent.model.LoginResult;

public interface LoginListener {
	void onLoginCancel();

	void onLoginSuccess(LoginResult result);
}
