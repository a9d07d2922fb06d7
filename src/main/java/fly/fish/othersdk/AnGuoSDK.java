/*
 * Connects the game's init, login and payment flow to the AnGuoManager singleton, handing each
 * result back by starting MyRemoteService with Intent extras whose "flag" value says what
 * happened. initLaunch calls Init with the app key and reports 0 or 1 through the
 * CallBackListener. A successful login stores the user in mloginUserInfo, shows the floating
 * button and sends the token on for server-side validation, while a successful logout clears the
 * stored user. Failure and cancel of login or payment report status "1" and echo the caller's
 * callBackData. The pause and destroy hooks hide the floating button.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.anguotech.sdk.bean.PayInfo;
import com.anguotech.sdk.bean.UserInfoLogin;
import com.anguotech.sdk.interfaces.InitCallBack;
import com.anguotech.sdk.interfaces.LoginCallBack;
import com.anguotech.sdk.interfaces.PayCallBack;
import com.anguotech.sdk.manager.AnGuoManager;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AnGuoSDK {
	private final static String APP_KEY = "YOUR_APP_KEY";
	/**
	 * Set by onLoginSuccess and cleared by onLogoutSuccess; nothing in this class reads it.
	 */
	static UserInfoLogin mloginUserInfo;

	public static void initLaunch(Activity act, boolean bool, final CallBackListener mcallback) {
		AnGuoManager.Instance().Init(act, APP_KEY, new InitCallBack() {
			@Override
			public void onSuccess(String msg) {
				// Reports 0 on success and 1 on failure, with false as the second argument both
				// times; cancel reports nothing.
				mcallback.callback(0, false);
			}

			@Override
			public void onFailed(String msg) {
				mcallback.callback(1, false);
			}

			@Override
			public void onCancel() {

			}
		});
	}

	public static void loginSDK(final Activity activity, final Intent intent) {
		final Bundle extras = intent.getExtras();
		// Retargets the caller's intent so that every login callback only has to start
		// MyRemoteService.
		intent.setClass(activity, MyRemoteService.class);
		AnGuoManager.Instance().Login(new LoginCallBack() {
			@Override
			public void onLoginSuccess(UserInfoLogin userInfoLogin) {
				mloginUserInfo = userInfoLogin;

				String token_key = userInfoLogin.getToken_key();
				String userName = userInfoLogin.getUsername();
				String sauid = userInfoLogin.getUid();

				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Posted through runOnUiThread so the floating button is changed on the UI
						// thread.
						AnGuoManager.Instance().isShowBobble(activity, true);
					}
				});

				String callbackdata = intent.getExtras().getString("callBackData");
				extras.putString("flag", "gamelogin");
				// "username" carries the uid, not the user name, and "sessionid" carries the token
				// the server validates.
				extras.putString("username", sauid);
				extras.putString("sessionid", token_key);
				extras.putString("callBackData", callbackdata);

				// The stored "accountserver" value with a fixed query suffix; if none is stored,
				// the value is just "gameparam=othersdkloginvalid".
				extras.putString("server", MyApplication.context
						.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")
						+ "gameparam=othersdkloginvalid");

				// getExtras returns a copy, so the edited bundle must be put back before the
				// service reads it.
				intent.putExtras(extras);
				activity.startService(intent);
			}

			@Override
			public void onLoginFailed(String msg) {
				// Failure and cancel send the same zeroed login result with status "1".
				extras.putString("flag", "login");
				extras.putString("sessionid", "0");
				extras.putString("accountid", "0");
				extras.putString("status", "1");
				extras.putString("custominfo", intent.getExtras().getString("callBackData"));

				intent.putExtras(extras);
				activity.startService(intent);
			}

			@Override
			public void onLoginCancel() {
				extras.putString("flag", "login");
				extras.putString("sessionid", "0");
				extras.putString("accountid", "0");
				extras.putString("status", "1");
				extras.putString("custominfo", intent.getExtras().getString("callBackData"));

				intent.putExtras(extras);
				activity.startService(intent);
			}

			@Override
			public void onLogoutSuccess(String msg) {
				mloginUserInfo = null;
			}

			@Override
			public void onLogoutFailed(String msg) {

			}

			@Override
			public void onLogoutCancel() {

			}
		});

	}

	public static void onDestroy(Activity act) {
		// Hides the floating button before finishing the activity.
		AnGuoManager.Instance().isShowBobble(act, false);
		act.finish();
	}

	public static void onResume(Activity act) {

	}

	public static void onPause(Activity act) {
		AnGuoManager.Instance().isShowBobble(act, false);
	}

	public static void paySDK(final Activity act, Intent intent, String orderNumber) {
		final Bundle bundle = intent.getExtras();
		final String discount = bundle.getString("desc");
		String price = bundle.getString("account");
		// "account" must be a numeric string: "6.00" gives 6.0f, while a null or non-numeric value
		// throws before Pay is reached.
		final float price2 = Float.parseFloat(price);
		String productServerName = null;
		try {
			try {
				// Reads "serverName" from the SkipActivity.userInfo JSON; if that fails the name
				// stays null and the payment still goes ahead.
				productServerName = new JSONObject(SkipActivity.userInfo).getString("serverName");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		PayInfo payInfo = new PayInfo();
		payInfo.setGame("YOUR_GAME_ID");
		payInfo.setDealSeq(orderNumber);
		payInfo.setFee(price2);
		payInfo.setSubject(discount);
		payInfo.setGameUserServer(productServerName);
		AnGuoManager.Instance().Pay(payInfo, new PayCallBack() {
			@Override
			public void onSuccess(Object obj) {
				intent.setClass(act, MyRemoteService.class);
				// Success reuses the original intent and bundle, retargeted to the service with
				// flag "sec_confirmation".
				bundle.putString("flag", "sec_confirmation");
				intent.putExtras(bundle);
				act.startService(intent);
			}

			@Override
			public void onFail(Object obj) {
				// Failure builds a fresh "pay" result with status "1", echoing desc, account,
				// callBackData and merchantsOrder; onCancel sends the same.
				Intent intent = new Intent();
				intent.setClass(act, MyRemoteService.class);
				Bundle bundle1 = new Bundle();
				bundle1.putString("flag", "pay");
				bundle1.putString("msg", bundle.getString("desc"));
				bundle1.putString("sum", bundle.getString("account"));
				bundle1.putString("chargetype", "pay");
				bundle1.putString("custominfo", bundle.getString("callBackData"));
				bundle1.putString("customorderid", bundle.getString("merchantsOrder"));
				bundle1.putString("status", "1");
				intent.putExtras(bundle1);
				act.startService(intent);
			}

			@Override
			public void onCancel() {
				Intent intent = new Intent();
				intent.setClass(act, MyRemoteService.class);
				Bundle bundle1 = new Bundle();
				bundle1.putString("flag", "pay");
				bundle1.putString("msg", bundle.getString("desc"));
				bundle1.putString("sum", bundle.getString("account"));
				bundle1.putString("chargetype", "pay");
				bundle1.putString("custominfo", bundle.getString("callBackData"));
				bundle1.putString("customorderid", bundle.getString("merchantsOrder"));
				bundle1.putString("status", "1");
				intent.putExtras(bundle1);
				act.startService(intent);
			}
		});

	}

}
