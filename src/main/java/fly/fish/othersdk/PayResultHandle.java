package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import fly.fish.aidl.MyRemoteService;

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
		Bundle localBundle = intent.getExtras();
		String payStatus = infos.get("3rdpay_status");
		if ("100".equals(infos.get("msg_code")) && ("201".equals(payStatus) || "203".equals(payStatus))) {
			intent.setClass(activity, MyRemoteService.class);
			localBundle.putString("flag", "sec_confirmation");
			intent.putExtras(localBundle);
			activity.startService(intent);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("flag", "pay");
			bundle.putString("msg", localBundle.getString("desc"));
			bundle.putString("sum", localBundle.getString("account"));
			bundle.putString("chargetype", "pay");
			bundle.putString("custominfo", localBundle.getString("callBackData"));
			bundle.putString("customorderid", localBundle.getString("merchantsOrder"));
			bundle.putString("status", "1");
			activity.startService(new Intent(activity, MyRemoteService.class).putExtras(bundle));
		}
	}
}
