/*
 * Bridges the SJ platform SDK into the app's login and payment flow. loginSDK sends
 * MyRemoteService either a failure or a gamelogin request, depending on the login state, and keeps
 * the returned uid in a static field. paySDK builds the order from the Intent extras and the role
 * JSON in SkipActivity.userInfo, saves the extras in the static bundle and raises the temp flag.
 * The next onResume then sends that bundle once with flag sec_confirmation, whatever paymentResult
 * reported. changeAccount only logs its outcome.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.sj.sdk.listener.SJPlatformListener;
import com.sj.sdk.platform.SJPlatform;
import com.sj.sdk.services.LoginService;
import com.sj.sdk.services.SJUser;
import com.sj.sdk.util.GeneraryUsing;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SJ8090SDK {
	/**
	 * Set by paySDK and cleared by onResume, so one pay call yields at most one confirmation.
	 */
	private static boolean temp = false;
	/**
	 * Extras of the latest paySDK call; onResume reads them only after temp has been set.
	 */
	private static Bundle bundle;
	private static String uid = null;
	
	public static void initSDK(Activity activity,boolean isLandscape,CallBackListener callBackListener){
		SJPlatform.initSJPlatform(activity, "9");
		Log.i("log","初始化成功...");
		callBackListener.callback(0, false);
	}

	public static void loginSDK(final Activity activity,final Intent intent){
		// This local bundle is the Intent's own extras, separate from the static field used by
		// paySDK and onResume.
		final Bundle bundle = intent.getExtras();
		intent.setClass(activity, MyRemoteService.class);
		SJPlatform.getInstance().sjLogin(activity, new SJPlatformListener(){ 
			@Override 
				   public void leavePlatform() { 
			     super.leavePlatform();
			     Toast.makeText(activity, "登陆界面被关闭", Toast.LENGTH_SHORT).show();
			} 

			@Override 
			public void loginResult(int state, SJUser sjuser) { 
				Log.i("log", state+"..........."+sjuser);
				super.loginResult(state, sjuser); 
				// Read before the state switch, so sjuser must be non-null even when the login
				// fails.
				uid = sjuser.uid;
				switch (state) { 
				case 0: 
					Log.i("log","登录失败..."+state+"---"+sjuser); 
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
						intent.putExtras(bundle);
						activity.startService(intent);
					break; 
				case 1:
					Log.i("log","登录成功..."+state+"---"+sjuser);
					//向游戏服务器发送游戏登录信息
					//返回值用bundle 传递传递callBackData给MyRemoteService.class
						bundle.putString("flag", "gamelogin");
						bundle.putString("username", uid);
						// No session token is passed: the literal "empty" takes its place, and the
						// uid is sent as username.
						bundle.putString("sessionid", "empty");
						bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
						bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
						intent.putExtras(bundle);//包含用户信息
						activity.startService(intent);
					break; 
				// Any state other than 0 or 1 starts no service.
				default: 
				}
			} 
		});
		
	}
	
	
	public static void changeAccount(Activity activity){
		SJPlatform.getInstance().sjChangeAccount(activity, new SJPlatformListener() {  
			public void leavePlatform() {
				super.leavePlatform();   
				System.out.println("登入界面隱藏回到遊戲");
			}  
			public void loginResult(int state, SJUser sjuser) {
				super.loginResult(state, sjuser);  
				if(state == 1){
					System.out.println("成功登入SJ 遊戲聯運平台");
					System.out.println("uid => "+sjuser.uid);
					System.out.println("timestamp => "+sjuser.timestamp);
				}
				if(state == 0)System.out.println("登入SJ 遊戲聯運平台失敗");
			}       
		});
	}
	
	public static void paySDK(final Activity act,Intent intent,String orderid,String outstring){
		bundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		String gn = bundle.getString("gamename");
		// Truncated to whole yuan: "6.8" becomes 6, which is sent as "6" with the label "60钻石".
		int gm = (int) Double.parseDouble(bundle.getString("account"));
		String serverid = null;
		String rolename = null;
		try {
			// serverId and playerName come from the role JSON held in SkipActivity.userInfo. If
			// parsing fails, both stay null and the payment still goes ahead.
			JSONObject jo = new JSONObject(SkipActivity.userInfo);
			serverid = jo.getString("serverId");
			rolename = jo.getString("playerName");
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("log", "orderId -- "+orderid);
		int paytype[] = {1,1}; 		
		// Uses the user held by LoginService, so a login must have completed first.
		SJUser user = LoginService.getUser();
		Log.i("log", "user.uid : "+user.toString());
		// The order string joins a fixed prefix, the server id and our order id; server 3 and
		// order 99 give sjmobile_s3_99.
		SJPlatform.getInstance().sjPayment(act, gn, user.uid, "sjmobile_s"+serverid+"_"+orderid, rolename, paytype, gm+"", gm*10+"钻石", "钻石", new SJPlatformListener(){ 
		       @Override

		       public void leavePlatform() {

		          super.leavePlatform();
		          Log.i("log","支付回调...");
		          GeneraryUsing.showToast(act, "返回到游戏界面");
		       }

		       public void paymentResult(int state) {

		          super.paymentResult(state);
		          Log.e("支付宝前段返回",state+"");
		          if(state==0)Log.e("支付前段返回","支付失败");
		          if(state==1)Log.e("支付前段返回","支付成功");
		       }

		      });
		// Marks a pending confirmation for onResume; the SDK's payment result is not consulted.
		temp = true;
	}
	
	
	public static void onResume(Activity activity){
		if(temp){
		      temp = false;
		      Intent intent = new Intent();
		      intent.setClass(activity, MyRemoteService.class);
		      // Sends the saved pay extras in a new Intent rather than the one given to paySDK.
		      bundle.putString("flag", "sec_confirmation");
		      intent.putExtras(bundle);
		      activity.startService(intent);
		}
	}
	public static void onPause(Activity activity){
		   
	}
}
