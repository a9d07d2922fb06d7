/*
 * Connects the game to the Youxun SDK for init, login and payment. Init reports 0 or 1 through the
 * listener. Login and payment write their results into the caller's Intent extras and start
 * MyRemoteService with them. Server and role data are parsed from the JSON in
 * SkipActivity.userInfo. After a successful login the parsed server id is also reported to the SDK
 * through enterGame.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.shiwan.sdkapi.SySdkApi;
import com.shiwan.sdkapi.SySdkApiResult;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

//悠讯SDK
public class YouXunSDK {


	private static SharedPreferences pref = MyApplication.context.getSharedPreferences(
			"user_info", Context.MODE_PRIVATE);

	private static String appid = "1";

	// 调用roleinfo
	private static void enterGame(String s_serverid) {


		// 进入游戏 可选接口
		SySdkApi.enterGame(s_serverid, new SySdkApiResult() {

			public void onFailure(int errcode) {
				Log.i("log", "进入游戏失败...");
			}

			public void onSuccess(Bundle sData) {
				Log.i("log", "进入游戏成功...");
			}
		});
	}
	// sdk初始化，必接接口
	public static void initSDK(final Activity activity, boolean flag_cancle,
			final CallBackListener callback) {
		String dev_id = "";
		// Success reports code 0 and failure code 1; the second argument is false in both
		// branches.
		SySdkApi.init(activity, appid, dev_id, new SySdkApiResult() {

			public void onFailure(int errcode) {
				Log.i("log", "初始化失败");
				callback.callback(1, false);
			}

			public void onSuccess(Bundle sData) {
				Log.i("log", "初始化成功...");
				callback.callback(0, false);
			}
		});
	}

	// 显示悠讯的登陆框
	public static void loginSDK(final Activity activity, final Intent intent) {

		// Both callbacks below write into this bundle and put it back on the same Intent, which is
		// retargeted at MyRemoteService up front.
		final Bundle bundle = intent.getExtras();
		intent.setClass(activity, MyRemoteService.class);
		SySdkApiResult result = new SySdkApiResult() {

			public void onFailure(int errcode) {
				Log.i("log", "登录失败...");

				// Failed login is reported with flag login, status "1", and "0" placeholders for
				// session and account.
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				bundle.putString("custominfo",
						intent.getExtras().getString("callBackData"));
				intent.putExtras(bundle);
				activity.startService(intent);
			}

			public void onSuccess(Bundle sData) {
				Log.i("log", "登录成功...");
				String server = null;
				try {

					JSONObject jsonObject = null;
					try {
						// If userInfo does not parse or has no serverId, server stays null and is
						// still passed to enterGame.
						jsonObject = new JSONObject(SkipActivity.userInfo);
						server = jsonObject.getString("serverId");
					} catch (JSONException e) {
						e.printStackTrace();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				enterGame(server);

				// Success uses flag gamelogin with the SDK user id as username and a fixed "empty"
				// session. The server address is the accountserver preference with
				// "gameparam=othersdkloginvalid" appended.
				bundle.putString("flag", "gamelogin");

				bundle.putString("username", SySdkApi.getUserId());
				bundle.putString("sessionid", "empty");
				bundle.putString("callBackData",
						intent.getExtras().getString("callBackData"));
				// 这里没有使用token进行验证
				bundle.putString(
						"server",
						MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
								.getString("accountserver", "")
								+ "gameparam=othersdkloginvalid");
				intent.putExtras(bundle);
				activity.startService(intent);
			}
		};

		SySdkApiResult resultCancel = new SySdkApiResult() {

			public void onFailure(int errcode) {
				// The second callback only logs errors 3, 6 and 256; other codes and success do
				// nothing.
				switch (errcode) {
				case 3:
					Log.i("log", "密码不匹配");
					break;
				case 6:
					Log.i("log", "密码太短，至少需要6位");
					break;
				case 256:
					Log.i("log", "网络错误或服务器错误");
					break;
				}
			}

			public void onSuccess(Bundle sData) {
			}
		};

		// 显示账号登录界面
		SySdkApi.showLogin(activity, result, resultCancel);
	}

	// 调用支付
	public static void paySDK(final Activity activity, final Intent intent,
			String signature) {

		final Bundle bundle = intent.getExtras();
		intent.setClass(activity, MyRemoteService.class);

		String productName = bundle.getString("desc");// 商品的名称
		// The amount is passed in whole yuan, so a fraction is dropped: "6.8" becomes 6.
		int price = (int) Double.parseDouble(bundle.getString("account"));// 元做单位

		Integer playerLevel = 1;
		String roleId = null;
		String roleName = null;
		String serverId = null;
		String serverName = null;
		try {

			JSONObject jsonObject;
			try {
				// Fields are read in order, so a JSONException keeps the values read so far. For
				// example, a missing playerId keeps serverId but leaves the role fields null and
				// the level 1.
				jsonObject = new JSONObject(SkipActivity.userInfo);
				serverId = jsonObject.getString("serverId");
				roleId = jsonObject.getString("playerId");
				roleName = jsonObject.getString("playerName");
				playerLevel = Integer.parseInt(jsonObject
						.getString("playerLevel"));
				serverName = jsonObject.getString("serverName");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The signature is set as extra data before pay is called.
		SySdkApi.setExtraData(signature);

		SySdkApi.pay(activity, serverId, productName,
				productName, price + "", new SySdkApiResult() {

					@Override
					public void onSuccess(Bundle data) {
						Log.i("log", "支付成功..." + data);
						intent.setClass(activity, MyRemoteService.class);
						// On success the original extras are sent back with the flag changed to
						// sec_confirmation.
						bundle.putString("flag", "sec_confirmation");
						intent.putExtras(bundle);
						activity.startService(intent);
					}

					public void onFailure(int errcode) {
						Log.i("log", "支付失败...");

						// On failure a fresh Intent is built with flag pay and status "1", echoing
						// the description, amount, callback data and merchant order.
						Intent payIntent = new Intent();
						payIntent.setClass(activity, MyRemoteService.class);

						Bundle payBundle = new Bundle();
						payBundle.putString("flag", "pay");
						payBundle.putString("msg", bundle.getString("desc"));
						payBundle.putString("sum", bundle.getString("account"));
						payBundle.putString("chargetype", "pay");
						payBundle.putString("custominfo",
								bundle.getString("callBackData"));
						payBundle.putString("customorderid",
								bundle.getString("merchantsOrder"));
						payBundle.putString("status", "1");
						payIntent.putExtras(payBundle);
						activity.startService(payIntent);
					}
				});
	}

}
