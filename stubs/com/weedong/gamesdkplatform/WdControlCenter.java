// Stand-in for the WeeDong (wan) channel SDK, which can't be had here (see standin.StandIn).
package com.weedong.gamesdkplatform;

import standin.StandIn;

public class WdControlCenter {
	private static final WdControlCenter INSTANCE = new WdControlCenter();

	public static WdControlCenter getInstance() {
		return INSTANCE;
	}

	public void uploadGameInfo(String serverId) {
		StandIn.call("WdControlCenter.uploadGameInfo " + serverId);
	}
}
