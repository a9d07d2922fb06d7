// Stand-in for the Youku channel SDK, which can't be had here (see standin.StandIn).
package com.youku.gamesdk.act;

import android.app.Activity;

import com.youku.gamesdk.data.Bean;

import standin.StandIn;

public class YKInit {

	public YKInit(Activity activity) {
	}

	public void init(YKCallBack callBack) {
		StandIn.call("YKInit.init");
		callBack.onSuccess(new Bean());
	}
}
