// Stand-in for the YouXun channel SDK, which can't be had here (see standin.StandIn).
package com.shiwan.sdkapi;

import android.os.Bundle;

public interface SySdkApiResult {
	void onFailure(int errcode);

	void onSuccess(Bundle data);
}
