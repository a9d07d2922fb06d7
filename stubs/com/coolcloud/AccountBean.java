// Stand-in for the Coolpad (Coolcloud) account SDK, which can't be had here (see standin.StandIn).
package com.coolcloud;

/** The signed-in Coolpad account that a payment is made for. */
public class AccountBean {
	public final String userId;
	public final String appKey;

	public AccountBean(String userId, String appKey) {
		this.userId = userId;
		this.appKey = appKey;
	}
}
