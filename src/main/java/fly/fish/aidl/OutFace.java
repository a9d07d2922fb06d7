/*
 * A singleton keeps the application context and a main-looper handler, while the static callback
 * set by callBack is shared with MyRemoteService for every answer. Calls must come in order:
 * callBack before init, because init posts initback to it, and init before pay, which copies the
 * stored cpid, gameid and gamename into the pay intent. Each lifecycle or game event is routed by
 * a switch on channel(). A channel without a case is passed over, except in outInitLaunch, which
 * still answers success.
 */
package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import fly.fish.asdk.SkipActivity;
import fly.fish.othersdk.AnGuoSDK;
import fly.fish.othersdk.KUPADSDK;
import fly.fish.othersdk.KaoPuSDK;
import fly.fish.othersdk.KuWoSDK;
import fly.fish.othersdk.NDuoSDK;
import fly.fish.othersdk.OPPOSDK;
import fly.fish.othersdk.PPTVSDK;
import fly.fish.othersdk.SOGOUSDK;
import fly.fish.othersdk.SJ8090SDK;
import fly.fish.othersdk.ShengXun;
import fly.fish.othersdk.Sky2SDK;
import fly.fish.othersdk.Sy07073SDK;
import fly.fish.othersdk.UCSDK;
import fly.fish.othersdk.WdjSDK;
import fly.fish.othersdk.XmwSDK;
import fly.fish.othersdk.XYSDK;
import fly.fish.othersdk.YKSDK;
import fly.fish.othersdk.YYHSDK2;
import fly.fish.othersdk.YouXunSDK;
import fly.fish.othersdk.wanSDK;
import fly.fish.tools.FilesTool;
import fly.fish.tools.MLog;

/**
 * The facade a game talks to. Each call goes to the channel named by the publisher (text before
 * its first "_"); login and pay go through SkipActivity, and every result comes back to the
 * registered FlyFishSDK through MyRemoteService.
 */
public class OutFace {

	/**
	 * Every result reaches the game through one of these; MyRemoteService calls loginback and
	 * payback, and init calls initback.
	 */
	public interface FlyFishSDK {
		void queryback(String status, String sum, String chargetype, String customstring) throws RemoteException;

		void payback(String msg, String status, String sum, String chargetype, String customorderid,
				String customstring) throws RemoteException;

		void loginback(String sessionid, String accountid, String status, String customstring) throws RemoteException;

		void initback(String status) throws RemoteException;
	}

	/**
	 * Created on the first getInstance call and kept for the process.
	 */
	private static OutFace instance;
	/**
	 * Package-private so MyRemoteService can reach it; null until callBack runs.
	 */
	static FlyFishSDK callback;
	private Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static OutFace getInstance(Context context) {
		if (instance == null) {
			instance = new OutFace();
		}
		// Every call swaps in the caller's application context, so the singleton holds no
		// activity.
		instance.context = context.getApplicationContext();
		return instance;
	}

	/** The channel: the publisher's text before its first "_". */
	public static String channel() {
		// Worked through on each switch: "xysdk_1001_1" gives "xysdk", and a publisher with no "_"
		// is returned whole.
		return FilesTool.getPublisherStringContent().split("_")[0];
	}

	public void setDebug(boolean debug) {
		// MLog.debug is static, so this switches logging for the whole process.
		MLog.debug = debug;
	}

	public void callBack(FlyFishSDK flyFishSDK, String key) {
		// key is not used; the last listener registered replaces any earlier one, for
		// MyRemoteService too.
		callback = flyFishSDK;
	}

