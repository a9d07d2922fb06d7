package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

/**
 * The results a channel adapter sends MyRemoteService for a login or pay request, built as the
 * adapters beside it build them.
 */
public class ChannelResult {

	/** A channel sign-in, for the account server to check ("gamelogin"). */
	static void gamelogin(Context context, Intent intent, String username, String sessionid) {
		Bundle bundle = intent.getExtras();
		bundle.putString("flag", "gamelogin");
		bundle.putString("username", username);
		bundle.putString("sessionid", sessionid);
		bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
				.getString("accountserver", "") + "gameparam=othersdkloginvalid");
		send(context, intent, bundle);
	}

	/** No account: status "1" when the sign-in failed, "2" after a logout or switch. */
	public static void login(Context context, Intent intent, String status) {
		Bundle bundle = intent.getExtras() == null ? new Bundle() : intent.getExtras();
		bundle.putString("flag", "login");
		bundle.putString("sessionid", "0");
		bundle.putString("accountid", "0");
		bundle.putString("status", status);
		bundle.putString("custominfo", bundle.getString("callBackData"));
		send(context, intent, bundle);
	}

	/** The request was paid ("sec_confirmation"). */
	static void paid(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		bundle.putString("flag", "sec_confirmation");
		send(context, intent, bundle);
	}

	/** The request was not paid: a "pay" flag with status "1". */
	public static void unpaid(Context context, Intent intent) {
		Bundle localBundle = intent.getExtras();
		Bundle bundle = new Bundle();
		bundle.putString("flag", "pay");
		bundle.putString("msg", localBundle.getString("desc"));
		bundle.putString("sum", localBundle.getString("account"));
		bundle.putString("chargetype", "pay");
		bundle.putString("custominfo", localBundle.getString("callBackData"));
		bundle.putString("customorderid", localBundle.getString("merchantsOrder"));
		bundle.putString("status", "1");
		send(context, new Intent(), bundle);
	}

	private static void send(Context context, Intent intent, Bundle bundle) {
		intent.setClass(context, MyRemoteService.class);
		intent.putExtras(bundle);
		context.startService(intent);
	}
}
