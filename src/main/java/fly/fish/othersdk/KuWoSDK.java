/*
 * Bridges the Kuwo game SDK to MyRemoteService and sends results as Intents whose "flag" extra
 * names the event. initSDK must come first. loginSDK stores the activity that myOutInGame later
 * uses for the enter-game report, and myOutInGame stores the serverId that entryGame sends. The
 * floating window opens on resume and closes on pause, and its logout callback reports status "2".
 * paySDK sends whole-unit amounts and confirms success only.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.kuwo.game.KuwoGameSDK;
import cn.kuwo.game.beans.LoginInfo;
import cn.kuwo.game.callback.CallBackListener;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酷我SDK接入
 */
public class KuWoSDK {
    private static String serverId;
    /**
     * Set by loginSDK, and myOutInGame passes it to entryGame, so that report needs a prior login.
     */
    private static Activity mActivity;
    public static void initSDK(Activity mActivity){
        MLog.s("---KuWoSDK---初始化");
        KuwoGameSDK.getInstance().init(mActivity);
        MLog.s("---SDK Version---"+KuwoGameSDK.getInstance().getVersion());
    }
    public static void myOnResume(Activity mActivity){
        // Opening the float on every resume also registers a fresh logout listener each time.
        showFloat(mActivity);
    }

    public static void myOnPause(Activity mActivity){
        KuwoGameSDK.getInstance().closeFloat(mActivity);
    }

    /**
     * Destroy and quit both end with exitGame.
     */
    public static void myOnDestory(Activity mActivity){
        KuwoGameSDK.getInstance().exitGame(mActivity);
    }

    public static void quit(Activity mActivity){
        KuwoGameSDK.getInstance().exitGame(mActivity);
    }
    public static void myOutInGame(String roleInfo){				//角色登陆游戏上报
        try {
            JSONObject roleInfoJson = new JSONObject(roleInfo);
            // A role JSON without serverId throws, the exception is only printed, and the
            // enter-game report is skipped.
            serverId = roleInfoJson.getString("serverId");
            entryGame(mActivity);									//角色登陆游戏上报
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void createRole(Activity mActivity){				//角色创建上报
        MLog.s("---KuWoSDK---创建角色上报");
        KuwoGameSDK.getInstance().createRole(mActivity);
    }

    public static void entryGame(Activity mActivity){				//进入游戏上报
        MLog.s("---KuWoSDK---进入游戏上报");
        // serverId stays null until myOutInGame has stored it.
        KuwoGameSDK.getInstance().entryGame(mActivity, serverId);
    }

    public static void loginSDK(final Activity mActivity,final Intent intent){
        MLog.s("---KuWoSDK---登录");
        KuWoSDK.mActivity =mActivity;
        // The intent is retargeted at the service once, before login, so both branches only add
        // extras.
        intent.setClass(mActivity,MyRemoteService.class);
        KuwoGameSDK.getInstance().login(mActivity, new CallBackListener() {
            @Override
            public void onLogin(LoginInfo loginInfo) {
                // A null LoginInfo is the failure case and reports status "1" with zero ids.
                if (loginInfo != null) {
                    MLog.s("---KuWoSDK---登录---成功");
                    String userId = loginInfo.getUserid();
                    String timestamp = loginInfo.getTimestamp();
                    // getExtras returns a copy, so the intent must already hold extras, and the
                    // edits reach it only through putExtras.
                    Bundle bundle=intent.getExtras();
                    bundle.putString("flag","gamelogin");
                    bundle.putString("username", userId);
                    // The timestamp is sent as the session id, and callBackData is copied to
                    // "custominfo".
                    bundle.putString("sessionid", timestamp);
                    bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
                    bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Activity.MODE_PRIVATE).getString("accountserver", "") + "gameparam=" + "othersdkloginvalid");
                    intent.putExtras(bundle);
                    mActivity.startService(intent);
                }else {
                    MLog.s("---KuWoSDK---登录---失败");
                    Bundle bundle=intent.getExtras();
                    bundle.putString("flag","login");
                    bundle.putString("accountid", "0");
                    bundle.putString("sessionid", "0");
                    bundle.putString("status","1");
                    intent.putExtras(bundle);
                    mActivity.startService(intent);
                }
            }
        });
    }

    public static void paySDK(final Activity mActivity,final Intent intent, String order){
        //调用支付
        MLog.s("---KuWoSDK---支付--order:"+order);
        // The account amount with its decimal part cut ("30.5" gives "30").
        String amount = intent.getExtras().getString("account");
        amount = formatAccount(amount);
        // Only onPay is overridden, so the service hears only about successful payments.
        KuwoGameSDK.getInstance().pay(mActivity, order, amount, "",new CallBackListener() {
            @Override
            public void onPay(String orderId) {
                MLog.s("---KuWoSDK---支付---成功--orderId:"+orderId);
                intent.setClass(mActivity,MyRemoteService.class);
                // putExtras merges this fresh bundle into the intent's existing extras, so only
                // the flag changes, to "sec_confirmation".
                Bundle bundle =new Bundle();
                bundle.putString("flag", "sec_confirmation");
                intent.putExtras(bundle);
                mActivity.startService(intent);
            }
        });
    }

    private static void showFloat(final Activity activity){
        KuwoGameSDK.getInstance().openFloat(activity, new CallBackListener() {
            @Override
            public void onLogout() {		//切换帐号
                MLog.s("---KuWoSDK---悬浮内切换帐号");
                Intent intent=new Intent();
                intent.setClass(activity, MyRemoteService.class);
                Bundle bundle=new Bundle();
                bundle.putString("flag", "login");
                bundle.putString("accountid", "0");
                bundle.putString("sessionid", "0");
                bundle.putString("status", "2");
                intent.putExtras(bundle);
                activity.startService(intent);
            }
        });
    }

    /**
     * Cuts at the first dot only, so "1.2.3" gives "1"; input without a dot comes back unchanged,
     * and null throws.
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
