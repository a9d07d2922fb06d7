/*
 * Connects the OPPO game center API to the app. InitLaunch stores the orientation and activity,
 * then initSDK reads the game id, app key and secret from the user_info preferences and
 * initialises the API. Login and pay keep their Intent and activity in static fields so the
 * anonymous callbacks can report through ChannelResult. myResume and myPause show and hide the
 * floating sprite, and myInGame submits role data using the gameId stored by initSDK, so init must
 * have run first.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.nearme.gamecenter.open.api.ApiCallback;
import com.nearme.gamecenter.open.api.GameCenterApi;
import com.nearme.oauth.model.UserInfo;

import fly.fish.aidl.CallBackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OPPOSDK {
	
	static String gameId;
	private static ApiCallback mLoginCallback;
	static SharedPreferences sharedPreferences;
	private static Activity mContext;
	private static ApiCallback paymentCallback;
	private static Intent loIntent;
	private static Intent payIntent;
	/**
	 * Must be set before initSDK reads it, which is why InitLaunch assigns it before calling
	 * initSDK.
	 */
	private static boolean isLand;

	// 游戏id、appkey和appsecret取自user_info
	public static void initSDK(Activity activity) {
		sharedPreferences = activity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		gameId = sharedPreferences.getString("othersdkextdata1", "");
		GameCenterApi.init(activity, sharedPreferences.getString("othersdkextdata2", ""),
				sharedPreferences.getString("othersdkextdata3", ""), isLand);
	}

	public static void InitLaunch(final Activity activity, boolean isLandscape,final CallBackListener callBackListener) {
		isLand = isLandscape;
		mContext = activity;
		initSDK(activity);
		// Reports code 0 at once; nothing here waits for a result from the API init.
		callBackListener.callback(0, false);
	}
	
	// 已登录时回到游戏显示悬浮精灵
	public static void myResume(Activity activity){
		UserInfo userInfo = GameCenterApi.getUserInfo();
		if (userInfo != null) {
			GameCenterApi.showSprite(activity);
		}
	}
	
	public static void loginSDK(final Activity activity,final Intent intent) {
		mContext = activity;
		loIntent = intent;
		mLoginCallback = new ApiCallback() {
			@Override
			public void onSuccess(String content, int code) {
				try {
					// The success content must be JSON with id and token fields; a parse failure
					// is reported like a failed login, with status 1.
					JSONObject user = new JSONObject(content);
					ChannelResult.gamelogin(mContext, loIntent, user.getString("id"), user.getString("token"));
				} catch (JSONException e) {
					ChannelResult.login(mContext, loIntent, "1");
				}
			}

			@Override
			public void onFailure(String content, int code) {
				ChannelResult.login(mContext, loIntent, "1");
			}
		};
		GameCenterApi.login(activity, mLoginCallback);
	}

	public static void paySDK(final Activity activity, Intent intent,String out_order_no,String extra_info) {
		mContext = activity;
		payIntent = intent;
		Bundle bundle = intent.getExtras();
		paymentCallback = new ApiCallback() {
			@Override
			public void onSuccess(String content, int code) {
				ChannelResult.paid(mContext, payIntent);
			}

			@Override
			public void onFailure(String content, int code) {
				ChannelResult.unpaid(mContext, payIntent);
			}
		};
		// The cast applies before the multiply, so "6.5" becomes 6 and then 600. The desc extra is
		// sent in two places.
		GameCenterApi.pay(activity, out_order_no, extra_info, (int) Double.parseDouble(bundle.getString("account")) * 100,
				bundle.getString("desc"), bundle.getString("desc"), paymentCallback);
	}

	public static void myPause(Activity activity) {
		GameCenterApi.hideSprite(activity);
	}

	public static void myInGame(String param) {
		try {
			JSONObject role = new JSONObject(param);
			GameCenterApi.submitRoleInfo(gameId, role.getString("serverId"), role.getString("playerName"),
					role.getString("playerLevel"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
