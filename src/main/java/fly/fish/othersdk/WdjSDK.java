/*
 * Wraps the WandouGamesApi held by MyApplication. initSDK must run first, since every other method
 * uses the static api reference it stores. loginSDK reports results through ChannelResult and
 * tracks sign-in in isLogin, which MyExit reads to decide whether to log out; MyResume and MyPause
 * forward lifecycle events to the api.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.wandoujia.sdk.LoginFinishType;
import com.wandoujia.sdk.LogoutFinishType;
import com.wandoujia.sdk.OnLoginFinishedListener;
import com.wandoujia.sdk.OnLogoutFinishedListener;
import com.wandoujia.sdk.OnPayFinishedListener;
import com.wandoujia.sdk.PayResult;
import com.wandoujia.sdk.UnverifiedPlayer;
import com.wandoujia.sdk.WandouGamesApi;

import fly.fish.asdk.MyApplication;

public class WdjSDK
{
	private static WandouGamesApi wandouGamesApi=null;
	/**
	 * Set true on a successful login and false on any logout, including one started by MyExit.
	 */
	private static boolean isLogin=false;
	static SharedPreferences sharedPreferences;
	 public static void initSDK(Activity c)
		{
		sharedPreferences = c.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		wandouGamesApi = MyApplication.getWandouGamesApi();
		wandouGamesApi.init(c);
		}
		
	 public static void MyResume(Activity c)
		{
		wandouGamesApi.onResume(c);
		}
		
	 public static void MyPause(Activity c)
		{
		wandouGamesApi.onPause(c);
		}
		
	 public static void MyExit(Activity c)
		{
		// Logs out only when a login has succeeded and no logout has been seen since.
		if (isLogin) {
			wandouGamesApi.logout(new OnLogoutFinishedListener() {
				@Override
				public void onLogoutFinished(LogoutFinishType type) {
					isLogin = false;
				}
			});
		}
		}
		
	/**
	 * Signs in; a logout from the Wandoujia side is reported as a login with status "2".
	 */
	public static void loginSDK(final Activity c,final Intent it)
	{
		wandouGamesApi.login(new OnLoginFinishedListener() {
			@Override
			public void onLoginFinished(LoginFinishType type, UnverifiedPlayer player) {
				if (type == LoginFinishType.LOGIN) {
					isLogin = true;
					// The player's id and token go to gamelogin as the user name and the session.
					ChannelResult.gamelogin(c, it, player.getId(), player.getToken());
				} else {
					// Any finish type other than LOGIN reports status 1.
					ChannelResult.login(c, it, "1");
				}
			}
		});
		wandouGamesApi.addLogoutListener(new OnLogoutFinishedListener() {
			@Override
			public void onLogoutFinished(LogoutFinishType type) {
				isLogin = false;
				ChannelResult.login(c, new Intent(), "2");
			}
		});
	}
	
	public static void paySDK(final Activity c, final Intent it, final String otherdata)
	{
		String desc = it.getExtras().getString("desc");
		// The cast applies before the multiplication, so the fraction is dropped first: "12.5"
		// becomes 12 and then 1200.
		long moneyInFen = (long) Double.parseDouble(it.getExtras().getString("account")) * 100;
		wandouGamesApi.pay(c, desc, moneyInFen, otherdata, new OnPayFinishedListener() {
			@Override
			public void onPaySuccess(PayResult result) {
				ChannelResult.paid(c, it);
			}

			@Override
			public void onPayFail(PayResult result) {
				ChannelResult.unpaid(c, it);
			}
		});
	}
}
