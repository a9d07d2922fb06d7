package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import unnamed.ApkInstall;
import unnamed.CPInfo;

//应用汇
public class YYHSDK2 {
	public YYHSDK2() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tYYHSDKAPI cannot be resolved\n\tThe method getCpinfo() from the type YYHSDK2 refers to the missing type CPInfo\n\tThe method getApkInstall() from the type YYHSDK2 refers to the missing type ApkInstall\n\tYYHSDKAPI cannot be resolved\n\tSplashCallback cannot be resolved to a type\n\tThe method onFinish() of type new SplashCallback(){} must override or implement a supertype method\n\tApkInstall cannot be resolved to a type\n\tApkInstall cannot be resolved to a type\n\tApkInstall cannot be resolved to a type\n\tThe method InstallApkSuccess() of type new ApkInstall(){} must override or implement a supertype method\n\tCPInfo cannot be resolved to a type\n\tCPInfo cannot be resolved to a type\n\tCPInfo cannot be resolved to a type\n\tappId cannot be resolved to a variable\n\tappKey cannot be resolved to a variable\n\tpayId cannot be resolved to a variable\n\tpayKey cannot be resolved to a variable\n\tYYHSDKAPI cannot be resolved\n\tLoginCallback cannot be resolved to a type\n\tYYHAccount cannot be resolved to a type\n\tYYHAccount cannot be resolved to a type\n\tYYHAccount cannot be resolved to a type\n\tYYHAccount cannot be resolved to a type\n\tThe method onLoginError() of type new LoginCallback(){} must override or implement a supertype method\n\tPayParam cannot be resolved to a type\n\tPayParam cannot be resolved to a type\n\tYYHSDKAPI cannot be resolved\n\tPayCallback cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new PayCallback(){} must override or implement a supertype method\n\tYYHSDKAPI cannot be resolved\n\tYYHSDKAPI cannot be resolved\n\tYYHSDKAPI cannot be resolved\n");
	}

	//SDK初始化
	public static void initSDK(final Activity activity){
		throw new Error("Unresolved compilation problems: \n\tYYHSDKAPI cannot be resolved\n\tThe method getCpinfo() from the type YYHSDK2 refers to the missing type CPInfo\n\tThe method getApkInstall() from the type YYHSDK2 refers to the missing type ApkInstall\n\tYYHSDKAPI cannot be resolved\n\tSplashCallback cannot be resolved to a type\n\tThe method onFinish() of type new SplashCallback(){} must override or implement a supertype method\n");
	}
	//SDK登陆
	public static  void loginSDK(final Activity activity,final Intent intent ){
		throw new Error("Unresolved compilation problems: \n\tYYHSDKAPI cannot be resolved\n\tLoginCallback cannot be resolved to a type\n\tYYHAccount cannot be resolved to a type\n\tYYHAccount cannot be resolved to a type\n\tYYHAccount cannot be resolved to a type\n\tYYHAccount cannot be resolved to a type\n\tThe method onLoginError() of type new LoginCallback(){} must override or implement a supertype method\n");
	}
	//SDK支付
	public static void paySDK(final Activity activity,final Intent intent,String cpOrderid,String str_payurl){
		throw new Error("Unresolved compilation problems: \n\tPayParam cannot be resolved to a type\n\tPayParam cannot be resolved to a type\n\tYYHSDKAPI cannot be resolved\n\tPayCallback cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new PayCallback(){} must override or implement a supertype method\n");
	}
	
	//下面是应用汇增加部分
	
			public static  void myResume(Activity mthis){
				throw new Error("Unresolved compilation problem: \n\tYYHSDKAPI cannot be resolved\n");
			}
			public static  void myPause(Activity mthis){
				throw new Error("Unresolved compilation problem: \n\tYYHSDKAPI cannot be resolved\n");
			}
			public static  void myDestroy(Activity mthis){
				throw new Error("Unresolved compilation problem: \n\tYYHSDKAPI cannot be resolved\n");
			}
			
	
			private static CPInfo getCpinfo() {
				throw new Error("Unresolved compilation problems: \n\tCPInfo cannot be resolved to a type\n\tCPInfo cannot be resolved to a type\n\tCPInfo cannot be resolved to a type\n\tappId cannot be resolved to a variable\n\tappKey cannot be resolved to a variable\n\tpayId cannot be resolved to a variable\n\tpayKey cannot be resolved to a variable\n");
				}

		
			private static ApkInstall getApkInstall() {
				throw new Error("Unresolved compilation problems: \n\tApkInstall cannot be resolved to a type\n\tApkInstall cannot be resolved to a type\n\tApkInstall cannot be resolved to a type\n\tThe method InstallApkSuccess() of type new ApkInstall(){} must override or implement a supertype method\n");
			}
	
}
