// Stand-in for the Coolpad (Coolcloud) account SDK, which can't be had here (see standin.StandIn).
package com.coolcloud;

public interface OnAuthListener {
	void onDone(Object result);

	void onError(ErrInfo err);

	void onCancel();
}
