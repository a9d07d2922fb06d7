// Stand-in for the YYH (AppChina) channel SDK, which can't be had here (see standin.StandIn).
package com.yyh;

/** Told the payment's result: 0 paid, 1 failed, 2 cancelled. */
public interface PayCallback {
	void onPayResult(int resultCode, String signValue, String resultInfo);
}
