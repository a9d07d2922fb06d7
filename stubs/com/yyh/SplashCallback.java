// Stand-in for the YYH (AppChina) channel SDK, which can't be had here (see standin.StandIn).
package com.yyh;

public interface SplashCallback {
	void onFinish();
}
