// Stand-in for the AnGuo channel SDK, which can't be had here (see standin.StandIn).
package com.anguotech.sdk.interfaces;

public interface InitCallBack {
	void onSuccess(String msg);

	void onFailed(String msg);

	void onCancel();
}
