/*
 * Connects the game to the MainPay SDK and turns its callbacks into Intents for MyRemoteService,
 * each with a "flag" extra that tells the service what happened. initSDK authorizes the app and
 * registers the logout listener, and loginSDK stores the activity that other methods later use.
 * myInGame keeps the server and role names from the role JSON, and paySDK puts those names and the
 * game label from initSDK into the order. Statuses follow one pattern: "1" for a failed or
 * cancelled login and "2" for a logout or an account switch.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyjh.pay.callback.AuthCallBack;
import com.cyjh.pay.callback.LoginCallBack;
import com.cyjh.pay.callback.LogoutCallBack;
import com.cyjh.pay.callback.PayCallBack;
import com.cyjh.pay.main.MainPay;
import com.cyjh.pay.model.PayOrder;
import com.cyjh.pay.model.PaySetting;
import com.cyjh.pay.model.UserInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 靠谱支付SDK接入
 */
public class KaoPuSDK {
    /**
     * Set only by loginSDK and read by myInGame and the logout listener, so both of them need a
     * prior login to have a non-null activity.
     */
    private static Activity mActivity=null;
    private static String serverName;
    private static String roleName;
    private static String playerId;
    private static String gamename;
    public static void myOnResume(final Activity mActivity) {
        MainPay.showSdkFloatWindow(mActivity);
    }
    public static void myOnStop(final Activity mActivity) {
        MainPay.closeSdkFloatWindow(mActivity);
    }
    public static void myOnDestroy(final Activity mActivity) {
        MainPay.release();
    }
    public static void myInGame(String roleInfo){                                //角色登陆服务器上报
        // A role JSON missing serverName, playerName or playerId throws JSONException, which is
        // only printed, and fields read before the missing key keep their new values.
        try {
            JSONObject roleInfoJson = new JSONObject(roleInfo);
            serverName = roleInfoJson.getString("serverName");
            roleName = roleInfoJson.getString("playerName");
            playerId = roleInfoJson.getString("playerId");
            MainPay.setUserGameRole(mActivity, roleName, playerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public static void initSDK(final Activity mActivity2, boolean isLands,final CallBackListener mcallback) {
        // The app's display label becomes gamename, which is sent with the authorization and later
        // with every order.
        gamename = mActivity2.getApplicationInfo().loadLabel(mActivity2.getPackageManager()).toString();
        MLog.s("---kaopusdk---初始化");
        // Maps the orientation flag to 1 for landscape and 2 otherwise.
        int screen_ori = isLands?1:2;
        MainPay.authorization(mActivity2, screen_ori, gamename, "", new AuthCallBack() {
            @Override
            public void onAuthSuccess() {
                MLog.s("---kaopusdk---初始化--success");
                mcallback.callback(0, false);
            }

            @Override
            public void onAuthFailed() {
                MLog.s("---kaopusdk---初始化--fail");
                mcallback.callback(1, false);
            }
        });
        // Logout and switch send the same message, a "login" flag with zero ids and status "2";
        // the Intent targets the service through mActivity2 but is started from the activity that
        // loginSDK stored.
        MainPay.registerLogoutCallBack(new LogoutCallBack() {
            @Override
            public void onLogout() {
                MLog.s("---kaopusdk---注销");
                Intent intent=new Intent();
                intent.setClass(mActivity2,MyRemoteService.class);
                Bundle bundle=new Bundle();
                bundle.putString("flag", "login");
                bundle.putString("sessionid", "0");
                bundle.putString("accountid", "0");
                bundle.putString("status", "2");
                intent.putExtras(bundle);
                mActivity.startService(intent);
            }
            @Override
            public void onSwitch() {
                MLog.s("---kaopusdk---切换帐号");
                Intent intent=new Intent();
                intent.setClass(mActivity2,MyRemoteService.class);
                Bundle bundle=new Bundle();
                bundle.putString("flag", "login");
                bundle.putString("sessionid", "0");
                bundle.putString("accountid", "0");
                bundle.putString("status", "2");
                intent.putExtras(bundle);
                mActivity.startService(intent);
            }
        }, mActivity2);
    }

    public static void loginSDK(final Activity mActivity2, final Intent intent) {
        MLog.s("---kaopusdk---登录");
        mActivity=mActivity2;
        MainPay.startGuide(mActivity2);
        // The intent is retargeted at MyRemoteService before the login starts, so every callback
        // below only adds extras and starts it.
        intent.setClass(mActivity2,MyRemoteService.class);
        // MainPay.login runs on the UI thread, whichever thread loginSDK is called from.
        mActivity2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainPay.login(mActivity2, new LoginCallBack() {
                    @Override
                    public void onLoginSuccess(UserInfo userInfo) {
                        MLog.s("登录成功");
                        String openid = userInfo.getOpenid();
                        String devicetype = userInfo.getDevicetype();
                        String imei = userInfo.getImei();
                        int r = userInfo.getR();
                        String tag = userInfo.getTag();
                        String tagid = userInfo.getTagid();
                        String appid = userInfo.getAppid();
                        String channelkey = userInfo.getChannelKey();
                        String sign = userInfo.getSign();
                        MLog.s("userInfo获取的参数--->devicetype:"+devicetype+",imei:"+imei+",r:"+r+",tag:"+tag+",tagId:"+tagid+",appId:"+appid+",channelkey:"+channelkey+",openId:"+openid);
                        String sessionid = userInfo.getToken();
                        // getExtras hands back a copy, so the intent must already carry extras,
                        // and the edited copy reaches the service only through putExtras.
                        Bundle bundle = intent.getExtras();
                        bundle.putString("flag", "gamelogin");
                        bundle.putString("username", openid);
                        // Joins eight values with "@" in a fixed order: token, sign, r, imei,
                        // tagid, tag, appid, channelkey. For example, token "t", sign "s" and r 3
                        // give "t@s@3@" followed by the remaining five values.
                        bundle.putString("sessionid", sessionid +"@"+ sign +"@"+ r +"@"+imei +"@"+tagid +"@"+tag +"@"+ appid +"@"+ channelkey);
                        bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
                        // The validation URL is the stored accountserver prefix with
                        // "gameparam=othersdkloginvalid" appended.
                        bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Activity.MODE_PRIVATE).getString("accountserver", "") + "gameparam=" + "othersdkloginvalid");
                        intent.putExtras(bundle);
                        mActivity2.startService(intent);
                    }

                    @Override
                    public void onLoginFailed() {
                        MLog.s("登录失败");
                        // Failure and cancel both report status "1" with zero session and account
                        // ids.
                        Bundle bundle=intent.getExtras();
                        bundle.putString("flag", "login");
                        bundle.putString("sessionid", "0");
                        bundle.putString("accountid", "0");
                        bundle.putString("status", "1");
                        intent.putExtras(bundle);
                        mActivity2.startService(intent);
                    }

                    @Override
                    public void onLoginCanceled() {
                        MLog.s("取消登录");
                        Bundle bundle=intent.getExtras();
                        bundle.putString("flag", "login");
                        bundle.putString("sessionid", "0");
                        bundle.putString("accountid", "0");
                        bundle.putString("status", "1");
                        intent.putExtras(bundle);
                        mActivity2.startService(intent);
                    }
                }, null);
            }
        });
    }

    public static void paySDK(final Activity mActivity2,final Intent intent, String order){
        //调用支付
        MLog.s("支付");
        final Bundle bundle =intent.getExtras();
        // formatAccount drops the decimals before parsing, so an account of "30.5" gives an amount
        // of 30.0.
        double amount = Double.parseDouble(formatAccount(bundle.getString("account")));			//金额
        String desc = bundle.getString("desc");													//商品名称
        PayOrder payOrder = new PayOrder();
        MLog.s("*--**--*"+serverName+","+roleName);
        payOrder.setAmount(amount);
        payOrder.setGamename(gamename);
        // serverName and roleName stay null unless myInGame ran before the payment.
        payOrder.setGameserver(serverName);
        payOrder.setRolename(roleName);
        payOrder.setOrderid(order);
        PaySetting setting = new PaySetting();
        setting.setCurrencyname(desc);
        setting.setProportion(10.0);
        setting.setCustomPrice(false);
        setting.setCustomText("");
        // The intent is retargeted before paying so the success callback can start the service
        // directly.
        intent.setClass(mActivity2,MyRemoteService.class);
        MainPay.pay(mActivity2, payOrder, setting, new PayCallBack() {
            @Override
            public void onPaySuccess() {
                MLog.s("支付成功");
                // Reuses the bundle read before paying, so all original extras go back with the
                // flag replaced by "sec_confirmation".
                bundle.putString("flag", "sec_confirmation");
                intent.putExtras(bundle);
                mActivity2.startService(intent);
            }

            @Override
            public void onPayFailed() {
                // A failed payment is only logged, and the service receives no message.
                MLog.s("支付失败");
            }

        });
    }

    /**
     * Keeps the text before the first dot, or returns the input unchanged if it has none; a null
     * input throws.
     */
    private static String formatAccount(String dianshu){
        String integerPart = dianshu;
        if(dianshu.contains(".")){
            int dotIndex =dianshu.indexOf(".");
            integerPart = dianshu.substring(0,dotIndex);
        }
        return integerPart;
    }
}
