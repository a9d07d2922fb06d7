package fly.fish.tools;

import android.content.Context;

import fly.fish.asdk.MyApplication;

public class FilesTool {

	/** The publisher string, e.g. "xysdk_1001_1": the channel, then its ids. */
	public static String getPublisherStringContent() {
		return MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("publisher", "");
	}
}
