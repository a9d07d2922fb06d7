package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the Sky pay server's answer (what 1000, "msg_code=..&3rdpay_status=..") into the result of
 * the pay intent it was given: sec_confirmation when paid (3rd pay status 201 or 203), else a
 * "pay" flag with status "1".
 */
public class PayResultHandle extends Handler {
	private final Activity activity;
	private final Intent intent;

	public PayResultHandle(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 1000) {
			return;
		}
		Map<String, String> infos = new HashMap<String, String>();
		String[] strings = ((String) msg.obj).split("&|=");
		for (int i = 0; i < strings.length; i += 2) {
			infos.put(strings[i], strings[i + 1]);
		}
		String payStatus = infos.get("3rdpay_status");
		if ("100".equals(infos.get("msg_code")) && ("201".equals(payStatus) || "203".equals(payStatus))) {
			ChannelResult.paid(activity, intent);
		} else {
			ChannelResult.unpaid(activity, intent);
		}
	}
}
