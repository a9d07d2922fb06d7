/*
 * Places SMS-billed orders through the SkyPayServer library and reports the outcomes to
 * MyRemoteService. initSDK loads the merchant credentials from the "user_info" preferences and
 * registers a result Handler; when init returns 0 it places the first order through paySDK,
 * otherwise it reports status "1" at once. paySDK builds the signed "sms" order string in
 * init_OrderInfo, starts the pay activity and reports status "1" itself if the call returns
 * non-zero. The static backIntent and myContext hold the current order for the handler, so initSDK
 * must come first.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.skymobi.pay.sdk.SkyPayServer;
import com.skymobi.pay.sdk.SkyPaySignerInfo;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.FilesTool;

import java.util.HashMap;
import java.util.Map;

public class SkySMS {
	/**
	 * The merchant credentials are stored here under keys othersdkextdata1 to othersdkextdata4.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context
			.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	private static SkyPayServer mSkyPayServer;
	static private String MERCHANTPASSWD;
	static private String MERCHANTID;
	static private String APPID;
	static private String SYSTEMID;
	private static Intent backIntent; // 接收一个intent,方便回调
	private static Activity myContext;

	public static void initSDK(Activity context, Intent it, String st1,
			String st2, String st3) {
		SkySMS.backIntent = it;
		SkySMS.myContext = context;
		MERCHANTID = sharedPreferences.getString("othersdkextdata1", "");
		MERCHANTPASSWD = sharedPreferences.getString("othersdkextdata2", "");
		APPID = sharedPreferences.getString("othersdkextdata3", "");
		SYSTEMID = sharedPreferences.getString("othersdkextdata4", "");
		mSkyPayServer = SkyPayServer.getInstance();
		/*
		 * 初始化skypaysdk及回调函数
		 */
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1000:
					String string = (String) msg.obj;
					Map<String, String> infos = new HashMap<String, String>();
					// The split is on both & and =, so keys sit at even positions and each value
					// follows its key.
					String[] strings = string.split("&|=");
					for (int i = 0; i < strings.length; i += 2) {
						infos.put(strings[i], strings[i + 1]);
					}
					int msg_code = Integer.parseInt(infos.get("msg_code"));
					if (msg_code == 100) {
						// 短代处理
						String payStatus = infos.get("pay_status");
						// Within code 100, pay_status 102 gives status "0" and every other value
						// gives status "1"; both branches use chargetype skysmspay.
						if ("102".equals(payStatus)) {
							Bundle localBundle = backIntent.getExtras();

							Intent intent = new Intent();
							intent.setClass(myContext, MyRemoteService.class);
							Bundle bundle = new Bundle();
							bundle.putString("flag", "pay");
							bundle.putString("msg", localBundle
									.getString("desc"));
							bundle.putString("sum", localBundle
									.getString("account"));
							bundle.putString("chargetype", "skysmspay");
							bundle.putString("custominfo", localBundle
									.getString("callBackData"));
							bundle.putString("customorderid", localBundle
									.getString("merchantsOrder"));
							bundle.putString("status", "0");
							intent.putExtras(bundle);
							myContext.startService(intent);
						} else {
							Bundle localBundle = backIntent.getExtras();

							Intent intent = new Intent();
							intent.setClass(myContext, MyRemoteService.class);
							Bundle bundle = new Bundle();
							bundle.putString("flag", "pay");
							bundle.putString("msg", localBundle
									.getString("desc"));
							bundle.putString("sum", localBundle
									.getString("account"));
							bundle.putString("chargetype", "skysmspay");
							bundle.putString("custominfo", localBundle
									.getString("callBackData"));
							bundle.putString("customorderid", localBundle
									.getString("merchantsOrder"));
							bundle.putString("status", "1");
							intent.putExtras(bundle);
							myContext.startService(intent);
						}
					} else {
						// A msg_code other than 100 reports status "1" with chargetype pay.
						Bundle localBundle = backIntent.getExtras();
						Intent intent = new Intent();
						intent.setClass(myContext, MyRemoteService.class);
						Bundle bundle = new Bundle();
						bundle.putString("flag", "pay");
						bundle.putString("msg", localBundle.getString("desc"));
						bundle.putString("sum", localBundle
								.getString("account"));
						bundle.putString("chargetype", "pay");
						bundle.putString("custominfo", localBundle
								.getString("callBackData"));
						bundle.putString("customorderid", localBundle
								.getString("merchantsOrder"));
						bundle.putString("status", "1");
						intent.putExtras(bundle);
						myContext.startService(intent);
					}
					break;
				default:
					break;
				}
			}
		};
		// A return of 0 from init sets isothInited and places the first order straight away.
		if (mSkyPayServer.init(mHandler) == 0) {
			SkipActivity.isothInited = true;
			paySDK(context, backIntent, st1, st2, st3);
		} else {
			// When init fails, the order is reported as status "1", built from the intent's own
			// extras.
			Bundle local = backIntent.getExtras();
			Intent intent = new Intent();
			intent.setClass(myContext, MyRemoteService.class);
			Bundle bundle = new Bundle();
			bundle.putString("flag", "pay");
			bundle.putString("msg", local.getString("desc"));
			bundle.putString("sum", local.getString("account"));
			bundle.putString("chargetype", "pay");
			bundle.putString("custominfo", local.getString("callBackData"));
			bundle.putString("customorderid", local
					.getString("merchantsOrder"));
			bundle.putString("status", "1");
			intent.putExtras(bundle);
			myContext.startService(intent);
		}

	}

	/**
	 * Signs price, order id st1, notify address st2 and a fixed app name with pay type "1", then
	 * lays out the order string according to the publisher prefix.
	 */
	private static String init_OrderInfo(Intent myintent, String payLabel,
			String st1, String st2, String st3) {
		String mPayMethod = payLabel;
		String params = null;
		Bundle localBundle = myintent.getExtras();
		String sign = "";
		// The account is truncated before it is scaled, so "6.5" gives price "600".
		final String mPrice = String.valueOf(100 * (int) Double
				.parseDouble(localBundle.getString("account")));
		
		// The app name sent for signing is fixed and not taken from the order.
		final String mAppName = "街头激战";
		final String mPayType = "1";
		final String mOrderId = st1;
		SkyPaySignerInfo skyPaySignerInformation = new SkyPaySignerInfo();
		skyPaySignerInformation.setMerchantPasswd(MERCHANTPASSWD);
		skyPaySignerInformation.setMerchantId(MERCHANTID);
		skyPaySignerInformation.setAppId(APPID);
		skyPaySignerInformation.setAppName(mAppName);
		skyPaySignerInformation.setNotifyAddress(st2);
		try {
			skyPaySignerInformation.setAppVersion(MyApplication.context
					.getPackageManager().getPackageInfo(
							MyApplication.context.getPackageName(), 0).versionCode
					+ "");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		skyPaySignerInformation.setPayType(mPayType);
		skyPaySignerInformation.setPrice(mPrice);
		skyPaySignerInformation.setOrderId(mOrderId);
		// With publisher "skymmsdk_17_x", channelId is "daiji_17".
		String channelId = "daiji_"
				+ FilesTool.getPublisherStringContent().split("\\_")[1];
		String GAME_TYPE = "2";
		String orderDesc = localBundle.getString("desc") + "需花费N.NN元";

		String payPointNum = st3;
		sign = mSkyPayServer.getSignOrderString(skyPaySignerInformation);
		String strapp = FilesTool.getPublisherStringContent();
		// skysmssdk adds useAppUI=true and skymmsdk leaves it out; any other prefix leaves params
		// null.
		if (strapp.startsWith("skysmssdk")) {
			// In this layout the signed segment comes last, after channelId, payPointNum, gameType
			// and orderDesc.
			params = "payMethod=" + mPayMethod + "&systemId=" + SYSTEMID + "&"
					+ ORDER_INFO_CHANNEL_ID + "=" + channelId + "&"
					+ ORDER_INFO_PAY_POINT_NUM + "=" + payPointNum + "&"
					+ "gameType=" + GAME_TYPE + "&" + ORDER_INFO_ORDER_DESC
					+ "=" + orderDesc + "&" + "useAppUI=true" + "&" + sign;
		} else if (strapp.startsWith("skymmsdk")) {
			// 代计费参数
			params = "payMethod=" + mPayMethod + "&systemId=" + SYSTEMID + "&"
					+ ORDER_INFO_CHANNEL_ID + "=" + channelId + "&"
					+ ORDER_INFO_PAY_POINT_NUM + "=" + payPointNum + "&"
					+ "gameType=" + GAME_TYPE + "&" + ORDER_INFO_ORDER_DESC
					+ "=" + orderDesc + "&" + sign;
		}
		return params;
	}

	/**
	 * Replaces the stored order and activity, so the handler reports against this call's intent.
	 */
	public static void paySDK(Activity context, Intent it, String st1,
			String st2, String st3) {
		backIntent = it;
		myContext = context;
		String mOrderInfo = init_OrderInfo(backIntent, "sms", st1, st2, st3);
		/*
		 * 调用支付接口。
		 */
		int statusCode = mSkyPayServer.startActivityAndPay(context, mOrderInfo);
		// A non-zero code is shown in a toast and the order is reported as status "1".
		if (statusCode != 0) {
			Toast.makeText(context, "调用接口失败" + statusCode, Toast.LENGTH_LONG)
					.show();
			Bundle local = backIntent.getExtras();
			Intent intent = new Intent();
			intent.setClass(myContext, MyRemoteService.class);
			Bundle bundle = new Bundle();
			bundle.putString("flag", "pay");
			bundle.putString("msg", local.getString("desc"));
			bundle.putString("sum", local.getString("account"));
			bundle.putString("chargetype", "pay");
			bundle.putString("custominfo", local.getString("callBackData"));
			bundle.putString("customorderid", local
					.getString("merchantsOrder"));
			bundle.putString("status", "1");
			intent.putExtras(bundle);
			myContext.startService(intent);
		}
	}

	// 启动计费SDK界面的第三方参数
	private static final String ORDER_INFO_PAY_METHOD = "payMethod";
	private static final String ORDER_INFO_GAME_TYPE = "gameType";
	private static final String ORDER_INFO_CHANNEL_ID = "channelId";
	private static final String ORDER_INFO_ORDER_DESC = "orderDesc";
	private static final String ORDER_INFO_PAY_POINT_NUM = "payPointNum";
	private static final String ORDER_INFO_SYSTEM_ID = "systemId";
}
