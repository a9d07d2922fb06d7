// Stand-in for the XY channel SDK, which can't be had here (see standin.StandIn).
package com.kingnet.xyplatform.source.bean;

public class XYSDKPayBean {
	public final String appName, description, subject, extra;
	public final int type;

	public XYSDKPayBean(String appName, String description, String subject, String extra, int type) {
		this.appName = appName;
		this.description = description;
		this.subject = subject;
		this.extra = extra;
		this.type = type;
	}
}
