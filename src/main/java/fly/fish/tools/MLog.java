package fly.fish.tools;

import android.util.Log;

/**
 * Log lines of the SDK, shown while debug is on (OutFace.setDebug).
 */
public class MLog {
	public static boolean debug = false;

	public static void s(String msg) {
		if (debug) {
			Log.i("flyfish", msg);
		}
	}

	public static void a(String msg) {
		if (debug) {
			Log.d("flyfish", msg);
		}
	}
}
