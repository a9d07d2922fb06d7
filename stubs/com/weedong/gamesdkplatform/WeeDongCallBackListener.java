// Stand-in for the WeeDong (wan) channel SDK, which can't be had here (see standin.StandIn).
package com.weedong.gamesdkplatform;

public class WeeDongCallBackListener {

	/** 0 signed in, -1 cancelled, -100 failed. */
	public interface OnLoginProcessListener {
		void finishLoginProcess(int code);
	}

	public interface OnCallbackListener {
		void callback(int code);
	}

	/** 0 paid, -150 failed, -151 order submitted, -152 cancelled. */
	public interface OnPayProcessListener {
		void finishPayProcess(int code);
	}
}
