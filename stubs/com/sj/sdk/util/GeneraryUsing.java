// Stand-in for the 8090 channel SDK, which can't be had here (see standin.StandIn).
package com.sj.sdk.util;

import android.app.Activity;
import android.widget.Toast;

public class GeneraryUsing {

	public static void showToast(Activity activity, String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}
}
