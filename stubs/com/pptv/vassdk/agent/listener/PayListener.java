// Stand-in for the PPTV channel SDK, which can't be had here (see standin.StandIn).
package com.pptv.vassdk.agent.listener;

import com.pptv.vassdk.agent.model.PayResult;

public interface PayListener {
	void onPayFinish();

	void onPayFail(PayResult result);

	void onPaySuccess(PayResult result);

	void onPayWait(PayResult result);
}
