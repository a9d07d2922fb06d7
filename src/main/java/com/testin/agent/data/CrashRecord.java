package com.testin.agent.data;

/**
 * A crash or caught exception to report: type 10 is a crash ("submit"), 11 a caught exception
 * ("exception"); the caller's own type, description and page name go into the report's data.
 */
public class CrashRecord {
	private final int type;
	private final int crashType;
	private final String description;
	private final String pageName;
	private final long time = System.currentTimeMillis();

	public CrashRecord(int type, int crashType, String description, String pageName) {
		this.type = type;
		this.crashType = crashType;
		this.description = description;
		this.pageName = pageName;
	}

	public int getType() {
		return type;
	}

	public int getCrashType() {
		return crashType;
	}

	public String getDescription() {
		return description;
	}

	public String getPageName() {
		return pageName;
	}

	public long getTime() {
		return time;
	}
}
