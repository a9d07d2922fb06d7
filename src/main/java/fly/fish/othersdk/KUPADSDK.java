/*
 * Wraps the Coolpad account SDK and the QiKu payment SDK, and reports every outcome through
 * ChannelResult. InitLaunch must come first: it records the orientation, reads the app id from the
 * user_info preferences, hands that id to Coolcloud and QiKuPay, and then reports success at once.
 * onCreate uses coolcloud to build the game assistant, and an account switch inside it clears
 * isLogin and reports status "2". loginSDK stores the openid in appuserid, and paySDK later puts
 * that id into the order and the AccountBean, so a payment expects a login before it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.qikupaysdk.CallBackToCPInterface;
import com.android.qikupaysdk.PayParams;
import com.android.qikupaysdk.QiKuPay;
import com.coolcloud.AccountBean;
import com.coolcloud.Coolcloud;
import com.coolcloud.ErrInfo;
import com.coolcloud.GameAssistApi;
import com.coolcloud.OnAuthListener;
import com.coolcloud.SwitchingAccount;

import fly.fish.aidl.CallBackListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酷派SDK对接
 */
public class KUPADSDK {
	static boolean isLands;                         //应用的方向，默认为竖版
	/**
	 * Set by a login and cleared by a switch of account or destroy.
	 */
	static boolean isLogin;                         //是否登录成功
	static String appkey;
	static String appid;
	static String appuserid;
	/**
	 * Both SDK handles start null: initSDK sets coolcloud, onCreate mGameAssistApi.
	 */
	static Coolcloud coolcloud;
	static GameAssistApi mGameAssistApi;
	public static final String app_Key = "YOUR_APP_PRIVATE_KEY";

	/**
	 * Calls back with code 0 as soon as initSDK returns, without waiting for any SDK result.
	 */
	public static void InitLaunch(final Activity mActivity,boolean isLand,  final CallBackListener mcallback) {
		isLands = isLand;
		initSDK(mActivity);
		mcallback.callback(0, false);
	}
	// 游戏助手：在助手中切换账号时回报状态2
	public static void onCreate(final Activity mActivity) {
		// Dereferences coolcloud, so initSDK must have run first; onPause and onResume forward to
		// the assistant returned here.
		mGameAssistApi = coolcloud.getGameAssistApi(mActivity, new SwitchingAccount() {
			@Override
			public void onSwitchingAccounts() {
				isLogin = false;
				ChannelResult.login(mActivity, new Intent(), "2");
			}
		});
	}
	public static void onPause(Context mActivity) {
		if (mGameAssistApi != null) {
			mGameAssistApi.onPause(mActivity);
		}
	}
	public static void onResume(Context mActivity) {
		if (mGameAssistApi != null) {
			mGameAssistApi.onResume(mActivity);
		}
	}
	public static void onDestroy(Context activity) {
		isLogin = false;
	}
	// appid和appkey取自user_info
	public static void initSDK(final Activity mActivity) {
		// Both ids come from the channel's stored extension data, and appid feeds both
		// Coolcloud.get and QiKuPay.init.
		SharedPreferences prefs = mActivity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		appid = prefs.getString("othersdkextdata1", "");
		appkey = prefs.getString("othersdkextdata2", "");
		coolcloud = Coolcloud.get(mActivity, appid);
		QiKuPay.init(mActivity, appid);
	}
	// 先取授权码，再用它换取openid和token
	public static void loginSDK(final Context mActivity,final  Intent intent) {
		coolcloud.login(mActivity, isLands, new OnAuthListener() {
			@Override
			public void onDone(Object code) {
				coolcloud.getToken(mActivity, (String) code, new OnAuthListener() {
					@Override
					public void onDone(Object result) {
						// Any failure of this exchange reports login status "1" instead of a game
						// login, including a reply that is not JSON or lacks openid or
						// access_token.
						try {
							JSONObject token = new JSONObject((String) result);
							appuserid = token.getString("openid");
							// isLogin is set only after openid has been read, so a reply without
							// openid leaves it unchanged.
							isLogin = true;
							ChannelResult.gamelogin(mActivity, intent, appuserid, token.getString("access_token"));
						} catch (JSONException e) {
							ChannelResult.login(mActivity, intent, "1");
						}
					}

					@Override
					public void onError(ErrInfo err) {
						ChannelResult.login(mActivity, intent, "1");
					}

					@Override
					public void onCancel() {
						ChannelResult.login(mActivity, intent, "1");
					}
				});
			}

			@Override
			public void onError(ErrInfo err) {
				ChannelResult.login(mActivity, intent, "1");
			}

			@Override
			public void onCancel() {
				ChannelResult.login(mActivity, intent, "1");
			}
		});
	}
	public static void paySDK(Activity mActivity,Intent intent, String orderID, String cpPrivate, String productid, String productname, String realPrice ) {
		PayParams params = new PayParams();
		params.put("appid", appid);
		params.put("waresid", productid);
		params.put("waresname", productname);
		params.put("exorderno", orderID);
		// The cast applies to the parsed value before the multiplication, so "12.5" becomes 12 and
		// then 1200 fen.
		params.put("price", (int) Double.parseDouble(realPrice) * 100);//分
		params.put("cpprivateinfo", cpPrivate);
		params.put("appuserid", appuserid);
		// Pairs the openid from loginSDK with the fixed app_Key; appuserid is null until a login
		// has succeeded.
		AccountBean accountBean = new AccountBean(appuserid, app_Key);
		QiKuPay.startPay(mActivity, params, accountBean, new CallBackToCPInterface() {
			@Override
			public void paySuccess(String code, String msg) {
				ChannelResult.paid(mActivity, intent);
			}

			@Override
			public void payFail(String code, String msg) {
				ChannelResult.unpaid(mActivity, intent);
			}
		});
	}
	public static String getAppuserid() {
		return appuserid;
	}
	public static void setAppuserid(String appuserid) {
		KUPADSDK.appuserid = appuserid;
	}
}
