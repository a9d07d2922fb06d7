// Stand-in for the Coolpad (QiKu) pay SDK, which can't be had here (see standin.StandIn).
package com.android.qikupaysdk;

public interface CallBackToCPInterface {
	void paySuccess(String code, String msg);

	void payFail(String code, String msg);
}
