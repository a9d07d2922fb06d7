package com.testin.agent.util;

import android.os.StrictMode;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorUtil {

	/** Lets the reporting thread use the network and disk: the given policy, or all when null. */
	public static void prepare(StrictMode.ThreadPolicy policy) {
		StrictMode.setThreadPolicy(policy != null ? policy : StrictMode.ThreadPolicy.LAX);
	}

	public static String stackTraceToString(Throwable throwable) {
		StringWriter writer = new StringWriter();
		throwable.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
