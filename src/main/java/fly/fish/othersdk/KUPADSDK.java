package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.Coolcloud;
import unnamed.GameAssistApi;

/**
 * 酷派SDK对接
 * 所依赖的SDK类型无法解析，各方法均抛出编译错误
 */
public class KUPADSDK {
	/**
	 * Static boolean, so it starts false, which the comment takes to mean portrait.
	 */
	static boolean isLands;                         //应用的方向，默认为竖版
	/**
	 * Starts false; nothing in this class ever sets it.
	 */
	static boolean isLogin;                         //是否登录成功
	static String appkey;
	static String appid;
	static String appuserid;
	/**
	 * Both SDK handles start null; no method in this class assigns them.
	 */
	static Coolcloud coolcloud;
	static GameAssistApi mGameAssistApi;
	public static final String app_Key = "YOUR_APP_PRIVATE_KEY";

	/**
	 * Throws java.lang.Error, not an Exception, so catch (Exception) blocks in callers do not
	 * intercept it; only catch (Error) or catch (Throwable) does.
	 */
	public KUPADSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tCoolcloud cannot be resolved\n\tCoolcloud cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}

	/**
	 * Like every method here, this throws Error on every call and never reaches mcallback, so the
	 * caller gets no init result through the listener.
	 */
	public static void InitLaunch(final Activity mActivity,boolean isLand,  final CallBackListener mcallback) {
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Throws Error; lifecycle hooks that forward here end the calling thread unless they catch
	 * Error.
	 */
	public static void onCreate(final Activity mActivity) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tGameAssistApi cannot be resolved to a type\n");
	}
	public static void onPause(Context mActivity) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	}
	public static void onResume(Context mActivity) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	}
	public static void onDestroy(Context activity) {
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Throws Error; no state, including coolcloud, is set up by this call.
	 */
	public static void initSDK(final Activity mActivity) {
		throw new Error("Unresolved compilation problems: \n\tCoolcloud cannot be resolved to a type\n\tCoolcloud cannot be resolved\n\tCoolcloud cannot be resolved to a type\n\tQiKuPay cannot be resolved\n");
	}
	/**
	 * Throws Error before any login result, so no login reply is ever sent on the intent.
	 */
	public static void loginSDK(final Context mActivity,final  Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws Error; none of the order arguments are read.
	 */
	public static void paySDK(Activity mActivity,Intent intent, String orderID, String cpPrivate, String productid, String productname, String realPrice ) {
		throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws Error instead of returning the appuserid field.
	 */
	public static String getAppuserid() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public static void setAppuserid(String appuserid) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
