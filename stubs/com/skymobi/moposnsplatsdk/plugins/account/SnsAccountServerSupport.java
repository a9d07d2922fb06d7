// Stand-in for the Sky SNS platform SDK, which can't be had here: it signs in a stand-in user
// (login result 1; 2 on failure, 0 on cancel) and takes the game info it is given.
package com.skymobi.moposnsplatsdk.plugins.account;

import android.app.Activity;

import com.skymobi.snssdknetwork.outfunction.keeplibs.GameInfo;
import com.skymobi.snssdknetwork.outfunction.keeplibs.GetRankingListener;
import com.skymobi.snssdknetwork.outfunction.keeplibs.IObjectResultListener;
import com.skymobi.snssdknetwork.outfunction.keeplibs.ISNSIconListener;
import com.skymobi.snssdknetwork.outfunction.keeplibs.RankingInfoResponse;
import com.skymobi.snssdknetwork.outfunction.keeplibs.UserParam;

import standin.StandIn;

/**
 * One shared instance logs each call through StandIn and answers sign-in from StandIn.login,
 * keeping the signed-in UserParam, or null, for getparam; the icon, ranking and game-info calls
 * answer at once.
 */
public class SnsAccountServerSupport {
	private static final SnsAccountServerSupport INSTANCE = new SnsAccountServerSupport();
	private UserParam param;

	public static SnsAccountServerSupport getInstance() {
		return INSTANCE;
	}

	public void initSDK(int appId, boolean mobclickEnabled, String payMethod, Activity activity) {
		StandIn.call("SnsAccountServerSupport.initSDK " + payMethod);
	}

	public void login(Activity activity, IObjectResultListener listener) {
		StandIn.call("SnsAccountServerSupport.login");
		boolean ok = StandIn.login == StandIn.Result.OK;
		param = ok ? new UserParam(Long.parseLong(StandIn.USER), StandIn.token()) : null;
		listener.onResult(ok ? 1 : StandIn.login == StandIn.Result.FAIL ? 2 : 0, param);
	}

	public UserParam getparam() {
		return param;
	}

	public void showsSDKSNSIcon(Activity activity, ISNSIconListener listener) {
		StandIn.call("SnsAccountServerSupport.showsSDKSNSIcon");
		listener.onIconEvent(true);
	}

	public void getRank(Object request, GetRankingListener listener) {
		StandIn.call("SnsAccountServerSupport.getRank");
		listener.onSuccessByServerCallBack(new RankingInfoResponse());
	}

	public void addGameInfo(GameInfo info, IObjectResultListener listener) {
		StandIn.call("SnsAccountServerSupport.addGameInfo " + info.money + " " + info.roleLevel + " " + info.roleName + " "
				+ info.serverInfo);
		listener.onResult(0, info);
	}
}
