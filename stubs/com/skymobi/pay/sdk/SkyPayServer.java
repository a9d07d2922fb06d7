// Stand-in for the Sky pay server, which can't be had here: it answers a payment through the Handler
// it was given (what 1000, "msg_code=100&3rdpay_status=201" or "pay_status=102" when paid; 202 or
// 101 when unpaid; msg_code 101 when cancelled), as standin.StandIn says (unpaid unless told).
package com.skymobi.pay.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import standin.StandIn;

public class SkyPayServer {
	private static final SkyPayServer INSTANCE = new SkyPayServer();
	private Handler handler;

	public static SkyPayServer getInstance() {
		return INSTANCE;
	}

	public void startUp(Context context, String params) {
		StandIn.call("SkyPayServer.startUp " + params);
	}

	public int init(Handler handler) {
		this.handler = handler;
		return 0;
	}

	public String getSignOrderString(SkyPaySignerInfo info) {
		return info.signOrderString();
	}

	public int startActivityAndPay(Activity activity, String orderInfo) {
		StandIn.call(getClass().getSimpleName() + ".startActivityAndPay " + orderInfo);
		boolean sms = orderInfo.contains("payMethod=sms");
		String answer = "msg_code=101";
		if (StandIn.pay != StandIn.Result.CANCEL) {
			boolean paid = StandIn.pay == StandIn.Result.OK;
			answer = "msg_code=100&" + (sms ? "pay_status=" + (paid ? 102 : 101) : "3rdpay_status=" + (paid ? 201 : 202));
		}
		handler.obtainMessage(1000, answer).sendToTarget();
		return 0;
	}
}
