/*
 * A thread that passes one CrashRecord to the handler's handleCrashInfo when run; the public
 * constructor builds a type-10 record, and the package one takes a ready record.
 */
package com.testin.agent.crash;

import com.testin.agent.data.CrashRecord;

/** Reports a crash ("submit") to the crash server. */
public class SubmitThread extends Thread {
	private final CrashHandler handler;
	private final CrashRecord record;

	public SubmitThread(CrashHandler handler, int type, String description, String pageName) {
		this(handler, new CrashRecord(10, type, description, pageName));
	}

	SubmitThread(CrashHandler handler, CrashRecord record) {
		this.handler = handler;
		this.record = record;
	}

	@Override
	public void run() {
		handler.handleCrashInfo(record);
	}
}
