/*
 * Bridges the NDuo pay library into the app's login and payment flow by turning each NDuo callback
 * into an Intent for MyRemoteService. loginSDK stores the token and username returned on success,
 * and myInGame stores the server id from the role JSON. paySDK reads all three static fields, so a
 * successful login and a myInGame call must both come before it. Login failures report zero ids
 * with status 1, successes ask for server-side validation, and a paid order is passed on with flag
 * sec_confirmation.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nduo.pay.lib.ICallback;
import com.nduo.pay.lib.NduoPay;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NDuoSDK {
	
	/**
	 * Set only when a login succeeds, together with username; both stay null until then and are
	 * passed to NduoPay.pay.
	 */
	private static String userToken;
	private static String username;
	/**
	 * Server id string from the role JSON. paySDK parses it as an int, so it must be numeric and
	 * already set, or Integer.valueOf throws.
	 */
	private static String serverid;
	
	public static void loginSDK(final Activity activity,final Intent intent){
		MLog.s("---Nduo---login");
		NduoPay.showLogin(activity,new ICallback(){
			@Override
			public void onCallback(Context context, String event,HashMap<String, Serializable> payload, boolean success,int errcode, String errmsg) {
				if(!success) {
					// A failure with a null or empty errmsg starts no service, so no login result
					// is reported in that case.
					if(errmsg!=null && !"".equals(errmsg)){
						MLog.s("---Nduo---login---fail"+",msg:"+errmsg);
						Intent i=new Intent();
						i.setClass(context, MyRemoteService.class);
						Bundle mBundle=new Bundle();
						mBundle.putString("flag", "login");
						mBundle.putString("sessionid", "0");
						mBundle.putString("accountid", "0");
						mBundle.putString("status", "1");
						mBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
						i.putExtras(mBundle);
						context.startService(i);
					}
				}
				else {
					MLog.s("---Nduo---login---success");
					userToken=(String)payload.get("userToken");
					username=(String)payload.get("username");
					Intent i=new Intent();
					Bundle mBundle=new Bundle();
					mBundle.putString("flag", "gamelogin");
					mBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					mBundle.putString("username", username);
					mBundle.putString("sessionid", userToken);
					// The validation address is the stored accountserver prefix with
					// gameparam=othersdkloginvalid appended; the prefix is empty if the preference
					// is missing.
					mBundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
					i.putExtras(mBundle);
					i.setClass(context, MyRemoteService.class);
					context.startService(i);
				}
			}
		});
	}

	public static void paySDK(final Activity activity, final Intent mIntent,final String notify_url,String subject,String out_trade_no) {
		Bundle mBundle=mIntent.getExtras();
		// Truncated to whole yuan and then converted to fen below, so "12.9" becomes 12 and then
		// 1200.
		int amount=(int) Double.parseDouble(mBundle.getString("account"));
		String productBody=mBundle.getString("desc");
		int gameServerId=Integer.valueOf(serverid);
		// The same server id is sent both as the numeric server id and as the zone name.
		String zoneName=serverid;
		int amountInFen=amount * 100;
		NduoPay.pay(activity, userToken, username, productBody, productBody, amountInFen,out_trade_no, notify_url, gameServerId, zoneName,new ICallback() {
			@Override
			public void onCallback(Context context, String event,HashMap<String, Serializable> payload, boolean success,int errcode, String errmsg) {
				// Only success is forwarded. The caller's own Intent is reused so that its extras
				// travel on with flag sec_confirmation.
				Bundle mBundle=mIntent.getExtras();
				if (success) {
					MLog.s("---Nduo---pay---success");
					mIntent.setClass(context, MyRemoteService.class);
					mBundle.putString("flag", "sec_confirmation");
					mIntent.putExtras(mBundle);
					context.startService(mIntent);
				}
				else MLog.s("---Nduo---pay---fail");
			}
		});
	}
	
	public static void myInGame(String param){
		System.out.println("NDUO游戏角色信息载入");
		try {
			JSONObject object=new JSONObject(param);
			serverid=object.getString("serverId");
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
