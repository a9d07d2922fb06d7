// Stand-in for the UC channel SDK, which can't be had here: it signs in a stand-in user, answers
// payments as standin.StandIn says (unpaid unless told), and its exit box stays unless told.
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import standin.StandIn;

/**
 * Each call is recorded with StandIn.call and answered at once, on the caller's thread, from
 * StandIn's login, pay and exit fields, whereas the UC SDK opens its own login, pay and exit
 * screens. The float button calls only record themselves; the listener, position and visibility
 * they are given have no effect.
 */
public class UCGameSDK {
	private static final UCGameSDK INSTANCE = new UCGameSDK();
	private boolean inited;
	private String sid;
	/** Told when the player logs out from the UC side. */
	public UCCallbackListener<String> logoutListener;

	public static UCGameSDK defaultSDK() {
		return INSTANCE;
	}

	public void setOrientation(UCOrientation orientation) {
		StandIn.call("UCGameSDK.setOrientation " + orientation);
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) {
		logoutListener = listener;
	}

	public void setLoginUISwitch(UCLoginFaceType faceType) {
		StandIn.call("UCGameSDK.setLoginUISwitch " + faceType);
	}

	public void initSDK(Context context, UCLogLevel logLevel, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		StandIn.call("UCGameSDK.initSDK " + info.cpId + " " + info.gameId);
		inited = true;
		listener.callback(UCGameSDKStatusCode.SUCCESS, "init");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		StandIn.call("UCGameSDK.login");
		if (!inited) {
			listener.callback(UCGameSDKStatusCode.NO_INIT, "not inited");
		} else if (StandIn.login == StandIn.Result.OK) {
			sid = StandIn.token();
			listener.callback(UCGameSDKStatusCode.SUCCESS, "login");
		} else {
			listener.callback(UCGameSDKStatusCode.LOGIN_EXIT, "login " + StandIn.login);
		}
	}

	public String getSid() {
		return sid;
	}

	public void submitExtendData(String type, JSONObject data) {
		StandIn.call("UCGameSDK.submitExtendData " + type + " " + data);
	}

	public void pay(Activity activity, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		StandIn.call("UCGameSDK.pay " + info.amount + " " + info.customInfo + " " + info.roleName + " " + info.grade);
		boolean paid = StandIn.pay == StandIn.Result.OK;
		listener.callback(paid ? UCGameSDKStatusCode.SUCCESS : UCGameSDKStatusCode.PAY_FAIL,
				paid ? new OrderInfo("uc" + System.currentTimeMillis(), info.amount) : null);
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		StandIn.call("UCGameSDK.exitSDK");
		listener.callback(StandIn.exit ? UCGameSDKStatusCode.SDK_EXIT : UCGameSDKStatusCode.SDK_EXIT_CONTINUE, "exit");
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		StandIn.call("UCGameSDK.createFloatButton");
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible) throws UCCallbackListenerNullException {
		StandIn.call("UCGameSDK.showFloatButton " + visible);
	}

	public void destoryFloatButton(Activity activity) {
		StandIn.call("UCGameSDK.destoryFloatButton");
	}

	public void enterUserCenter(Activity activity, UCCallbackListener<String> listener) {
		StandIn.call("UCGameSDK.enterUserCenter");
		listener.callback(sid == null ? UCGameSDKStatusCode.NO_LOGIN : UCGameSDKStatusCode.SUCCESS, "user center");
	}
}
