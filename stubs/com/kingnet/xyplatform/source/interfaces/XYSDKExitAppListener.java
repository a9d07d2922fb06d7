// Stand-in for the XY channel SDK, which can't be had here (see standin.StandIn).
package com.kingnet.xyplatform.source.interfaces;

public interface XYSDKExitAppListener {
	void exitApp();
}
