// Stand-in for the Sky SNS platform SDK, which can't be had here (see standin.StandIn).
package com.skymobi.snssdknetwork.outfunction.keeplibs;

public class UserParam {
	private final long index;
	private final String token;

	public UserParam(long index, String token) {
		this.index = index;
		this.token = token;
	}

	public long getIndex() {
		return index;
	}

	public String getToken() {
		return token;
	}
}
