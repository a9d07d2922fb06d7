// Stand-in for the 8090 channel SDK, which can't be had here (see standin.StandIn).
package com.sj.sdk.services;

public class SJUser {
	public String uid;
	public String timestamp;

	@Override
	public String toString() {
		return "SJUser " + uid + " " + timestamp;
	}
}
