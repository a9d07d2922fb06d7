// Stand-in for the WeeDong (wan) channel SDK, which can't be had here (see standin.StandIn).
package com.weedong.gamesdkplatform.utils;

import android.content.Context;

public class ImageUtils {

	public static void setSharePreferences(Context context, String key, boolean value) {
		context.getSharedPreferences("weedong", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
	}
}
