/*
 * Adapts the UCGameSDK singleton to the shared channel interface. initSDK reads two numeric ids
 * from the user_info preferences, sets orientation and a logout listener, and reports the init
 * result to the caller's listener. The later calls depend on earlier ones through static fields:
 * loginSDK stores the session id in uid, submitData stores role name and level, and paySDK copies
 * those fields into the payment. SDK outcomes are forwarded through ChannelResult or only logged,
 * and a rejected listener exception is only printed.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.uc.gamesdk.FeatureSwitch;
import cn.uc.gamesdk.GameParamInfo;
import cn.uc.gamesdk.OrderInfo;
import cn.uc.gamesdk.PaymentInfo;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCGameSDKStatusCode;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;

import fly.fish.aidl.CallBackListener;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class UCSDK
{
	/**
	 * cpid and GameId come from user_info at init, uid is the UC session of the last login, and
	 * rolename and rolelevel the last role info; the payment reads them.
	 */
	static int cpid;	
	static int GameId;
	static String uid;
	static String  rolename,rolelevel;
	public static void initSDK(Activity activity,boolean mIsLandsape,CallBackListener listener){
		SharedPreferences prefs = activity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		// A missing key falls back to "0" and so to id 0, but a stored non-numeric value makes
		// Integer.parseInt throw NumberFormatException before the SDK is touched.
		cpid = Integer.parseInt(prefs.getString("othersdkextdata1", "0"));
		GameId = Integer.parseInt(prefs.getString("othersdkextdata2", "0"));
		GameParamInfo gpi = new GameParamInfo();
		gpi.setCpId(cpid);
		gpi.setGameId(GameId);
		gpi.setServerId(0);
		gpi.setFeatureSwitch(new FeatureSwitch(true, false));
		UCGameSDK.defaultSDK().setOrientation(mIsLandsape ? UCOrientation.LANDSCAPE : UCOrientation.PORTRAIT);
		// UC侧注销账号时回报状态2
		UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				ChannelResult.login(activity, new Intent(), "2");
			}
		});
		UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
		try {
			UCGameSDK.defaultSDK().initSDK(activity, UCLogLevel.ERROR, false, gpi, new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					// Only SUCCESS and INIT_FAIL reach the caller, as 0 and 1; any other status
					// code is dropped and the caller hears nothing.
					if (code == UCGameSDKStatusCode.SUCCESS) {
						listener.callback(0, true);
					} else if (code == UCGameSDKStatusCode.INIT_FAIL) {
						listener.callback(1, true);
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
			// If the SDK rejects the listener, the exception is only printed and the caller's
			// listener is never called.
			e.printStackTrace();
		}
	}

	
	
	public  static void loginSDK(final Activity activity,final Intent intent){
		try {
			UCGameSDK.defaultSDK().login(activity, new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					if (code == UCGameSDKStatusCode.SUCCESS) {
						// UC以sid标识登录，由账号服务器校验
						uid = UCGameSDK.defaultSDK().getSid();
						// The sid is passed as both the user name and the session argument of
						// gamelogin.
						ChannelResult.gamelogin(activity, intent, uid, uid);
					} else if (code == UCGameSDKStatusCode.LOGIN_EXIT || code == UCGameSDKStatusCode.NO_INIT) {
						ChannelResult.login(activity, intent, "1");
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
		}
		

	
	
	public  static void submitData(String data){
		try {
			// Expects playerName, playerLevel, playerId, serverId and serverName; getString throws
			// on a missing key, so an object without playerLevel updates rolename, keeps the old
			// rolelevel and submits nothing.
			JSONObject role = new JSONObject(data);
			rolename = role.getString("playerName");
			rolelevel = role.getString("playerLevel");
			JSONObject extend = new JSONObject();
			extend.put("roleId", role.getString("playerId"));
			extend.put("roleName", rolename);
			extend.put("roleLevel", rolelevel);
			extend.put("zoneId", role.getString("serverId"));
			extend.put("zoneName", role.getString("serverName"));
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", extend);
		} catch (JSONException e) {
			e.printStackTrace();
		}
			}
			
	
		
	
		
	
		
	public static void paySDK(final Activity activity,Intent intent,final String otherdata){
		// Role fields come from the last loginSDK and submitData; before those run they are still
		// null.
		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setCustomInfo(otherdata);
		pInfo.setRoleId(uid);
		pInfo.setRoleName(rolename);
		pInfo.setGrade(rolelevel);
		// The account extra is parsed as a float, e.g. "6" gives 6.0; a missing or non-numeric
		// extra throws here, before pay is called.
		pInfo.setAmount(Float.parseFloat(intent.getExtras().getString("account")));
		try {
			UCGameSDK.defaultSDK().pay(activity, pInfo, new UCCallbackListener<OrderInfo>() {
				@Override
				public void callback(int code, OrderInfo orderInfo) {
					// Any code other than SUCCESS is reported as unpaid.
					if (code == UCGameSDKStatusCode.SUCCESS) {
						ChannelResult.paid(activity, intent);
					} else {
						ChannelResult.unpaid(activity, intent);
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
			}

	
	public static void quit(final Activity activity){
		UCGameSDK.defaultSDK().exitSDK(activity, new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				// On SDK_EXIT the float button is destroyed before the activity finishes and the
				// process ends; SDK_EXIT_CONTINUE only logs and the game keeps running.
				if (code == UCGameSDKStatusCode.SDK_EXIT) {
					UCGameSDK.defaultSDK().destoryFloatButton(activity);
					activity.finish();
					System.exit(0);
				} else if (code == UCGameSDKStatusCode.SDK_EXIT_CONTINUE) {
					MLog.s("---UC---继续游戏");
				}
			}
		});
		
	}

	public static void showMy(Activity activity){
		try {
			UCGameSDK.defaultSDK().createFloatButton(activity, new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					MLog.s("---UC---悬浮按钮:" + code);
				}
			});
			// Both calls share one try, so if creation throws, the exception is printed and
			// showFloatButton is skipped.
			UCGameSDK.defaultSDK().showFloatButton(activity, 100, 50, true);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		} catch (UCFloatButtonCreateException e) {
			e.printStackTrace();
		}
		
	}
	public static void userCenter(Activity activity){
		UCGameSDK.defaultSDK().enterUserCenter(activity, new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				// Outcomes here are only logged; nothing is reported back through ChannelResult.
				if (code == UCGameSDKStatusCode.SUCCESS) {
					MLog.s("---UC---用户中心已关闭");
				} else if (code == UCGameSDKStatusCode.NO_INIT) {
					MLog.s("---UC---未初始化");
				} else if (code == UCGameSDKStatusCode.NO_LOGIN) {
					MLog.s("---UC---未登录");
				}
			}
		});
		
	}

	}
