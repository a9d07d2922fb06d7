/*
 * Checks whether a network is connected and builds crash-server URLs from the stored setting.
 */
package com.testin.agent.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fly.fish.asdk.MyApplication;

public class NetUtil {

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and no active network both count as offline.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The crash server's address (setting "crashserver" in user_info) followed by the path. */
	public static String buildUrl(String path) {
		// MyApplication.context must be set; with no crashserver setting, the result is the bare
		// path.
		return MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
				.getString("crashserver", "") + path;
	}
}
