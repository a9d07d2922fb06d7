// Stand-in for the Xmw channel SDK, which can't be had here (see standin.StandIn).
package com.xmwsdk;

/** Told a result: code 0 on success (1 failed, 2 cancelled) and its data. */
public interface XmwIDispatcherCallback {
	void onFinished(int code, String data);
}
