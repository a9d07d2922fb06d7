package fly.fish.asdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.testin.agent.crash.CrashHandler;

import java.io.InputStream;
import java.util.Properties;

public class MyApplication extends Application {

	public static Context context;

	public static Context getAppContext() {
		return context;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		loadSettings();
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
