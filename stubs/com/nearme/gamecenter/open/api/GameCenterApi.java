// Stand-in for the OPPO (NearMe) game center SDK, which can't be had here: it signs in a stand-in
// user (answering {"id":..,"token":..}) and answers payments as standin.StandIn says (unpaid unless
// told).
package com.nearme.gamecenter.open.api;

import android.app.Activity;
import android.content.Context;

import com.nearme.oauth.model.UserInfo;

import standin.StandIn;

public class GameCenterApi {
	private static UserInfo user;

	public static void init(Context context, String appKey, String appSecret, boolean landscape) {
		StandIn.call("GameCenterApi.init " + landscape);
	}

	public static void login(Context context, ApiCallback callback) {
		StandIn.call("GameCenterApi.login");
		if (StandIn.login == StandIn.Result.OK) {
			user = new UserInfo(StandIn.USER, StandIn.token());
			callback.onSuccess("{\"id\":\"" + user.id + "\",\"token\":\"" + user.token + "\"}", 200);
		} else {
			callback.onFailure("login " + StandIn.login, StandIn.login == StandIn.Result.FAIL ? 1 : 2);
		}
	}

	/** The signed-in player, or null. */
	public static UserInfo getUserInfo() {
		return user;
	}

	public static void showSprite(Activity activity) {
		StandIn.call("GameCenterApi.showSprite");
	}

	public static void hideSprite(Activity activity) {
		StandIn.call("GameCenterApi.hideSprite");
	}

	public static void pay(Context context, String orderNo, String extraInfo, int amountInFen, String productName,
			String productDesc, ApiCallback callback) {
		StandIn.call("GameCenterApi.pay " + orderNo + " " + extraInfo + " " + amountInFen + " " + productName);
		if (StandIn.pay == StandIn.Result.OK) {
			callback.onSuccess(orderNo, 200);
		} else {
			callback.onFailure(orderNo, StandIn.pay == StandIn.Result.FAIL ? 1 : 2);
		}
	}

	public static void submitRoleInfo(String gameId, String serverId, String roleName, String roleLevel) {
		StandIn.call("GameCenterApi.submitRoleInfo " + serverId + " " + roleName + " " + roleLevel);
	}
}
