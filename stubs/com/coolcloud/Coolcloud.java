// Stand-in for the Coolpad (Coolcloud) account SDK, which can't be had here: it signs in a stand-in
// user in two steps, an auth code and then {"openid":..,"access_token":..} for it.
package com.coolcloud;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class Coolcloud {
	private final String appId;

	private Coolcloud(String appId) {
		this.appId = appId;
	}

	public static Coolcloud get(Context context, String appId) {
		StandIn.call("Coolcloud.get " + appId);
		return new Coolcloud(appId);
	}

	public GameAssistApi getGameAssistApi(Activity activity, SwitchingAccount switchingAccount) {
		StandIn.call("Coolcloud.getGameAssistApi");
		return new GameAssistApi(switchingAccount);
	}

	public void login(Context context, boolean landscape, OnAuthListener listener) {
		StandIn.call("Coolcloud.login " + landscape);
		if (StandIn.login == StandIn.Result.OK) {
			listener.onDone("code-" + appId + "-" + StandIn.USER);
		} else if (StandIn.login == StandIn.Result.FAIL) {
			listener.onError(new ErrInfo("login failed"));
		} else {
			listener.onCancel();
		}
	}

	public void getToken(Context context, String authCode, OnAuthListener listener) {
		StandIn.call("Coolcloud.getToken " + authCode);
		listener.onDone("{\"openid\":\"" + StandIn.USER + "\",\"access_token\":\"" + StandIn.token() + "\"}");
	}
}
