// Stand-in for the PPTV channel SDK, which can't be had here (see standin.StandIn).
package com.pptv.vassdk.agent.model;

import org.json.JSONObject;

public class LoginResult {
	private final JSONObject json = new JSONObject();

	public LoginResult(String userId, String sessionId, String bindUserName) {
		try {
			json.put("UserId", userId).put("SessionId", sessionId).put("BindUsrName", bindUserName);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public String toJsonString() {
		return json.toString();
	}
}
