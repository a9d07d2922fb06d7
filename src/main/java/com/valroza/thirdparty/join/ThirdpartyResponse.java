/*
 * Gets each platform answer passed on by ThirdpartySupporter.handlePlatformResponse.
 */
package com.valroza.thirdparty.join;

public interface ThirdpartyResponse {
	void handlePlatformResponse(int response, String text, int addInfo);
}
