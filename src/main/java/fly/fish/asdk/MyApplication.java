/*
 * On creation the application stores itself as the static context, copies shipped defaults into
 * user_info and installs the crash handler for uncaught exceptions. Other classes then read their
 * settings from user_info through that context.
 */
package fly.fish.asdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.testin.agent.crash.CrashHandler;
import com.wandoujia.sdk.WandouGamesApi;

import java.io.InputStream;
import java.util.Properties;

public class MyApplication extends Application {

	public static Context context;

	private static WandouGamesApi wandouGamesApi;

	public static Context getAppContext() {
		return context;
	}

	/** The Wandoujia channel's api, made once with the app key and secret from user_info. */
	public static WandouGamesApi getWandouGamesApi() {
		// Made once, with the keys read at the first call; later changes to user_info do not reach
		// it.
		if (wandouGamesApi == null) {
			SharedPreferences prefs = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
			wandouGamesApi = new WandouGamesApi(context, prefs.getString("othersdkextdata1", ""),
					prefs.getString("othersdkextdata2", ""));
		}
		return wandouGamesApi;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, since NetUtil and getWandouGamesApi read MyApplication.context.
		context = this;
		loadSettings();
		// Installed last, once the context and settings are in place.
		Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance(this));
	}

	// Copies the shipped defaults into user_info, leaving keys that are already set.
	private void loadSettings() {
		Properties defaults = new Properties();
		try {
			InputStream in = getAssets().open("user_info.properties");
			defaults.load(in);
			in.close();
		} catch (Exception e) {
			// A missing or unreadable asset leaves the defaults empty, so nothing is added.
			e.printStackTrace();
		}
		SharedPreferences prefs = getSharedPreferences("user_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		for (String key : defaults.stringPropertyNames()) {
			if (!prefs.contains(key)) {
				editor.putString(key, defaults.getProperty(key));
			}
		}
		editor.commit();
	}
}
