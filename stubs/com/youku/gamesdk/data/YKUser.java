// Stand-in for the Youku channel SDK, which can't be had here (see standin.StandIn).
package com.youku.gamesdk.data;

public class YKUser extends Bean {
	private final String userId;
	private final String token;

	public YKUser(String userId, String token) {
		this.userId = userId;
		this.token = token;
	}

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}
}
