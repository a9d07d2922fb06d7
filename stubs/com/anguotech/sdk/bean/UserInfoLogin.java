// Stand-in for the AnGuo channel SDK, which can't be had here (see standin.StandIn).
package com.anguotech.sdk.bean;

public class UserInfoLogin {
	private final String uid;
	private final String token;

	public UserInfoLogin(String uid, String token) {
		this.uid = uid;
		this.token = token;
	}

	public String getToken_key() {
		return token;
	}

	public String getUsername() {
		return "user" + uid;
	}

	public String getUid() {
		return uid;
	}
}
