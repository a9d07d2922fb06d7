/*
 * Wraps the SY07073API calls for init, login, pay and exit and turns each JSON callback into a
 * result. Every callback parses its text through result(), treats code 0 as success and falls back
 * to 1 when code is missing or the text isn't JSON. A successful login keeps username and token
 * and hands them to ChannelResult.gamelogin; pay goes to ChannelResult.paid or unpaid. serverId is
 * set only by myOutInGame, so that call must come before paySDK for the order to carry a server.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.sdk.SDKCallBack;
import sy07073.sdk.SY07073API;

/**
 * 07073sdk接口实现类
 */
public class Sy07073SDK {
    
	private static String token;
	private static String username;
	private static String serverId;

	// 只保留小数点前的部分，如"12.50"为"12"
	private static String formatAccount(String account) {
		// Text without a dot is returned unchanged.
		if (account.contains(".")) {
			return account.substring(0, account.indexOf("."));
		}
		return account;
	}

	// 回调结果为JSON，code为0表示成功
	private static JSONObject result(String result) {
		try {
			return new JSONObject(result);
		} catch (JSONException e) {
			// Text that can't be parsed becomes an empty object, so optInt falls back to its
			// default of 1.
			return new JSONObject();
		}
	}

	public static void initSDK(final Activity context,boolean isshowFloatButton,final CallBackListener listener) {
		SY07073API.init(context, isshowFloatButton, new SDKCallBack() {
			@Override
			public void callback(String result) {
				// The listener receives 0 for code 0 and 1 for anything else.
				listener.callback(result(result).optInt("code", 1) == 0 ? 0 : 1, true);
			}
		});
	}

	public static void loginSDK(final Activity context,
			Intent it) {
		SY07073API.login(context, new SDKCallBack() {
			@Override
			public void callback(String result) {
				JSONObject json = result(result);
				if (json.optInt("code", 1) == 0) {
					username = json.optString("username");
					token = json.optString("token");
					ChannelResult.gamelogin(context, it, username, token);
				} else {
					ChannelResult.login(context, it, "1");
				}
			}
		});
	}

	public static void paySDK(final Activity context,
			Intent it, final String dxorder) {
		String account = formatAccount(it.getExtras().getString("account"));
		SY07073API.pay(context, account, it.getExtras().getString("desc"), dxorder, serverId, new SDKCallBack() {
			@Override
			public void callback(String result) {
				if (result(result).optInt("code", 1) == 0) {
					ChannelResult.paid(context, it);
				} else {
					ChannelResult.unpaid(context, it);
				}
			}
		});
	}

	public static void myExit(final Activity context)  {
		SY07073API.exit(context, new SDKCallBack() {
			@Override
			public void callback(String result) {
				if (result(result).optInt("code", 1) == 0) {
					context.finish();
					// Only a code-0 reply finishes the activity and ends the process; any other
					// reply leaves the game running.
					System.exit(0);
				}
			}
		});
	} 
	
	public static void myOutInGame(String userInfo) {
		try {
			// If userInfo isn't JSON or has no serverId, the trace is printed and the earlier
			// value is kept.
			serverId = new JSONObject(userInfo).getString("serverId");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
