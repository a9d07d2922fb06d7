package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.WandouGamesApi;

/**
 * Every constructor and static method in this class throws java.lang.Error as soon as it is
 * called. This includes the lifecycle hooks MyResume, MyPause and MyExit, so calling them from an
 * Activity's onResume, onPause or exit path ends that call with an Error.
 */
public class WdjSDK
{
	public WdjSDK()
	{
		throw new Error("Unresolved compilation problems: \n\tThe import com.wandoujia cannot be resolved\n\tThe import com.wandoujia cannot be resolved\n\tThe import com.wandoujia cannot be resolved\n\tThe import com.wandoujia cannot be resolved\n\tThe import com.wandoujia cannot be resolved\n\tThe import com.wandoujia cannot be resolved\n\tThe import com.wandoujia cannot be resolved\n\tThe import com.wandoujia cannot be resolved\n\tWandouGamesApi cannot be resolved to a type\n\tWandouGamesApi cannot be resolved to a type\n\tThe method getWandouGamesApi() is undefined for the type MyApplication\n\tWandouGamesApi cannot be resolved to a type\n\tWandouGamesApi cannot be resolved to a type\n\tWandouGamesApi cannot be resolved to a type\n\tWandouGamesApi cannot be resolved to a type\n\tOnLogoutFinishedListener cannot be resolved to a type\n\tLogoutFinishType cannot be resolved to a type\n\tWandouGamesApi cannot be resolved to a type\n\tOnLoginFinishedListener cannot be resolved to a type\n\tLoginFinishType cannot be resolved to a type\n\tUnverifiedPlayer cannot be resolved to a type\n\tLoginFinishType cannot be resolved to a variable\n\tWandouGamesApi cannot be resolved to a type\n\tOnLogoutFinishedListener cannot be resolved to a type\n\tLogoutFinishType cannot be resolved to a type\n\tWandouGamesApi cannot be resolved to a type\n\tOnPayFinishedListener cannot be resolved to a type\n\tPayResult cannot be resolved to a type\n\tPayResult cannot be resolved to a type\n");
	}

	/**
	 * These static fields start as null and false. No method in this class ever assigns them
	 * afterwards.
	 */
	private static WandouGamesApi wandouGamesApi=null;
	private static boolean isLogin=false;
	static SharedPreferences sharedPreferences;
	 public static void initSDK(Activity c)
		{
		throw new Error("Unresolved compilation problems: \n\tWandouGamesApi cannot be resolved to a type\n\tThe method getWandouGamesApi() is undefined for the type MyApplication\n\tWandouGamesApi cannot be resolved to a type\n");
		}
		
	 public static void MyResume(Activity c)
		{
		throw new Error("Unresolved compilation problem: \n\tWandouGamesApi cannot be resolved to a type\n");
	     
		}
		
	 public static void MyPause(Activity c)
		{
		throw new Error("Unresolved compilation problem: \n\tWandouGamesApi cannot be resolved to a type\n");
	     
		}
		
	 public static void MyExit(Activity c)
		{
		throw new Error("Unresolved compilation problems: \n\tWandouGamesApi cannot be resolved to a type\n\tOnLogoutFinishedListener cannot be resolved to a type\n\tLogoutFinishType cannot be resolved to a type\n");
		}
		
	/**
	 * Throws Error before reading the intent, so no login result reaches MyRemoteService.
	 */
	public static void loginSDK(final Activity c,final Intent it)
	{
	    throw new Error("Unresolved compilation problems: \n\tWandouGamesApi cannot be resolved to a type\n\tOnLoginFinishedListener cannot be resolved to a type\n\tLoginFinishType cannot be resolved to a type\n\tUnverifiedPlayer cannot be resolved to a type\n\tLoginFinishType cannot be resolved to a variable\n\tWandouGamesApi cannot be resolved to a type\n\tOnLogoutFinishedListener cannot be resolved to a type\n\tLogoutFinishType cannot be resolved to a type\n");
      
    
	}
	
	public static void paySDK(final Activity c, final Intent it, final String otherdata)
	{
		throw new Error("Unresolved compilation problems: \n\tWandouGamesApi cannot be resolved to a type\n\tOnPayFinishedListener cannot be resolved to a type\n\tPayResult cannot be resolved to a type\n\tPayResult cannot be resolved to a type\n");
	   
    }
}
