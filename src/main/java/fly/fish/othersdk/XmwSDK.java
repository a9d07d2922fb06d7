/*
 * Adapts XmwMatrix to the channel interface. initSDK records orientation and reports success at
 * once, loginSDK stores the user id that paySDK later sends, and login and payment results go
 * through ChannelResult. myExit shows its own confirmation dialog, which ends the process only on
 * the positive button, and outInGame only logs the role info.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.xmwsdk.ConAlertDialog;
import com.xmwsdk.PayInfo;
import com.xmwsdk.XmwIDispatcherCallback;
import com.xmwsdk.XmwMatrix;

import fly.fish.aidl.CallBackListener;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class XmwSDK
{
	/**
	 * userId is set by a successful login; mIsLandsape by initSDK, whose parameter of the same name
	 * shadows it.
	 */
	private static String userId; // 用户id
	private static boolean mIsLandsape;

	// 只保留小数点前的部分，如"12.50"为"12"
	private static String formatAccount(String orgAccount) {
		// Digits are cut, not rounded, so "9.99" yields "9"; the string is not checked to be
		// numeric.
		if (orgAccount.contains(".")) {
			return orgAccount.substring(0, orgAccount.indexOf("."));
		}
		return orgAccount;
	}

	private static String getActivityPackage(Activity act) {
		return act.getPackageName();
	}

	
	public static void initSDK(final Activity act,boolean mIsLandsape,CallBackListener listener) {
		XmwSDK.mIsLandsape = mIsLandsape;
		XmwMatrix.init(act, mIsLandsape);
		// Success is reported without waiting for any result from XmwMatrix.init.
		listener.callback(0, true);
	}

	public static void loginSDK(final Activity act, Intent intent) {
		XmwMatrix.login(act, new XmwIDispatcherCallback() {
			@Override
			public void onFinished(int code, String data) {
				try {
					// Only code 0 with both userid and token returns early after gamelogin; a
					// non-zero code or a JSON error falls through to status 1.
					if (code == 0) {
						JSONObject user = new JSONObject(data);
						userId = user.getString("userid");
						ChannelResult.gamelogin(act, intent, userId, user.getString("token"));
						return;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				ChannelResult.login(act, intent, "1");
			}
		});
	}

	

	public static void paySDK(Activity act, Intent intent,
			String producename, String pricename, String desc, String order_id) {
		PayInfo payInfo = new PayInfo();
		// userId is still null until a login has succeeded.
		payInfo.setUserId(userId);
		payInfo.setProductName(producename);
		// Only the whole part of pricename is sent; producename, desc and order_id pass through
		// unchanged.
		payInfo.setAmount(formatAccount(pricename));
		payInfo.setDescription(desc);
		payInfo.setOrderId(order_id);
		payInfo.setAppPackage(getActivityPackage(act));
		XmwMatrix.pay(act, payInfo, new XmwIDispatcherCallback() {
			@Override
			public void onFinished(int code, String data) {
				// Any non-zero code is reported as unpaid.
				if (code == 0) {
					ChannelResult.paid(act, intent);
				} else {
					ChannelResult.unpaid(act, intent);
				}
			}
		});
	}

	public static void myExit(final Activity act) {
		new ConAlertDialog(act) {
			@Override
			public void onPositiveButton() {
				// The activity finishes before System.exit; the empty negative handler just closes
				// the dialog and the game goes on.
				act.finish();
				System.exit(0);
			}

			@Override
			public void NegativeButton() {
			}

			@Override
			public String content() {
				return "确定要退出游戏吗？";
			}

			@Override
			public String Title() {
				return "提示";
			}

			@Override
			public String Positivetext() {
				return "退出";
			}

			@Override
			public String Negativetext() {
				return "继续游戏";
			}
		}.show();
	}

	public static void outInGame(String roleInfo) {
		MLog.s("---xmw---角色信息:" + roleInfo);
	}

}
