/*
 * Bridges the game's login, logout, account switch, payment, user-info upload and quit calls onto
 * the WdCommplatform SDK, and turns each SDK result code into a Bundle of extras sent to
 * MyRemoteService through startService. Most methods keep the caller's Intent extras, point the
 * Intent at MyRemoteService, and in the SDK callback add a "flag" plus status fields before
 * starting the service. initSDK hands the app id, key and context to wdInital and sets the screen
 * orientation. Login results take uid and sessionid from the static WdBaseInfo.gSessionObj, while
 * payment and upload read "serverId" from a JSON user-info string.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.weedong.gamesdkplatform.WdCommplatform;
import com.weedong.gamesdkplatform.WdControlCenter;
import com.weedong.gamesdkplatform.WeeDongCallBackListener;
import com.weedong.gamesdkplatform.base.WdAppInfo;
import com.weedong.gamesdkplatform.status.WdBaseInfo;
import com.weedong.gamesdkplatform.utils.ImageUtils;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class wanSDK {
	
	public static void initSDK(Activity act, boolean ori, CallBackListener cbl) {
		//初始化
		WdCommplatform plat = WdCommplatform.getInstance();
		WdAppInfo info = new WdAppInfo();
		info.setCtx(act);
		try {
			// The app id is read as an int from the application's manifest meta-data and given to
			// the SDK as its decimal string; Bundle.getInt yields 0 when the key is absent.
			int id = act.getPackageManager().getApplicationInfo(act.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("WeeDong_APP_ID");
			Log.i("log", "setAppId:"+id);
			info.setAppId(String.valueOf(id));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// If the package lookup fails, the SDK is still initialised, using the app id "1".
			info.setAppId("1");
		}
		info.setAppKey("YOUR_WEEDONG_APP_KEY");
		plat.wdInital(info);
		// The boolean becomes the SDK's orientation argument: true gives 1 and false gives 0.
		int screenOrientation = 0;
		if(ori){
			screenOrientation = 1;
		}
		WdCommplatform.getInstance().wdSetScreenOrientation(screenOrientation);
		// Success is reported as soon as wdInital returns, without waiting for any SDK result.
		cbl.callback(0, true);
		Log.i("log","初始化成功...");
	}
	
	// 登陆
	public static void loginSDK(final Activity act, final Intent intent) {
		Log.i("log","登录信息...");
		// False is written to the SDK preference "weedong_is_auto_login" on every call, before
		// wdLogin runs.
		ImageUtils.setSharePreferences(act.getApplication(), "weedong_is_auto_login", false);
		// The caller's Intent must carry extras, because the callback writes into this Bundle and
		// later reads "callBackData" from intent.getExtras().
		final Bundle locBundle = intent.getExtras();
		// Retargeting the Intent here means every startService in the callback reaches
		// MyRemoteService with the caller's original extras plus the added fields.
		intent.setClass(act, MyRemoteService.class);
		WdCommplatform.getInstance().wdLogin(
			act,
			act,
			new WeeDongCallBackListener.OnLoginProcessListener() {
				@Override
				public void finishLoginProcess(int code) {
					switch (code) {
					case 0:
						Log.i("log","登录成功..."+code);
						// On code 0 the uid and session id come from the SDK's static session
						// object, and flag "gamelogin" sends them on for server validation.
						String uid = WdBaseInfo.gSessionObj.getUid();
						String sessionid = WdBaseInfo.gSessionObj.getSessionid();
						locBundle.putString("flag", "gamelogin");
						locBundle.putString("username", uid);
						locBundle.putString("sessionid", sessionid);
						locBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
						// The validation URL is the saved "accountserver" value with
						// "gameparam=othersdkloginvalid" appended, so "abc?" gives
						// "abc?gameparam=othersdkloginvalid". If nothing is saved, the URL is only
						// the suffix.
						String targetUrl = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
						.getString("accountserver", "") + "gameparam=othersdkloginvalid";
						locBundle.putString("server", targetUrl);
						intent.putExtras(locBundle);
						act.startService(intent);
						break;
					case -1:
						Log.i("log","登录取消..."+code);
						// A cancelled login is reported with status "2" and a failed one (code
						// -100) with status "1". Both use session and account id "0" and echo
						// callBackData as custominfo.
						locBundle.putString("flag", "login");
						locBundle.putString("sessionid", "0");
						locBundle.putString("accountid", "0");
						locBundle.putString("status", "2");
						locBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
						intent.putExtras(locBundle);
						act.startService(intent);
						break;
					case -100:
						Log.i("log", "登录失败..."+code);
						locBundle.putString("flag", "login");
						locBundle.putString("sessionid", "0");
						locBundle.putString("accountid", "0");
						locBundle.putString("status", "1");
						locBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
						intent.putExtras(locBundle);
						act.startService(intent);
						break;
					default:
						break;
					}
				}
			});
	}
	
	// 账号注销
	public static void logoutSDK(final Activity act, Intent intent) {
		final Bundle locBundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		WdCommplatform.getInstance().wdLogout(act, new WeeDongCallBackListener.OnCallbackListener() {

			@Override
			public void callback(int code) {
				// Only code 0 reaches the service; any other logout result is silently dropped.
				switch (code) {
				case 0:
					Log.i("log", "注销成功..."+code);
					// A successful logout is sent in the same shape as a cancelled login: flag
					// "login", zero ids and status "2".
					locBundle.putString("flag", "login");
					locBundle.putString("sessionid", "0");
					locBundle.putString("accountid", "0");
					locBundle.putString("status", "2");
					locBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(locBundle);
					act.startService(intent);
					break;
				default:
					break;
				}
			}
		});
	}
	
	// 退出SDK
	public static void onQuit(final Activity act) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(act);
		dialog.setTitle("提示");
		dialog.setMessage("您确定退出游戏吗？(点击空白处取消)");
		dialog.setPositiveButton("是的，我要退出",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						act.finish();
						// System.exit(0) ends the whole process after the activity finishes.
						System.exit(0);
					}
				});

		dialog.setNegativeButton("不，进入个人中心",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The negative button opens the SDK personal centre instead of simply
						// closing the dialog. Per its message, dismissing the dialog is left to
						// tapping outside it.
						WdCommplatform.getInstance().wdEnterPersonalCenter(act);
						dialog.dismiss();
					}
				});

		dialog.create().show();
	}
	
	// 支付订单生成
	public static void paySDK(final Activity act,Intent intent, String paytype) {
		final Bundle bundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		String productName = bundle.getString("desc");
		// The "account" extra holds the amount and must be numeric. parseDouble throws on null or
		// non-numeric text, and nothing here catches it.
		String amount = bundle.getString("account");// 支付金额
		// The cast truncates toward zero, so an amount of "6.99" is charged as 6.
		int iMoney = (int) Double.parseDouble(amount);
		
		// serverId stays null when userInfo is unparsable or lacks it, and null is passed to
		// wdPayForCoin.
		String serverId = null;
		try {
			JSONObject jsobj = new JSONObject(SkipActivity.userInfo);
			serverId = jsobj.getString("serverId");
		} catch (JSONException e) {e.printStackTrace();
		} catch (Exception e) {e.printStackTrace();}
		Log.i("log", paytype+","+iMoney+","+productName+","+serverId);
		WdCommplatform.getInstance().wdPayForCoin(paytype, iMoney,
				productName, serverId, act,
				new WeeDongCallBackListener.OnPayProcessListener() {
					@Override
					public void finishPayProcess(int code) {
						switch(code){
							case 0 :
								Log.i("log", "支付成功...");
								// A successful payment re-sends the original extras with flag
								// "sec_confirmation" so the service can confirm the order.
								intent.setClass(act, MyRemoteService.class);
								bundle.putString("flag", "sec_confirmation");
								intent.putExtras(bundle);
								act.startService(intent);
								break;
	
							// Code -151 only logs, and nothing is sent to the service.
							case -151 :
								// 订单已提交
								Log.i("log", "提交订单...");
								break;
		
							// Failure (-150) and cancellation (-152) build the same new Bundle
							// with status "1". It maps desc to msg, account to sum, callBackData
							// to custominfo and merchantsOrder to customorderid, so the service
							// receives identical data for both.
							case -150 :
								Log.i("log", "支付失败...");
								Intent intent1 = new Intent();
								intent1.setClass(act, MyRemoteService.class);
								Bundle b1 = new Bundle();
								b1.putString("flag", "pay");
								b1.putString("msg", bundle.getString("desc"));
								b1.putString("sum", bundle.getString("account"));
								b1.putString("chargetype", "pay");
								b1.putString("custominfo", bundle.getString("callBackData"));
								b1.putString("customorderid", bundle.getString("merchantsOrder"));
								b1.putString("status", "1");
								intent1.putExtras(b1);
								act.startService(intent1);
								break;
								
							case -152 :
								// 用户取消了支付
								Log.i("log", "取消支付...");
								Intent intent2 = new Intent();
								intent2.setClass(act, MyRemoteService.class);
								Bundle b2 = new Bundle();
								b2.putString("flag", "pay");
								b2.putString("msg", bundle.getString("desc"));
								b2.putString("sum", bundle.getString("account"));
								b2.putString("chargetype", "pay");
								b2.putString("custominfo", bundle.getString("callBackData"));
								b2.putString("customorderid", bundle.getString("merchantsOrder"));
								b2.putString("status", "1");
								intent2.putExtras(b2);
								act.startService(intent2);
								break;

							default:
								break;
						}
					}
				});
	}

	public static void upUserInfo(String userInfo) {
		// serverId stays null on a parse failure and is still uploaded.
		String serverId = null;
		try {
			JSONObject jsobj = new JSONObject(userInfo);
			serverId = jsobj.getString("serverId");// 游戏服务器号
		} catch (JSONException e) {e.printStackTrace();
		} catch (Exception e) {e.printStackTrace();}
		Log.i("log", "serverId:"+serverId);
		// The server id, or null, is handed to the SDK control centre.
		WdControlCenter.getInstance().uploadGameInfo(serverId);
	}
	
	// 重新登陆
	public static void switchAccountSDK(final Activity act, Intent intent) {
		Log.i("log","重新登录...");
		final Bundle locBundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		WdCommplatform.getInstance().wdSwitchAccount(
			act,
			act,
			new WeeDongCallBackListener.OnLoginProcessListener() {
				@Override
				public void finishLoginProcess(int code) {
					switch (code) {
						case 0:
							Log.i("log","登录成功..."+code);
							String uid = WdBaseInfo.gSessionObj.getUid();
							String sessionid = WdBaseInfo.gSessionObj.getSessionid();
							locBundle.putString("flag", "gamelogin");
							locBundle.putString("username", uid);
							locBundle.putString("sessionid", sessionid);
							locBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
							String targetUrl = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
							.getString("accountserver", "") + "gameparam=othersdkloginvalid";
							locBundle.putString("server", targetUrl);
							intent.putExtras(locBundle);
							act.startService(intent);
							break;
						// Unlike loginSDK, a cancelled account switch only logs and sends nothing
						// to the service.
						case -1:
							Log.i("log","登录取消..."+code);
							break;
						case -100:
							Log.i("log", "登录失败..."+code);
							locBundle.putString("flag", "login");
							locBundle.putString("sessionid", "0");
							locBundle.putString("accountid", "0");
							locBundle.putString("status", "1");
							locBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
							intent.putExtras(locBundle);
							act.startService(intent);
							break;
						default:
							break;
					}
				}
			});
	}
}
