// Stand-in for the OPPO (NearMe) game center SDK, which can't be had here (see standin.StandIn).
package com.nearme.oauth.model;

/** The signed-in player. */
public class UserInfo {
	public final String id;
	public final String token;

	public UserInfo(String id, String token) {
		this.id = id;
		this.token = token;
	}
}
