package com.valroza.thirdparty.join;

/**
 * The game's side of the bridge, handed in by the game: it gets the platform's responses and
 * tells the device's details.
 */
public interface ThirdpartyHelper {
	void thirdpartyPlatformResponse(int response, String text, int addInfo);

	String getIMEI();

	/** Three version strings; [1] and [2] go into the platform extras. */
	String[] getVersion();

	String getDisplayMetrics();
}
