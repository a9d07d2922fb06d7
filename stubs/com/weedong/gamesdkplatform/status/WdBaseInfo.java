// Stand-in for the WeeDong (wan) channel SDK, which can't be had here (see standin.StandIn).
package com.weedong.gamesdkplatform.status;

/** The signed-in session. */
public class WdBaseInfo {
	public static WdBaseInfo gSessionObj;
	private final String uid;
	private final String sessionid;

	public WdBaseInfo(String uid, String sessionid) {
		this.uid = uid;
		this.sessionid = sessionid;
	}

	public String getUid() {
		return uid;
	}

	public String getSessionid() {
		return sessionid;
	}
}
