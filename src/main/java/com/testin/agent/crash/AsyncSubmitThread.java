package com.testin.agent.crash;

import com.testin.agent.data.CrashRecord;

/** Reports a caught exception ("exception") in the background, once per process. */
public class AsyncSubmitThread extends SubmitThread {

	public AsyncSubmitThread(CrashHandler handler, int type, String description, String pageName) {
		super(handler, new CrashRecord(11, type, description, pageName));
		handler.exceptionReported = true;
	}
}