	/** Records the game's ids and answers initback("0") once the caller's turn is over. */
	public void init(String cpid, String gameid, String gamekey, String gamename) {
		// commit writes before it returns, so a pay made right after init reads these ids.
		context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("cpid", cpid)
				.putString("gameid", gameid).putString("gamekey", gamekey).putString("gamename", gamename).commit();
		// Posting to the main looper makes initback arrive after the current main-thread task, and
		// so after init returns; callback must be set by then.
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					callback.initback("0");
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void login(Activity activity, String callBackData, String key) {
		Intent intent = new Intent(activity, SkipActivity.class);
		// Only flag and callBackData travel here; SkipActivity handles any flag other than "login"
		// as pay.
		intent.putExtra("flag", "login");
		intent.putExtra("callBackData", callBackData);
		activity.startActivity(intent);
	}

	public void pay(Activity activity, String merchantsOrder, String url, String account, String desc,
			String callBackData, String key) {
		// Reads what init stored; if init never ran, the three ids are empty strings.
		SharedPreferences prefs = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		Intent intent = new Intent(activity, SkipActivity.class);
		intent.putExtra("flag", "pay");
		// Order, url, account and desc go into the intent, and SkipActivity gives each channel the
		// subset its adapter takes.
		intent.putExtra("merchantsOrder", merchantsOrder);
		intent.putExtra("url", url);
		intent.putExtra("account", account);
		intent.putExtra("desc", desc);
		intent.putExtra("callBackData", callBackData);
		intent.putExtra("cpid", prefs.getString("cpid", ""));
		intent.putExtra("gameid", prefs.getString("gameid", ""));
		intent.putExtra("gamename", prefs.getString("gamename", ""));
		activity.startActivity(intent);
	}

	public void outInitLaunch(Activity activity, boolean isLandscape, CallBackListener listener) {
		MLog.s("outInitLaunch " + channel());
		// Channels whose init takes the listener answer it themselves; the rest init without it
		// and report success (0, no exit box) right after their init returns.
		switch (channel()) {
		case "xysdk":
			XYSDK.initSDK(activity, isLandscape, listener);
			break;
		case "yksdk":
			YKSDK.initSDK(activity, isLandscape, listener);
			break;
		case "anguosdk":
			AnGuoSDK.initLaunch(activity, isLandscape, listener);
			break;
		case "youxunsdk":
			YouXunSDK.initSDK(activity, isLandscape, listener);
			break;
		case "kaopusdk":
			KaoPuSDK.initSDK(activity, isLandscape, listener);
			break;
		case "pptvsdk":
			PPTVSDK.initSDK(activity, isLandscape, listener);
			break;
		case "sj8090sdk":
			SJ8090SDK.initSDK(activity, isLandscape, listener);
			break;
		case "wansdk":
			wanSDK.initSDK(activity, isLandscape, listener);
			break;
		case "shengxunsdk":
			ShengXun.initSDK(activity);
			listener.callback(0, false);
			break;
		case "sky2sdk":
			Sky2SDK.initSDK(activity);
			listener.callback(0, false);
			break;
		case "kuwosdk":
			KuWoSDK.initSDK(activity);
			listener.callback(0, false);
			break;
		case "opposdk":
			OPPOSDK.InitLaunch(activity, isLandscape, listener);
			break;
		case "wdjsdk":
			WdjSDK.initSDK(activity);
			listener.callback(0, false);
			break;
		case "sy07073sdk":
			Sy07073SDK.initSDK(activity, isLandscape, listener);
			break;
		case "xmwsdk":
			XmwSDK.initSDK(activity, isLandscape, listener);
			break;
		case "yyhsdk":
			YYHSDK2.initSDK(activity);
			listener.callback(0, false);
			break;
		case "ucsdk":
			UCSDK.initSDK(activity, isLandscape, listener);
			break;
		case "kupadsdk":
			KUPADSDK.InitLaunch(activity, isLandscape, listener);
			break;
		default:
			// An unlisted channel gets no init at all but still an immediate success answer.
			listener.callback(0, false);
			break;
		}
	}

	public void outOnCreate(Activity activity) {
		switch (channel()) {
		// Only kupadsdk has an onCreate step.
		case "kupadsdk":
			KUPADSDK.onCreate(activity);
			break;
		}
	}

	/** Role info: kept for the pay adapters in SkipActivity.userInfo, and given to the channel. */
	public void outInGame(String userInfo) {
		// Stored before the switch, so channels with no case here still leave the role info for
		// the pay adapters.
		SkipActivity.userInfo = userInfo;
		switch (channel()) {
		case "nduosdk":
			NDuoSDK.myInGame(userInfo);
			break;
		case "kaopusdk":
			KaoPuSDK.myInGame(userInfo);
			break;
		case "pptvsdk":
			PPTVSDK.outInGame(userInfo);
			break;
		case "sky2sdk":
			Sky2SDK.uploadinfoSDK(userInfo);
			break;
		case "kuwosdk":
			KuWoSDK.myOutInGame(userInfo);
			break;
		case "wansdk":
			wanSDK.upUserInfo(userInfo);
			break;
		case "opposdk":
			OPPOSDK.myInGame(userInfo);
			break;
		case "sy07073sdk":
			Sy07073SDK.myOutInGame(userInfo);
			break;
		case "xmwsdk":
			XmwSDK.outInGame(userInfo);
			break;
		case "ucsdk":
			UCSDK.submitData(userInfo);
			break;
		}
	}

	public void outQuit(Activity activity) {
		// Channels with their own exit step are called here; for all other channels the method
		// does nothing.
		switch (channel()) {
		case "xysdk":
			XYSDK.quit(activity);
			break;
		case "yksdk":
			YKSDK.myquit(activity);
			break;
		case "pptvsdk":
			PPTVSDK.myExit(activity);
			break;
		case "shengxunsdk":
			ShengXun.onExitSDK(activity);
			break;
		case "sky2sdk":
			Sky2SDK.exitSDK(activity);
			break;
		case "kuwosdk":
			KuWoSDK.quit(activity);
			break;
		case "wansdk":
			wanSDK.onQuit(activity);
			break;
		case "sogousdk":
			SOGOUSDK.myquit();
			break;
		case "wdjsdk":
			WdjSDK.MyExit(activity);
			break;
		case "sy07073sdk":
			Sy07073SDK.myExit(activity);
			break;
		case "xmwsdk":
			XmwSDK.myExit(activity);
			break;
		case "ucsdk":
			UCSDK.quit(activity);
			break;
		}
	}

	public void outOnResume(Activity activity) {
		// Resume, pause, stop and destroy each call only the channels that have such a hook.
		switch (channel()) {
		case "xysdk":
			XYSDK.myOnResume();
			break;
		case "yksdk":
			YKSDK.othOnResume(activity);
			break;
		case "anguosdk":
			AnGuoSDK.onResume(activity);
			break;
		case "kaopusdk":
			KaoPuSDK.myOnResume(activity);
			break;
		case "sj8090sdk":
			SJ8090SDK.onResume(activity);
			break;
		case "shengxunsdk":
			ShengXun.onResume(activity);
			break;
		case "sky2sdk":
			Sky2SDK.resumeSDK(activity);
			break;
		case "kuwosdk":
			KuWoSDK.myOnResume(activity);
			break;
		case "opposdk":
			OPPOSDK.myResume(activity);
			break;
		case "wdjsdk":
			WdjSDK.MyResume(activity);
			break;
		case "yyhsdk":
			YYHSDK2.myResume(activity);
			break;
		case "kupadsdk":
			KUPADSDK.onResume(activity);
			break;
		}
	}

	public void outOnPause(Activity activity) {
		switch (channel()) {
		case "xysdk":
			XYSDK.myOnPause();
			break;
		case "anguosdk":
			AnGuoSDK.onPause(activity);
			break;
		case "sj8090sdk":
			SJ8090SDK.onPause(activity);
			break;
		case "shengxunsdk":
			ShengXun.onPause(activity);
			break;
		case "kuwosdk":
			KuWoSDK.myOnPause(activity);
			break;
		case "opposdk":
			OPPOSDK.myPause(activity);
			break;
		case "wdjsdk":
			WdjSDK.MyPause(activity);
			break;
		case "yyhsdk":
			YYHSDK2.myPause(activity);
			break;
		case "kupadsdk":
			KUPADSDK.onPause(activity);
			break;
		}
	}

	public void outOnStop(Activity activity) {
		// Only kaopusdk has a stop step.
		switch (channel()) {
		case "kaopusdk":
			KaoPuSDK.myOnStop(activity);
			break;
		}
	}

	public void outDestroy(Activity activity) {
		switch (channel()) {
		case "xysdk":
			XYSDK.myOnDestory();
			break;
		case "anguosdk":
			AnGuoSDK.onDestroy(activity);
			break;
		case "kaopusdk":
			KaoPuSDK.myOnDestroy(activity);
			break;
		case "pptvsdk":
			PPTVSDK.myDestory();
			break;
		case "shengxunsdk":
			ShengXun.onDestroy(activity);
			break;
		case "kuwosdk":
			KuWoSDK.myOnDestory(activity);
			break;
		case "yyhsdk":
			YYHSDK2.myDestroy(activity);
			break;
		case "kupadsdk":
			KUPADSDK.onDestroy(activity);
			break;
		}
	}

	public void outOnStart(Activity activity) {
		// Start, restart, activity result and new intent only log the channel; no adapter is
		// called.
		MLog.s("outOnStart " + channel());
	}

	public void outRestart(Activity activity) {
		MLog.s("outRestart " + channel());
	}

	public void outActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		MLog.s("outActivityResult " + channel() + " " + requestCode + " " + resultCode);
	}

	public void outNewIntent(Activity activity, Intent intent) {
		MLog.s("outNewIntent " + channel());
	}
}
