// Stand-in for the Coolpad (QiKu) pay SDK, which can't be had here: it answers payments as
// standin.StandIn says (unpaid unless told).
package com.android.qikupaysdk;

import android.app.Activity;
import android.content.Context;

import com.coolcloud.AccountBean;

import standin.StandIn;

public class QiKuPay {

	public static void init(Context context, String appId) {
		StandIn.call("QiKuPay.init " + appId);
	}

	public static void startPay(Activity activity, PayParams params, AccountBean account, CallBackToCPInterface callBack) {
		StandIn.call("QiKuPay.startPay " + params.params + " " + account.userId);
		if (StandIn.pay == StandIn.Result.OK) {
			callBack.paySuccess("0", "paid");
		} else {
			callBack.payFail(StandIn.pay == StandIn.Result.FAIL ? "1" : "2", "pay " + StandIn.pay);
		}
	}
}
