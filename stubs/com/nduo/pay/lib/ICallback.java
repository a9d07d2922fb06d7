// Stand-in for the NDuo channel SDK, which can't be had here (see standin.StandIn).
package com.nduo.pay.lib;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;

public interface ICallback {
	void onCallback(Context context, String event, HashMap<String, Serializable> payload, boolean success, int errcode,
			String errmsg);
}
