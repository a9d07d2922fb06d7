/*
 * Wires the PPTV value-added SDK into the app's login, payment and exit handling. loginSDK
 * retargets the caller's Intent at MyRemoteService and fills one shared Bundle on cancel or on
 * success. outInGame stores the server and role ids that paySDK later passes to the pay screen, so
 * it must run first. Only a successful payment is forwarded, with flag sec_confirmation, while
 * finish, fail and wait are just logged or ignored. myExit lets the SDK dialog decide whether the
 * process ends.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pptv.vassdk.agent.PptvVasAgent;
import com.pptv.vassdk.agent.listener.ExitDialogListener;
import com.pptv.vassdk.agent.listener.LoginListener;
import com.pptv.vassdk.agent.listener.PayListener;
import com.pptv.vassdk.agent.model.LoginResult;
import com.pptv.vassdk.agent.model.PayResult;
import com.pptv.vassdk.agent.utils.CfgUtil;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PPTVSDK {
	
	private static String serverId;

	private static String roleId;
	
	public static void initSDK(Activity activity,boolean isLandscape,CallBackListener callBackListener){
		MLog.s("sdk 初始化");
		PptvVasAgent.init(activity, "kdyg_m", false, "", "", false);
		PptvVasAgent.setDebugMode(false);
		// Reports code 0 with true right after init, without waiting for any SDK result.
		callBackListener.callback(0, true);
	}
	
	public static void loginSDK(final Activity activity,final Intent intent){
		MLog.s("sdk 登录");
		intent.setClass(activity, MyRemoteService.class);
		final Bundle bundle=new Bundle();
		final String callBackData=intent.getExtras().getString("callBackData");
		PptvVasAgent.startLoginActivity(activity, new LoginListener() {
			@Override
			public void onLoginCancel() {
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				bundle.putString("custominfo", callBackData);
				intent.putExtras(bundle);
				activity.startService(intent);
			}
			
			@Override
			public void onLoginSuccess(LoginResult lr) {
				MLog.s("成功"+lr.toJsonString());
				String session="";
				String bindUserName = "";
				String uid = "";
				try {
					// A missing key stops parsing at that point, so that field and any after it
					// keep their empty defaults; the service is still started below.
					JSONObject jo = new JSONObject(lr.toJsonString());
					session=jo.getString("SessionId");
					uid=jo.getString("UserId");
					bindUserName=jo.getString("BindUsrName");
				} catch (Exception e) {
					e.printStackTrace();
				}
				bundle.putString("flag", "gamelogin");
				bundle.putString("username", uid);
				// Joins the session id and the bound user name with "@", for example "abc@name";
				// if parsing failed early this is just "@".
				bundle.putString("sessionid", session+"@"+bindUserName);
				bundle.putString("callBackData", callBackData);
				bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
				intent.putExtras(bundle);
				activity.startService(intent);
				// Posts showFloatingView with runOnUiThread, so it runs on the activity's UI
				// thread whatever thread delivered the callback.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						PptvVasAgent.showFloatingView(activity);
					}
				});
			}
		});
	}
	
	public static void myDestory(){
		PptvVasAgent.releseFloatViewWindow();
	}
	
	public static void myExit(final Activity activity){
		PptvVasAgent.onExit(activity, new ExitDialogListener() {
			@Override
			public void onExit(){
				// Ends the whole process once the player confirms exit in the SDK dialog.
				System.exit(0);
			}
			@Override
			public void onContinue(){
			    // 继续游戏 
			}
		});
	}

	public static void outInGame(String param) {
		try {
			JSONObject object=new JSONObject(param);
			serverId=object.getString("serverId");
			roleId=object.getString("playerId");
			MLog.s("serverid,roleid:"+serverId+","+roleId);
		}catch (JSONException e) {
			e.printStackTrace();
		} 
	}

	public static void paySDK(Activity activity, final Intent intent,String orderId) {
		MLog.s("sdk 支付");
		final Activity act=activity;
		final Bundle bundle=intent.getExtras();
		MLog.s("需要支付的金额:"+bundle.getString("account"));
		// Whole-yuan text, for example "12.99" is passed as "12".
		String amount=formatAccount(bundle.getString("account"));
		String cn=bundle.getString("desc");
		CfgUtil.setCurrencyName(cn);
		CfgUtil.setCurrencyRate(10);
		// serverId and roleId come from outInGame and are null if it has not run.
		PptvVasAgent.startPayActivity(act, serverId, roleId, orderId, 1, amount,cn, new PayListener() {
			@Override
			public void onPayFinish() {
				MLog.s("支付结束");
			}// 支付结束
			@Override
			public void onPayFail(PayResult pr) {
				MLog.s("支付失败");
			}// 支付失败
			@Override
			public void onPaySuccess(PayResult pr) {
				MLog.s("支付成功");
				intent.setClass(act, MyRemoteService.class);
				bundle.putString("flag", "sec_confirmation");
				intent.putExtras(bundle);
				act.startService(intent);
			}// 支付成功
			@Override
			public void onPayWait(PayResult pr) {
			}// 待确认
		}); 
	}
	
	/**
	 * Drops everything from the first dot without rounding: "12.99" gives "12", while "30" is
	 * returned unchanged.
	 */
	private static String formatAccount(String account) {
		if (account.contains(".")) {
			return account.substring(0, account.indexOf("."));
		}
		return account;
	}
}
