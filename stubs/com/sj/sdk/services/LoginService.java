// Stand-in for the 8090 channel SDK, which can't be had here (see standin.StandIn).
package com.sj.sdk.services;

public class LoginService {
	static SJUser user;

	/** The signed-in user, or null. */
	public static SJUser getUser() {
		return user;
	}

	/** Signs in the stand-in user, or a user with no id on failure. */
	public static SJUser signIn(boolean ok, String uid) {
		SJUser signedIn = new SJUser();
		if (ok) {
			signedIn.uid = uid;
			signedIn.timestamp = String.valueOf(System.currentTimeMillis());
			user = signedIn;
		}
		return signedIn;
	}
}
