// Stand-in for the Wandoujia channel SDK, which can't be had here (see standin.StandIn).
package com.wandoujia.sdk;

/** A signed-in player whose token the game's server still has to verify. */
public class UnverifiedPlayer {
	private final String id;
	private final String token;

	public UnverifiedPlayer(String id, String token) {
		this.id = id;
		this.token = token;
	}

	public String getId() {
		return id;
	}

	public String getToken() {
		return token;
	}
}
