/*
 * Connects the game to the Youku game SDK for startup, login, payment and exit. Init results go
 * back through the given listener as code 0 or 1, while login and payment results are sent as
 * extras on the caller's Intent, which is redirected to MyRemoteService and started as a service.
 * Login and exit run on the UI thread. A failed login or payment is only logged, so no result
 * reaches the service.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.act.YKInit;
import com.youku.gamesdk.act.YKPlatform;
import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKPayBean;
import com.youku.gamesdk.data.YKUser;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.tools.MLog;

//优酷SDK
public class YKSDK {
	
	//初始化
	public static void initSDK(final Activity activity,boolean flagInit,final CallBackListener  mcallback){
		MLog.s("sdk初始化!");
		new YKInit(activity).init(new YKCallBack() {

			@Override
			public void onSuccess(Bean bean) {
				MLog.s("youkugame callback init success");
				// Success reports code 0 and failure code 1; the second argument is true in both
				// branches.
				mcallback.callback(0, true);
			}

			@Override
			public void onFailed(String msg) {
				MLog.s("youkugame callback initfaild" + msg);
				mcallback.callback(1, true);
			}
		});
	}
	
	//显示登陆框
	public static void loginSDK(final Activity activity,final Intent intent){


		// doLogin is posted to the UI thread, and any exception it throws is caught and printed so
		// the caller's thread is not affected.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					YKPlatform.doLogin(activity, new YKCallBack() {
						
						@Override
						public void onSuccess(Bean bean) {

							System.out.println("sdk登陆框调用成功");
							//调成功成功页面之后，获取userid和token 登录成功
							YKUser user = (YKUser) bean;
						 		String	userId = user.getUserId();
								String	token=user.getToken();
							
							    Bundle  bundle =new Bundle();
							     // The same Intent is reused, retargeted at MyRemoteService. Its
							     // callBackData extra is read before the new bundle is merged in,
							     // and is then returned as custominfo.
							     intent.setClass(activity, MyRemoteService.class);
							     bundle.putString("flag","login");
				    			 bundle.putString("custominfo",intent.getExtras().getString("callBackData"));
				    			 
				    			 bundle.putString("status", "0");
				    			 bundle.putString("accountid", userId);
				    			 bundle.putString("sessionid",token);
				    			 intent.putExtras(bundle);
				    	 
				    			 activity.startService(intent);
						}
						
						@Override
						public void onFailed(String errMsg) {
							System.out.println("sdk登陆框调用失败:"+errMsg);

						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});

	
	}
	//支付
	public static void paySDK(final Activity mActivity, final Intent mIntent, String cpOrderid,
			String str_payurl) {

		final Bundle bundle = mIntent.getExtras();
		final String account =bundle.getString("account");
		final String merchantsOrder = bundle.getString("merchantsOrder");
		
		final String subject = bundle.getString("desc");
		final YKPayBean payBean = new YKPayBean();
		// Appends two zeros to the yuan string to get fen, so "6" becomes "600".
		payBean.setAmount(account+"00");//消费金额（分）
		payBean.setAppOrderId(cpOrderid); 
		payBean.setNotifyUri(str_payurl);//通知的uri
		payBean.setProductId("0");
		payBean.setProductName(subject);
		// The cp order id is sent both as the app order id and as the first extension field.
		payBean.setAppExt1(cpOrderid);//cporderid

		YKPlatform.doPay(mActivity, payBean, new YKCallBack() {
			
			@Override
			public void onSuccess(Bean bean) {
			
				Bundle bundle2 = new Bundle();
				mIntent.setClass(mActivity, MyRemoteService.class);
				// A successful payment asks the service for a second confirmation, passing back
				// the original amount and merchant order taken before the SDK call.
				bundle2.putString("flag", "sec_confirmation");
				bundle2.putString("account",account);
				bundle2.putString("merchantsOrder", merchantsOrder);
			
				
				mIntent.putExtras(bundle2);
	   			mActivity.startService(mIntent);
			}
			
			@Override
			public void onFailed(String errMsg) {
				System.out.println("支付失败，失败的原因是:"+errMsg);
			}
		});
		
	}
	

	public static void othOnResume(Activity mthis) {
	}
	public  static void  myquit (final Activity mactivity){
		//显示SDK的退出框，成功后关闭悬浮窗并退出进程
		System.out.println("myquit");
    	mactivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				YKPlatform.doExit(mactivity, new YKCallBack() {
		   			
		   			@Override
		   			public void onSuccess(Bean data) {
		   				System.out.println("sdk退出框调用成功");
		   				// On confirmed exit the floating window is closed before the process is
		   				// terminated.
		   				YKPlatform.closeYKFloat(mactivity);
		   				System.exit(0);
		   			}
		   			
		   			@Override
		   			public void onFailed(String msg) {
		   				System.out.println("sdk退出框调用失败:"+msg);
		   			}
		   		});
			}
		});

	}

}
