// Stand-in for the Sogou channel SDK, which can't be had here (see standin.StandIn).
package com.sogou.gamecenter.sdk;

public interface PayCallbackListener {
	void paySuccess(String orderId, String appData);

	void payFail(int code, String orderId, String appData);
}
