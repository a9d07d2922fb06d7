/*
 * Connects the game to the YYH SDK. Init reads the app and pay credentials from the user_info
 * preferences and shows the SDK splash screen. Login and payment results are handed to
 * ChannelResult. Resume, pause and destroy are forwarded to the SDK so its lifecycle follows the
 * host Activity.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.yyh.ApkInstall;
import com.yyh.CPInfo;
import com.yyh.LoginCallback;
import com.yyh.PayCallback;
import com.yyh.PayParam;
import com.yyh.SplashCallback;
import com.yyh.YYHAccount;
import com.yyh.YYHSDKAPI;

import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

//应用汇
public class YYHSDK2 {

	//SDK初始化
	public static void initSDK(final Activity activity){
		YYHSDKAPI.init(activity, getCpinfo(), getApkInstall());
		YYHSDKAPI.showSplash(activity, new SplashCallback() {
			@Override
			public void onFinish() {
				MLog.s("---YYH---闪屏结束");
			}
		});
	}
	//SDK登陆
	public static  void loginSDK(final Activity activity,final Intent intent ){
		YYHSDKAPI.login(activity, new LoginCallback() {
			@Override
			public void onLoginSuccess(YYHAccount account) {
				// The account's user id and ticket are passed on as the login identity.
				ChannelResult.gamelogin(activity, intent, account.getUserId(), account.getTicket());
			}

			@Override
			public void onLoginCancel() {
				// Cancel and error are both reported as status "1", so the receiver cannot tell
				// them apart.
				ChannelResult.login(activity, intent, "1");
			}

			@Override
			public void onLoginError() {
				ChannelResult.login(activity, intent, "1");
			}
		});
	}
	//SDK支付
	public static void paySDK(final Activity activity,final Intent intent,String cpOrderid,String str_payurl){
		Bundle bundle = intent.getExtras();
		PayParam payParam = new PayParam();
		payParam.setWaresName(bundle.getString("desc"));
		// The cast applies before the multiplication, so "12.5" becomes 12 and then 1200 fen.
		payParam.setPrice((int) Double.parseDouble(bundle.getString("account")) * 100);//分
		payParam.setOrderId(cpOrderid);
		payParam.setNotifyUrl(str_payurl);
		YYHSDKAPI.startPay(activity, payParam, new PayCallback() {
			@Override
			public void onPayResult(int resultCode, String signValue, String resultInfo) {
				// Only result code 0 counts as paid; every other code is reported as unpaid.
				if (resultCode == 0) {
					ChannelResult.paid(activity, intent);
				} else {
					ChannelResult.unpaid(activity, intent);
				}
			}
		});
	}
	
	//下面是应用汇增加部分
	
			public static  void myResume(Activity mthis){
				YYHSDKAPI.onResume(mthis);
			}
			public static  void myPause(Activity mthis){
				YYHSDKAPI.onPause(mthis);
			}
			public static  void myDestroy(Activity mthis){
				YYHSDKAPI.onDestroy(mthis);
			}
			
	
			// appid、appkey、payid、paykey取自user_info
			private static CPInfo getCpinfo() {
				// The four credentials come from the othersdkextdata1 to othersdkextdata4 keys, in
				// that order: app id, app key, pay id, pay key.
				SharedPreferences prefs = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				CPInfo cpInfo = new CPInfo();
				cpInfo.appId = prefs.getString("othersdkextdata1", "");
				cpInfo.appKey = prefs.getString("othersdkextdata2", "");
				cpInfo.payId = prefs.getString("othersdkextdata3", "");
				cpInfo.payKey = prefs.getString("othersdkextdata4", "");
				return cpInfo;
				}

		
			private static ApkInstall getApkInstall() {
				return new ApkInstall() {
					@Override
					public void InstallApkSuccess() {
						MLog.s("---YYH---安装成功");
					}
				};
			}
	
}
