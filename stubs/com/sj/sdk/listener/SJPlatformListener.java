// Stand-in for the 8090 channel SDK, which can't be had here (see standin.StandIn).
package com.sj.sdk.listener;

import com.sj.sdk.services.SJUser;

/** Told what the 8090 platform did; each answer logs by default. */
public class SJPlatformListener {

	public void leavePlatform() {
		System.out.println("SJPlatform: left the platform");
	}

	public void loginResult(int state, SJUser user) {
		System.out.println("SJPlatform: login " + state);
	}

	public void paymentResult(int state) {
		System.out.println("SJPlatform: payment " + state);
	}
}
