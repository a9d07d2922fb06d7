package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

/**
 * Every constructor and static method in this class throws java.lang.Error as soon as it is
 * called, including the private helpers formatAccount and getActivityPackage.
 */
public class XmwSDK
{
	public XmwSDK()
	{
		throw new Error("Unresolved compilation problems: \n\tThe import com.xmwsdk cannot be resolved\n\tThe import com.xmwsdk cannot be resolved\n\tThe import com.xmwsdk cannot be resolved\n\tThe import com.xmwsdk cannot be resolved\n\tXmwMatrix cannot be resolved\n\tXmwMatrix cannot be resolved\n\tXmwIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(int, String) of type new XmwIDispatcherCallback(){} must override or implement a supertype method\n\tPayInfo cannot be resolved to a type\n\tPayInfo cannot be resolved to a type\n\tXmwMatrix cannot be resolved\n\tXmwIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(int, String) of type new XmwIDispatcherCallback(){} must override or implement a supertype method\n\tConAlertDialog cannot be resolved to a type\n\tThe method onPositiveButton() of type new ConAlertDialog(){} must override or implement a supertype method\n\tThe method content() of type new ConAlertDialog(){} must override or implement a supertype method\n\tThe method Title() of type new ConAlertDialog(){} must override or implement a supertype method\n\tThe method Positivetext() of type new ConAlertDialog(){} must override or implement a supertype method\n\tThe method Negativetext() of type new ConAlertDialog(){} must override or implement a supertype method\n\tThe method NegativeButton() of type new ConAlertDialog(){} must override or implement a supertype method\n");
	}

	/**
	 * Assigned nowhere in this class. mIsLandsape is also shadowed by the parameter of the same
	 * name in initSDK.
	 */
	private static String userId; // 用户id
	private static boolean mIsLandsape;

	private static String formatAccount(String orgAccount) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static String getActivityPackage(Activity act) {
		throw new Error("Unresolved compilation problem: \n");
	}

	
	public static void initSDK(final Activity act,boolean mIsLandsape,CallBackListener listener) {
		

	throw new Error("Unresolved compilation problem: \n\tXmwMatrix cannot be resolved\n");
	
	

		
	}

	public static void loginSDK(final Activity act, Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tXmwMatrix cannot be resolved\n\tXmwIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(int, String) of type new XmwIDispatcherCallback(){} must override or implement a supertype method\n");
		
	}

	

	/**
	 * Unlike the other adapters' paySDK(Activity, Intent, String), this takes product name, price
	 * name, description and order id as separate arguments. It cannot be swapped in for them by
	 * signature.
	 */
	public static void paySDK(Activity act, Intent intent,
			String producename, String pricename, String desc, String order_id) {
		throw new Error("Unresolved compilation problems: \n\tPayInfo cannot be resolved to a type\n\tPayInfo cannot be resolved to a type\n\tXmwMatrix cannot be resolved\n\tXmwIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(int, String) of type new XmwIDispatcherCallback(){} must override or implement a supertype method\n");

	}

	/**
	 * Throws Error before any dialog is built, so the app is not exited through this path.
	 */
	public static void myExit(final Activity act) {
		throw new Error("Unresolved compilation problems: \n\tConAlertDialog cannot be resolved to a type\n\tThe method onPositiveButton() of type new ConAlertDialog(){} must override or implement a supertype method\n\tThe method content() of type new ConAlertDialog(){} must override or implement a supertype method\n\tThe method Title() of type new ConAlertDialog(){} must override or implement a supertype method\n\tThe method Positivetext() of type new ConAlertDialog(){} must override or implement a supertype method\n\tThe method Negativetext() of type new ConAlertDialog(){} must override or implement a supertype method\n\tThe method NegativeButton() of type new ConAlertDialog(){} must override or implement a supertype method\n");

	}

	public static void outInGame(String politics) {
		throw new Error("Unresolved compilation problem: \n");
	}

}
