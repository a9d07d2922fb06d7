// Stand-in for the AnGuo channel SDK, which can't be had here (see standin.StandIn).
package com.anguotech.sdk.interfaces;

public interface PayCallBack {
	void onSuccess(Object obj);

	void onFail(Object obj);

	void onCancel();
}
