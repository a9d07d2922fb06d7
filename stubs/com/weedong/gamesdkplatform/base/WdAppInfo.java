// Stand-in for the WeeDong (wan) channel SDK, which can't be had here (see standin.StandIn).
package com.weedong.gamesdkplatform.base;

import android.content.Context;

public class WdAppInfo {
	public Context ctx;
	public String appId, appKey;

	public void setCtx(Context ctx) {
		this.ctx = ctx;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
}
