/*
 * Adapts the XYSDKGames static API by starting MyRemoteService with a Bundle whose flag extra
 * names the action: login, gamelogin or sec_confirmation. initSDK reports success to the caller
 * right after SDK init and registers an account-exit hook that sends a login with status 2.
 * loginSDK and paySDK add their results to the caller's intent extras. The hover image is added at
 * init, then shown, hidden and removed by the lifecycle methods.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kingnet.xyplatform.source.app.XYSDKGames;
import com.kingnet.xyplatform.source.bean.XYSDKPayBean;
import com.kingnet.xyplatform.source.interfaces.XYSDKCallBackListener;
import com.kingnet.xyplatform.source.interfaces.XYSDKExitAccountListener;
import com.kingnet.xyplatform.source.interfaces.XYSDKExitAppListener;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class XYSDK {

	public static void initSDK(final Activity activity,boolean mIsLandsape,CallBackListener listener) {
		MLog.s("---XY---init");
		XYSDKGames.initSDK(activity.getApplicationContext());
		// Success (0) is reported without checking any result from XYSDKGames.initSDK.
		listener.callback(0, true);
		XYSDKGames.addHoverImageView();
		XYSDKGames.XYExitAccount(activity, new XYSDKExitAccountListener() {
			@Override
			public void exit(String arg0, String arg1) {
				MLog.s("---XY---exitAccount");
				// A fresh intent with zero session and account ids tells the service the account
				// has ended, using status 2.
				Intent intent = new Intent();
				intent.setClass(activity, MyRemoteService.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "2");
				intent.putExtras(bundle);
				activity.startService(intent);
			}
		});
	}

	public static void loginSDK(final Activity activity,final Intent intent) {
		MLog.s("---XY---login");
		final String gameName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
		// The login UI starts on the UI thread; its callback reuses the caller's intent,
		// redirected to MyRemoteService.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				XYSDKGames.XYLogin(activity, new XYSDKCallBackListener() {
					@Override
					public void callback(int code, String msg) {
						intent.setClass(activity, MyRemoteService.class);
						// getExtras returns a copy of the extras, so edits to bundle reach the
						// intent only through putExtras below.
						Bundle bundle = intent.getExtras();
						switch (code) {
							case 0:
								MLog.s("---XY---login---success");
								XYSDKGames.showMIUIDialog(activity,gameName);
								String uid = XYSDKGames.getXYUid();
								String token = XYSDKGames.getXYUserToken();
								bundle.putString("flag", "gamelogin");
								bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
								bundle.putString("username", uid);
								bundle.putString("sessionid", token);
								// No separator is added: a stored accountserver of "S" gives
								// "Sgameparam=othersdkloginvalid", and a missing value gives only
								// the suffix.
								bundle.putString("server",new StringBuilder(String.valueOf(MyApplication.context
												.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", ""))).append("gameparam=othersdkloginvalid")
												.toString());
								intent.putExtras(bundle);
								activity.startService(intent);
								break;
							// Code 9999 reports a failed login with status 1 and the callback data
							// as custominfo; any code other than 0 or 9999 is ignored.
							case 9999:
								MLog.s("---XY---login---fail");
								bundle.putString("flag", "login");
								bundle.putString("sessionid", "0");
								bundle.putString("accountid", "0");
								bundle.putString("status", "1");
								bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
								intent.putExtras(bundle);
								activity.startService(intent);
								break;
							default:
								break;
						}
					}
				}, true);
			}
		});
	}

	public static void paySDK(final Activity activity,final Intent intent, String otherdata) {
		MLog.s("---XY---pay");
		final Bundle mBundle = intent.getExtras();
		String mSubject = mBundle.getString("account");
		String mDescription = mBundle.getString("desc");
		String inApp = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
		// The account extra fills the subject slot and desc the description, with the app label
		// first and 0 last.
		XYSDKPayBean mPayBean = new XYSDKPayBean(inApp, mDescription, mSubject, otherdata, 0);
		XYSDKGames.XYPayResult(activity, mPayBean, new XYSDKCallBackListener() {
			@Override
			public void callback(int status, String msg) {
				switch (status) {
				// Only 9997 contacts the service, with flag sec_confirmation added to the original
				// extras; failure 9996 and cancel 10000 are only logged, so no unpaid result is
				// sent.
				case 9997:
					MLog.s("---XY---pay---success");
					intent.setClass(activity, MyRemoteService.class);
					mBundle.putString("flag", "sec_confirmation");
					intent.putExtras(mBundle);
					activity.startService(intent);
					break;
				case 9996:
					MLog.s("---XY---pay---fail,msg:"+msg);
					break;
				case 10000:
					MLog.s("---XY---pay---cancle");
					break;
				default:
					break;
				}
			}
		});
	}

	public static void quit(final Activity activity) {
		MLog.s("---XY---quit");
		XYSDKGames.XYExitApp(activity, new XYSDKExitAppListener() {
			@Override
			public void exitApp() {
				/* exit game */
				XYSDKGames.logout(activity.getApplicationContext());
				System.exit(0);
			}
		});
	}

	/**
	 * Together with myOnPause and myOnDestory, this toggles the hover image added in initSDK.
	 */
	public static void myOnResume() {
		XYSDKGames.showHoverImageView();
	}

	public static void myOnPause() {
		XYSDKGames.hideHoverImageView();
	}

	public static void myOnDestory() {
		XYSDKGames.removeHoverImageView();
	}
}
