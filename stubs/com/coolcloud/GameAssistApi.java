// Stand-in for the Coolpad (Coolcloud) account SDK, which can't be had here (see standin.StandIn).
package com.coolcloud;

import android.content.Context;

import standin.StandIn;

/** The game assistant floating over the game; it tells of account switches. */
public class GameAssistApi {
	public final SwitchingAccount switchingAccount;

	GameAssistApi(SwitchingAccount switchingAccount) {
		this.switchingAccount = switchingAccount;
	}

	public void onResume(Context context) {
		StandIn.call("GameAssistApi.onResume");
	}

	public void onPause(Context context) {
		StandIn.call("GameAssistApi.onPause");
	}
}
