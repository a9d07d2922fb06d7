package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

/**
 * 07073sdk接口实现类
 */
public class Sy07073SDK {
    
	private static String token;
	private static String username;
	private static String serverId;

	public Sy07073SDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import sy07073 cannot be resolved\n\tThe import sy07073 cannot be resolved\n\tSY07073API cannot be resolved\n\tSDKCallBack cannot be resolved to a type\n\tThe method callback(String) of type new SDKCallBack(){} must override or implement a supertype method\n\tSY07073API cannot be resolved\n\tSDKCallBack cannot be resolved to a type\n\tThe method callback(String) of type new SDKCallBack(){} must override or implement a supertype method\n\tSY07073API cannot be resolved\n\tSDKCallBack cannot be resolved to a type\n\tThe method callback(String) of type new SDKCallBack(){} must override or implement a supertype method\n\tSY07073API cannot be resolved\n\tSDKCallBack cannot be resolved to a type\n\tThe method callback(String) of type new SDKCallBack(){} must override or implement a supertype method\n");
	}

	private static String formatAccount(String account) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void initSDK(final Activity context,boolean isshowFloatButton,final CallBackListener listener) {
		throw new Error("Unresolved compilation problems: \n\tSY07073API cannot be resolved\n\tSDKCallBack cannot be resolved to a type\n\tThe method callback(String) of type new SDKCallBack(){} must override or implement a supertype method\n");
	}

	public static void loginSDK(final Activity context,
			Intent it) {
		throw new Error("Unresolved compilation problems: \n\tSY07073API cannot be resolved\n\tSDKCallBack cannot be resolved to a type\n\tThe method callback(String) of type new SDKCallBack(){} must override or implement a supertype method\n");
	}

	public static void paySDK(final Activity context,
			Intent it, final String dxorder) {
		throw new Error("Unresolved compilation problems: \n\tSY07073API cannot be resolved\n\tSDKCallBack cannot be resolved to a type\n\tThe method callback(String) of type new SDKCallBack(){} must override or implement a supertype method\n");
	}

	public static void myExit(final Activity context)  {
		throw new Error("Unresolved compilation problems: \n\tSY07073API cannot be resolved\n\tSDKCallBack cannot be resolved to a type\n\tThe method callback(String) of type new SDKCallBack(){} must override or implement a supertype method\n");
	} 
	
	public static void myOutInGame(String userInfo) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
