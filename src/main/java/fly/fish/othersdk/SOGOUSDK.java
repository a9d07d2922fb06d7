/*
 * Connects the Sogou game platform to the app's login, account switch, payment and exit flow. The
 * platform object is created and initialised lazily on the first loginSDK, with the game id and
 * key taken from the user_info preferences. paySDK, swishSDK and showMyDilog therefore need a
 * prior login, while myquit checks for null. Login and switch share one listener factory that
 * differs only in the failure status, results go through ChannelResult, and the float menu is
 * shown after each successful login.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sogou.gamecenter.sdk.ExitCallbackListener;
import com.sogou.gamecenter.sdk.FloatMenu;
import com.sogou.gamecenter.sdk.LoginCallbackListener;
import com.sogou.gamecenter.sdk.PayCallbackListener;
import com.sogou.gamecenter.sdk.SogouGamePlatform;

import java.util.HashMap;
import java.util.Map;

public class SOGOUSDK {

	static Activity mActivity;
	static SogouGamePlatform mSogouGamePlatform;
	/**
	 * Intent of the latest login or switch. The shared listener reads it when the result arrives,
	 * so a newer call replaces it.
	 */
	static Intent myIntent;
	static SharedPreferences sharedPreferences;

	public static void myquit(){
		// 未登录时平台尚未初始化，没有退出框
		if (mSogouGamePlatform != null) {
			mSogouGamePlatform.exit(mActivity, new ExitCallbackListener() {
				@Override
				public void onExit() {
					mActivity.finish();
					// Finishes the stored activity and then ends the process.
					System.exit(0);
				}

				@Override
				public void onContinue() {
				}
			});
		}
	}
	
	public static void loginSDK(final Activity activity,final Intent intent){
		mActivity = activity;
		myIntent = intent;
		// Initialisation happens only once; later logins reuse the same platform object.
		if (mSogouGamePlatform == null) {
			// 游戏id和appkey取自user_info
			sharedPreferences = activity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
			mSogouGamePlatform = SogouGamePlatform.getInstance();
			mSogouGamePlatform.init(activity, sharedPreferences.getString("othersdkextdata1", ""),
					sharedPreferences.getString("othersdkextdata2", ""));
			mSogouGamePlatform.setPushEnable(false);
		}
		mSogouGamePlatform.login(activity, loginListener(activity, "1"));
	}

	// 登录成功后显示浮动菜单；失败时按failStatus回报
	private static LoginCallbackListener loginListener(final Activity activity, final String failStatus) {
		return new LoginCallbackListener() {
			@Override
			public void loginSuccess(String userId, String sessionKey) {
				ChannelResult.gamelogin(activity, myIntent, userId, sessionKey);
				showMyDilog(activity);
			}

			@Override
			public void loginFail(int code, String msg) {
				ChannelResult.login(activity, myIntent, failStatus);
			}
		};
	}
	
	public static void paySDK(final Activity activity,final Intent intent,final String notify_url){
		Bundle bundle = intent.getExtras();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("product_name", bundle.getString("desc"));
		// Truncated to whole yuan, so "9.9" is sent as 9.
		data.put("amount", (int) Double.parseDouble(bundle.getString("account")));
		// The merchant order from the extras is passed as app_data.
		data.put("app_data", bundle.getString("merchantsOrder"));
		data.put("notify_url", notify_url);
		mSogouGamePlatform.pay(activity, data, new PayCallbackListener() {
			@Override
			public void paySuccess(String orderId, String appData) {
				ChannelResult.paid(activity, intent);
			}

			@Override
			public void payFail(int code, String orderId, String appData) {
				ChannelResult.unpaid(activity, intent);
			}
		}, false);
	}
	
	// 切换账号：成功后重新校验登录，失败时原账号已退出，回报状态2
	public static void swishSDK(final Activity activity,Intent intent){
		myIntent = intent;
		mSogouGamePlatform.switchUser(activity, loginListener(activity, "2"));
	}
	
	public static void showMyDilog(Activity activity){
		FloatMenu floatMenu = mSogouGamePlatform.createFloatMenu(activity, true);
		floatMenu.show();
	}
}
