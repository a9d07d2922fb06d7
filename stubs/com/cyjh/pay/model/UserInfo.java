// Stand-in for the KaoPu channel SDK, which can't be had here (see standin.StandIn).
package com.cyjh.pay.model;

/** The signed-in KaoPu user and the fields of its login signature. */
public class UserInfo {
	private final String openid;
	private final String token;

	public UserInfo(String openid, String token) {
		this.openid = openid;
		this.token = token;
	}

	public String getOpenid() {
		return openid;
	}

	public String getToken() {
		return token;
	}

	public String getDevicetype() {
		return "android";
	}

	public String getImei() {
		return "000000000000000";
	}

	public int getR() {
		return 1;
	}

	public String getTag() {
		return "kaopu";
	}

	public String getTagid() {
		return "1";
	}

	public String getAppid() {
		return "1";
	}

	public String getChannelKey() {
		return "kaopu";
	}

	public String getSign() {
		return Integer.toHexString((openid + token).hashCode());
	}
}
