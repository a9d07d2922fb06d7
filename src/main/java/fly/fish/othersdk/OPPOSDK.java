package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.nearme.gamecenter.open.api.ApiCallback;

import fly.fish.aidl.CallBackListener;

public class OPPOSDK {
	
	static String gameId;
	private static ApiCallback mLoginCallback;
	static SharedPreferences sharedPreferences;
	private static Activity mContext;
	private static ApiCallback paymentCallback;
	private static Intent loIntent;
	private static Intent payIntent;
	private static boolean isLand;

	public OPPOSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.nearme.oauth cannot be resolved\n\tUserInfo cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n");
	}

	public static void initSDK(Activity activity) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void InitLaunch(final Activity activity, boolean isLandscape,final CallBackListener callBackListener) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public static void myResume(Activity activity){
		throw new Error("Unresolved compilation problems: \n\tUserInfo cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n");
	}
	
	public static void loginSDK(final Activity activity,final Intent intent) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void paySDK(final Activity activity, Intent intent,String out_order_no,String extra_info) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void myPause(Activity activity) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void myInGame(String param) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
