/*
 * Bridges the Moposns SDK to MyRemoteService for login, payment, role info upload and the floating
 * SDK icon. loginSDK redirects the caller's intent to MyRemoteService. In the SDK's login callback
 * it fills the intent's extras with either the user index and token or a failed-login status, then
 * starts the service. paySDK builds a key=value pay string with signed fields from
 * SkyPaySignerInfo appended, and registers a PayResultHandle built from the same activity and
 * intent. uploadinfoSDK parses a JSON role summary and sends it through addGameInfo.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.skymobi.moposnsplatsdk.application.MoposnsPlatApplication;
import com.skymobi.moposnsplatsdk.pay.MoposnsPlatPayServer;
import com.skymobi.moposnsplatsdk.plugins.account.SnsAccountServerSupport;
import com.skymobi.pay.sdk.SkyPaySignerInfo;
import com.skymobi.snssdknetwork.outfunction.keeplibs.GameInfo;
import com.skymobi.snssdknetwork.outfunction.keeplibs.GetRankingListener;
import com.skymobi.snssdknetwork.outfunction.keeplibs.IObjectResultListener;
import com.skymobi.snssdknetwork.outfunction.keeplibs.ISNSIconListener;
import com.skymobi.snssdknetwork.outfunction.keeplibs.RankingInfoResponse;
import com.skymobi.snssdknetwork.outfunction.keeplibs.UserParam;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static bridge to the Moposns SDK. loginActivity is set only after a successful login, and
 * uploadinfoSDK uses it as the signed-in marker.
 */
public class Sky2SDK {

	/**
	 * Used both for account init and, as text, as the signer app id in paySDK, so the two ids
	 * always match.
	 */
	private final static int APP_ID = 0;
	private static Activity loginActivity = null;
	
	public static void initSDK(Activity activity) {
		//--------------初始化开始----------------------------------------------

				boolean mobclickEnabled = true;
				SnsAccountServerSupport.getInstance().initSDK(
						APP_ID, mobclickEnabled, "3rd", activity);
		//--------------初始化结束----------------------------------------------			
	}
	
