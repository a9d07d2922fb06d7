// Stand-in for the OPPO (NearMe) game center SDK, which can't be had here (see standin.StandIn).
package com.nearme.gamecenter.open.api;

public interface ApiCallback {
	void onSuccess(String content, int code);

	void onFailure(String content, int code);
}
