// Stand-in for the Coolpad (Coolcloud) account SDK, which can't be had here (see standin.StandIn).
package com.coolcloud;

public class ErrInfo {
	private final String message;

	public ErrInfo(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