	public static void loginSDK(Activity act, Intent intent) {

				Log.i("王五SDK调试记录" , "按下登录按钮loginSDK" );	        
				// The bundle is read before setClass, and the same intent object is started from
				// the callback, so both outcomes go to MyRemoteService.
				final Bundle loc_bundle = intent.getExtras();
				intent.setClass(act, MyRemoteService.class);
				Log.i("王五SDK调试记录" , "按下登录按钮已修改" );
				Log.i("王五SDK调试记录" , "按下登录按钮已修改 act = " +act );
		SnsAccountServerSupport.getInstance()
			.login(act, new IObjectResultListener() {
				
				public void onResult(int result, Object o) {
					Log.i("王五SDK调试记录" , "按下登录按钮result = " +result );	
				// getparam is read for every result, but its token and index are used only when
				// result is 1.
				UserParam userParam = SnsAccountServerSupport.getInstance().getparam();
				// 1 表示登录成功
				if (1 == result) {
					// 登录完成后显示sdk的操作界面
					loginActivity = act;
					showSDKMainIcon(loginActivity);
					

					String  token = userParam.getToken();     // sdk的session，随后可以连接sdk服务器进行验证用。
					// The numeric user index becomes username, e.g. index 12345 is sent as
					// "12345".
					String  userid = Long.toString(userParam.getIndex());
					
					String  custominfo = intent.getExtras().getString("callBackData");  // 透传参数
					loc_bundle.putString("flag", "gamelogin");
					loc_bundle.putString("username", userid);
					loc_bundle.putString("sessionid", token);
					loc_bundle.putString("callBackData", custominfo);          // 透传参数
					// The server extra is the stored accountserver value followed by
					// gameparam=othersdkloginvalid; with no stored value it is that parameter
					// alone.
					loc_bundle.putString("server", (MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid"));
					intent.putExtras(loc_bundle);
					act.startService(intent);  // 数据返回至服务端，在服务端进行游戏服务器登录记录。
					

				} else {  

					Log.i("王五SDK调试记录" , "登录失败" );
					// 登录失败或者未登录处理
					loc_bundle.putString("flag", "login");
					loc_bundle.putString("sessionid", "0");
					loc_bundle.putString("accountid", "0");
					loc_bundle.putString("status", "1");
					loc_bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(loc_bundle);
					act.startService(intent);  // 数据返回至服务端，在服务端进行游戏服务器登录记录。
					
				}
			
				}
				
			});
									
			
	}	
	
	//恢复
	public static void resumeSDK(Activity act) {
		showSDKMainIcon(act);
	}
	
	//退出
	public static void exitSDK(Activity act) {
		// The platform exits first, then System.exit(0) ends the whole process, so nothing after
		// this call runs.
		MoposnsPlatApplication.exit();
		System.exit(0);
	}
	
	//支付
	public static void paySDK(Activity activity,  Intent intent ,String orderid , String notifyurl) {

				Log.i("王五SDK调试记录" , "显示activit1 = " + loginActivity);
				// The SDK icon is shown again on every payment, whether or not a login has
				// happened.
				showSDKMainIcon(activity);
			
				Log.i("王五SDK调试记录" , "充值，按下充值按钮的时候 ");
				final Bundle loc_bundle = intent.getExtras();
				String desc = loc_bundle.getString("desc");  // 商品描述
				String price = loc_bundle.getString("account");  
				// "account" is in yuan and loses its decimal part, e.g. "20.5" gives 2000 cents. Null throws.
				// Amounts above 21474836 yuan overflow int.
				int priceInCent = (int) Double.parseDouble(price) * 100;
				
				// When the package lookup fails this is 0, and that 0 is sent as the app version.
				int appVersionCode = getAppVersionCode(activity);   //APP 版本号  回调时禁止使用
			
				final String channelId = "_1_zhiyifu_";
				// 支付方法设置
				final String payType = "3rd";

				SkyPaySignerInfo skyPaySignerInfo = null;
				// payType is the constant "3rd", so the signer is always built and its signed
				// string is always appended below.
				if (payType.endsWith("3rd")) {
					skyPaySignerInfo = new SkyPaySignerInfo();
					skyPaySignerInfo.setMerchantPasswd("YOUR_MERCHANT_PASSWD"); // 商户密码
					skyPaySignerInfo.setMerchantId("YOUR_MERCHANT_ID"); //商户ID
					skyPaySignerInfo.setAppId(APP_ID + ""); //APPid
					skyPaySignerInfo.setAppName("口袋妖怪复刻"); //APP 名称
					skyPaySignerInfo.setAppVersion(appVersionCode + ""); //APP 版本号  回调时禁止使用
				
					
					// The signer gets pay type 3, the price in cents from priceInCent, and the
					// order id and notify url exactly as the caller passed them.
					skyPaySignerInfo.setPayType(3
							+ ""); //支付方式
					
					skyPaySignerInfo.setPrice(priceInCent + "");//商品价格，单位为分
				    skyPaySignerInfo.setOrderId(orderid);   //orderid
					
				    skyPaySignerInfo.setNotifyAddress(notifyurl);      //异步回调地址			    
				}
						
				// The result is key=value pairs joined by &, e.g.
				// payMethod=3rd&systemId=…&channelId=_1_zhiyifu_&payPointNum=1&gameType=1&productName=<desc>&<signed
				// data>&orderDesc=<desc>. desc is inserted as is, without URL encoding.
				final StringBuilder sb = new StringBuilder();
				sb.append("payMethod="); //必填字段,支付方式，
				sb.append(payType);
				sb.append("&");
				sb.append("systemId=");  // 必填字段，SDK分配给厂商的产品ID

				
				sb.append("YOUR_SYSTEM_ID");
				
				sb.append("&");

				sb.append("channelId="); // 非必填字段，用于标记分销渠道
				sb.append(channelId);
				sb.append("&");
																				
				sb.append("payPointNum="); // 非必选项，计费点标记。
				int pointNum = 1;
				sb.append(pointNum);
				sb.append("&");

				sb.append("gameType="); // 必选项，游戏类型标记，1:单机游戏；2:网络游戏。
				sb.append("1");

				sb.append("&");

				sb.append("productName="); // 商品名称
				sb.append(desc);
				sb.append("&");

				

				if (null != skyPaySignerInfo) {
					String signData = MoposnsPlatPayServer
							.getInstance().getSignOrderString(
									skyPaySignerInfo);
					sb.append(signData);
					sb.append("&");
				}

				sb.append("orderDesc=");
				sb.append(desc);

				// A new handler holding this activity and intent is passed to init on every
				// payment, before the pay screen is started.
				final PayResultHandle pay_handler = new PayResultHandle(activity, intent);
				MoposnsPlatPayServer.getInstance().init(pay_handler);				
				int payResult = MoposnsPlatPayServer.getInstance().startActivityAndPay(activity,
							sb.toString());
				// 0 表示调用成功
				if (payResult == 0) {
								String payResultMsg = "接口斯凯付费调用成功";
								Log.i("pay", payResultMsg);
							} else {
								String payResultMsg = "调用接口失败:" + payResult;
								Log.i("pay", payResultMsg);
			
							}
	}
	
	//信息上传
	public static void uploadinfoSDK(String infos) {
		// These defaults are what gets uploaded when parsing stops early: "0" for money and level,
		// and null for the names.
		int playerLevel = 0;
		int ingot = 0;
		String serverName = null;
		String playerName = null;
		String sceneValue = null;
		
		String coins = "";  // 金币数
		String playLevel = "";     //角色级别
		
		// A missing key other than sceneValue throws JSONException, and later fields keep their defaults of 0 or null.
		// Fields read before that key keep their parsed values. A non-numeric "ingot" or
		// "playerLevel" throws NumberFormatException, which is not caught here.
		try{
			JSONObject json = new JSONObject(infos);
			sceneValue = json.optString("sceneValue", null);
			ingot = Integer.parseInt(json.getString("ingot"));
			serverName = json.getString("serverName");
			playerName = json.getString("playerName");
			playerLevel = Integer.parseInt(json.getString("playerLevel"));
			// playerId is read only to require the key; its value is not kept.
			json.getString("playerId");
		}
		catch(JSONException e){
		    e.printStackTrace();
		}			
		 // For example,
		 // {"ingot":"50","serverName":"s1","playerName":"p","playerLevel":"7","playerId":"9"}
		 // gives coins "50" and playLevel "7".
		 coins = Integer.toString(ingot);
		 playLevel = Integer.toString(playerLevel);
		
		// The rank request is made only after a successful login, and both of its callbacks are
		// empty.
		if (Sky2SDK.loginActivity != null) {
			
		SnsAccountServerSupport.getInstance().getRank(null, new GetRankingListener() {

				@Override
				public void onFailedByServerCallBack(int errorCode) {
					
				}

				@Override
				public void onSuccessByServerCallBack(
					RankingInfoResponse response) {
					
				}

			});
		}
			GameInfo gameInfo = new GameInfo(); 
			
			gameInfo.setMoney(coins).setRoleLevel(playLevel).setRoleName(playerName)
			.setServerInfo(serverName);
			// Role info is added only when sceneValue is missing or "0"; any other value sends
			// nothing.
			if (sceneValue!=null && !"0".equals(sceneValue))
			{
				
			}
			else
			{
				SnsAccountServerSupport.getInstance().addGameInfo(gameInfo, new IObjectResultListener(){
					
					public void onResult(int result, Object obj) {

					}
					
				});
			}	
			
	}
	
	//-------------------其他补充方法-----------------------------------------------
	
	
	
	
	//获取版本号
	public static int getAppVersionCode(Activity activity) {
		 //获取APP版本号
		 int appVersionCode = 0;
		 
		 try {
			// It falls back to 0 if the package lookup fails.
			appVersionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		 } catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}	 
		return appVersionCode ;
		
	}
	
	/**
	 * Shows the SDK's floating icon for the given activity with an empty listener. It is called
	 * after a successful login, from resumeSDK, and on every payment.
	 */
	private static void showSDKMainIcon(Activity activity) {
		SnsAccountServerSupport.getInstance().showsSDKSNSIcon(
				activity,
				new ISNSIconListener() {
					
					
					public void onIconEvent(boolean shown) {
						
					}
				});
	}
	
}
