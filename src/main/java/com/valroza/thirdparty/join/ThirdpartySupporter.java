package com.valroza.thirdparty.join;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * A platform's side of the bridge: the game sends it requests, and it answers through the
 * ThirdpartyResponse it was created with. The created supporter and the game's helper are kept.
 */
public abstract class ThirdpartySupporter {
	private static ThirdpartySupporter thirdpartySupporter;
	private static ThirdpartyHelper thirdpartyHelper;
	private Context context;
	private ThirdpartyResponse thirdpartyResponse;
	protected ThirdpartyHandler thirdpartyHandler;
	protected String[] data;

	public void create(Context context, ThirdpartyResponse thirdpartyResponse, ThirdpartyHandler thirdpartyHandler,
			ThirdpartyHelper thirdpartyHelper, String[] initData) {
		this.context = context;
		this.thirdpartyResponse = thirdpartyResponse;
		this.thirdpartyHandler = thirdpartyHandler;
		this.data = initData;
		ThirdpartySupporter.thirdpartyHelper = thirdpartyHelper;
		ThirdpartySupporter.thirdpartySupporter = this;
	}

	public Context getContext() {
		return context;
	}

	public static ThirdpartyHelper getThirdpartyHelper() {
		return thirdpartyHelper;
	}

	/** The supporter the game sends its requests to. */
	public static ThirdpartySupporter getThirdpartySupporter() {
		return thirdpartySupporter;
	}

	public void handlePlatformRequest(int platformId, int request, String data) {
		Log.i("ThirdpartySupporter", "request " + request + " is not handled");
	}

	public void handlePlatformResponse(int response, String text, int addInfo) {
		thirdpartyResponse.handlePlatformResponse(response, text, addInfo);
	}

	public void resume() {
	}

	public void pause() {
	}

	public void stop() {
	}

	public void destroy() {
	}

	public void start() {
	}

	public void restart() {
	}

	public void activityResult(int requestCode, int resultCode, Intent data) {
	}

	public void newIntent(Intent intent) {
	}
}
