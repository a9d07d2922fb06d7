/*
 * Bridges the GameXun SDK to the app's MyRemoteService. initSDK builds the SDK instance with one
 * callback. loginSDK and paySDK store the activity and intent of the request, then open the SDK
 * screens. The callback later writes the SDK's result into extras on that stored intent and starts
 * the service with it. initSDK must run before loginSDK, paySDK, onResume or onPause, since they
 * read mGameXun. loginSDK or paySDK must run before the matching callback case, which reads the
 * stored intent and activity. The static fields are shared by all callers, so a newer request
 * replaces the one a pending callback will answer.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

import gamexun.android.sdk.Config;
import gamexun.android.sdk.GameXun;
import gamexun.android.sdk.GameXunCallback;
import gamexun.android.sdk.Order;
import gamexun.android.sdk.account.Account;

public class ShengXun {
	private static String APP_ID = "YOUR_APP_ID";
	private static String APP_KEY = "YOUR_APP_KEY";
	
	private static boolean DEBUG = true;	
	/**
	 * Set by initSDK and null before it.
	 */
	private static GameXun mGameXun = null;
	private static int mLastClickTime = 0;
	/**
	 * Login request state, written by loginSDK and read by callback cases 1 and 2.
	 */
	static Intent loginIntent;
	static Activity loginActivity;
	/**
	 * Pay request state, written by paySDK and read by callback case 3.
	 */
	static Intent payIntent;
	static Activity payActivity;

	public static void initSDK(Activity activity) {
		/** GameXun离线sdk配置信息 */
		Config config = new Config(APP_ID, APP_KEY, DEBUG); // 个游APP_ID,APP_KEY
		mGameXun = GameXun.getInstance(activity, new GameXunCallback() {

			@Override
			public void onResult(int requestCode, Config config) {
				// Only request codes 1, 2 and 3 are handled; any other code does nothing.
				switch (requestCode) {
				// 切换帐号
				case 1: {

					// An account switch is reported only when it leaves no active account, as a
					// failed login with status 1; a switch to another account sends nothing.
					if (config.getActive() == null) {

						Log.i("王五盛讯sdk调试记录 ", "切换帐号切换帐号   还没有登录帐号  ");
						// The extras bundle is read from the stored login intent, edited, and put
						// back with putExtras before the redirected intent is started.
						Bundle locBundle = ShengXun.loginIntent.getExtras();
						ShengXun.loginIntent.setClass(ShengXun.loginActivity,
								MyRemoteService.class);
						locBundle.putString("flag", "login");
						locBundle.putString("sessionid", "0");
						locBundle.putString("accountid", "0");
						locBundle.putString("status", "1");
						// custominfo carries the caller's callBackData back unchanged.
						locBundle
								.putString(
										"custominfo",
										ShengXun.loginIntent.getExtras()
												.getString("callBackData"));
						ShengXun.loginIntent.putExtras(locBundle);
						ShengXun.loginActivity.startService(ShengXun.loginIntent);
					}

					break;
				}
				// 登录
				case 2: {
					Account mAccount = config.getActive();
					if (mAccount != null) {
						// After a successful login the account manager view is shown, and then the
						// result is passed on.
						mGameXun.showAccountManagerView(loginActivity, 0);
						
						Bundle locBundle = ShengXun.loginIntent.getExtras();
						ShengXun.loginIntent.setClass(ShengXun.loginActivity,
								MyRemoteService.class);

						// The numeric user id is sent as username and the SDK session as
						// sessionid.
						String userid = Long.toString(mAccount.getUserId());
						String token = mAccount.getSession(); // sdk的session，随后可以连接sdk服务器进行验证用。
						Log.i("王五盛讯sdk调试记录 ", "登录时返回的信息      userid  =  "+userid);        //登录时SDK返回的信息
						Log.i("王五盛讯sdk调试记录 ", "登录时返回的信息      token  =  "+token);
						
						String custominfo = ShengXun.loginIntent.getExtras().getString("callBackData");     // 透传参数

						locBundle.putString("flag", "gamelogin");
						locBundle.putString("username", userid);
						locBundle.putString("sessionid", token);
						locBundle.putString("callBackData", custominfo); // 透传参数
						// The server extra is the stored accountserver value followed by
						// gameparam=othersdkloginvalid; with no stored value it is that parameter
						// alone.
						locBundle.putString("server", (MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
								.getString("accountserver", "") + "gameparam=othersdkloginvalid"));
						ShengXun.loginIntent.putExtras(locBundle);
						Log.i("王五盛讯sdk调试记录 ", "登录时返回的信息跳转到服务端    loginactivity.startService   ");
						ShengXun.loginActivity.startService(ShengXun.loginIntent);
					} else {

						Log.i("王五盛讯sdk调试记录 ", "登录失败或者没有登录111 ");
						Bundle locBundle = ShengXun.loginIntent.getExtras();
						ShengXun.loginIntent.setClass(ShengXun.loginActivity,
								MyRemoteService.class);
						locBundle.putString("flag", "login");
						locBundle.putString("sessionid", "0");
						locBundle.putString("accountid", "0");
						locBundle.putString("status", "1");
						locBundle
								.putString(
										"custominfo",
										ShengXun.loginIntent.getExtras()
												.getString("callBackData"));
						ShengXun.loginIntent.putExtras(locBundle);
						ShengXun.loginActivity.startService(ShengXun.loginIntent);
						// 登录请求失败
					}
					
					break;
				}
				// 购买
				case 3: {
					config.getOrder();
					boolean isPaid = config.isBuySuccess();
					// 购买完成不成功
					if (!isPaid) {

						// A failed purchase is sent on a new intent with a fresh bundle. desc,
						// account, callBackData and merchantsOrder from the stored pay extras
						// become msg, sum, custominfo and customorderid.
						Bundle locBundle = ShengXun.payIntent.getExtras();
						Intent intent = new Intent();
						intent.setClass(ShengXun.payActivity, MyRemoteService.class);
						Bundle bundle = new Bundle();    
						bundle.putString("flag", "pay");

						bundle.putString("msg", locBundle.getString("desc"));            //商品描述或者项目名称    
						bundle.putString("sum", locBundle.getString("account"));    //支付的金额额度     单位：元
						bundle.putString("chargetype", "pay");                        //  流程固定， 不用变
						bundle.putString("custominfo", locBundle.getString("callBackData"));  // 透传参数
						bundle.putString("customorderid", locBundle.getString("merchantsOrder")); //厂商自己的订单号
						bundle.putString("status", "1");    //这个status相当于总状态码，统一采用1，表示系统正常，但是业务异常。
						intent.putExtras(bundle);
						ShengXun.payActivity.startService(intent);

					} else {
						// 购买请求成功
						Bundle locBundle = ShengXun.payIntent.getExtras();
						// A successful purchase reuses the stored pay intent with all its extras
						// and only sets flag to sec_confirmation.
						ShengXun.payIntent.setClass(ShengXun.payActivity, MyRemoteService.class);
						locBundle.putString("flag", "sec_confirmation");
						ShengXun.payIntent.putExtras(locBundle);
						ShengXun.payActivity.startService(ShengXun.payIntent);

					}
					break;
				}
				}
			}

		}, config);
	}

	//登录
	public static void loginSDK(Activity loginactivity, Intent loginintent) {

		// 赋值
		ShengXun.loginActivity = loginactivity;
		// Both fields must be set before the login view opens, because callback cases 1 and 2 read
		// them when the SDK answers.
		ShengXun.loginIntent = loginintent;
		
		Log.i("王五盛讯sdk调试","按下登录按钮  调用登录界面");	
		mGameXun.start();
		mGameXun.showLogin(); // 显示账号登录界面

	}

	public static void onResume(Activity activity) {
		mGameXun.gameResume();

	}

	public static void onPause(Activity activity) {

		mGameXun.gamePause();

	}

	public static void onDestroy(Activity activity) {
		// onDestroy and onExitSDK end the SDK with the same static call, so neither needs
		// mGameXun.
		GameXun.gameExit();
	}

	public static void onExitSDK(Activity activity) {
		// 退出SDK实现
		GameXun.gameExit();
	}

	
	//支付
	public static void paySDK(Activity payactivity, Intent payintent,
			String merchants_order) {
		//赋值
		ShengXun.payActivity = payactivity;
		ShengXun.payIntent = payintent;
		Bundle locBundle = payintent.getExtras();
		String desc = locBundle.getString("desc");              //订单描述  20元宝
		String val_s = locBundle.getString("account");			//item能用的价格 20
		// account holds the price as text, e.g. "20" becomes 20.0f. A missing or non-numeric value
		// makes parseFloat throw before buy is reached.
		float value = Float.parseFloat(val_s);
		Order mOrder = new Order(desc, merchants_order, value); //item 对应orderid操作

		// The purchase result arrives later in callback case 3, which reads the payIntent and
		// payActivity stored above.
		mGameXun.buy(mOrder);
	}

}
