/*
 * Passes info and warning messages with their tag straight to Android's Log.
 */
package com.testin.agent.base;

import android.util.Log;

public class Logger {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}
}
