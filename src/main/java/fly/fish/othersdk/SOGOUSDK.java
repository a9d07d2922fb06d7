package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sogou.gamecenter.sdk.SogouGamePlatform;

public class SOGOUSDK {

	static Activity mActivity;
	static SogouGamePlatform mSogouGamePlatform;
	static Intent myIntent;
	static SharedPreferences sharedPreferences;

	public SOGOUSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.sogou.gamecenter.sdk.FloatMenu cannot be resolved\n\tThe method setPushEnable(boolean) is undefined for the type SogouGamePlatform\n\tThe method pay(Context, Map<String,Object>, PayCallbackListener) in the type SogouGamePlatform is not applicable for the arguments (Activity, Map<String,Object>, new PayCallbackListener(){}, boolean)\n\tFloatMenu cannot be resolved to a type\n");
	}
	
	public static void myquit(){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public static void loginSDK(final Activity activity,final Intent intent){
		throw new Error("Unresolved compilation problem: \n\tThe method setPushEnable(boolean) is undefined for the type SogouGamePlatform\n");
	}
	
	public static void paySDK(final Activity activity,final Intent intent,final String notify_url){
		throw new Error("Unresolved compilation problem: \n\tThe method pay(Context, Map<String,Object>, PayCallbackListener) in the type SogouGamePlatform is not applicable for the arguments (Activity, Map<String,Object>, new PayCallbackListener(){}, boolean)\n");
	}
	
	public static void swishSDK(final Activity activity,Intent intent){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public static void showMyDilog(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tFloatMenu cannot be resolved to a type\n");
	}
}
