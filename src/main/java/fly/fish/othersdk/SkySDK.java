/*
 * Drives a payment through the SkyPayServer library. initSDK reads the merchant id, password, app
 * id and system id from the "user_info" preferences, starts the server with a third-party pay
 * method and registers a result Handler; once init returns 0 it places the first order through
 * paySDK. paySDK builds a signed order string in init_OrderInfo, using the sms form when the
 * intent's mode is "skypay" and the 3rd form otherwise, then passes it to startActivityAndPay. The
 * static backIntent and myContext hold the current order for the handler, so initSDK must run
 * before paySDK.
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
import android.util.Log;
import android.widget.Toast;

import com.skymobi.pay.sdk.SkyPayServer;
import com.skymobi.pay.sdk.SkyPaySignerInfo;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.FilesTool;
import fly.fish.tools.MLog;

import java.util.HashMap;
import java.util.Map;

public class SkySDK {
	/**
	 * Credentials come from this file under keys othersdkextdata1 to othersdkextdata4; a missing
	 * key gives an empty string.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context
			.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	private static SkyPayServer mSkyPayServer;
	static private String MERCHANTPASSWD;
	static private String MERCHANTID;
	static private String APPID;
	static private String SYSTEMID;
	private static Intent backIntent; // 接收一个intent,方便回调
	/**
	 * Activity saved by initSDK; the handler starts MyRemoteService from it.
	 */
	private static Activity myContext;

	public static void initSDK(Activity context, Intent it, String st1,
			String st2, String st3) {
		SkySDK.backIntent = it;
		SkySDK.myContext = context;
		MERCHANTID = sharedPreferences.getString("othersdkextdata1", "");
		MERCHANTPASSWD = sharedPreferences.getString("othersdkextdata2", "");
		APPID = sharedPreferences.getString("othersdkextdata3", "");
		SYSTEMID = sharedPreferences.getString("othersdkextdata4", "");
		mSkyPayServer = SkyPayServer.getInstance();
		// @skysdk 初始化接口初始化
		String startUpParams = "payMethod=3rd" + "&" + "appId=" + APPID;
		// @skysdk 调用初始化接口
		/*
		 * 初始化skypaysdk及回调函数
		 */
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Only what 1000 carries a pay result here; any other message is ignored.
				switch (msg.what) {
				case 1000:
					final Bundle localBundle = backIntent.getExtras();
					String string = (String) msg.obj;
					Map<String, String> infos = new HashMap<String, String>();
					// The split is on both & and =, so "msg_code=100&pay_status=102" becomes
					// [msg_code, 100, pay_status, 102] and the loop pairs even positions as keys
					// with the odd positions after them.
					String[] strings = string.split("&|=");
					for (int i = 0; i < strings.length; i += 2) {
						infos.put(strings[i], strings[i + 1]);
					}
					// Code 100 leads to the status checks below; any other code reports the order
					// with status "1".
					int msg_code = Integer.parseInt(infos.get("msg_code"));
					if (msg_code == 100) {
						if (infos.get("3rdpay_status") != null) {
							int r_pay_status = Integer.parseInt(infos
									.get("3rdpay_status"));
							// 3rdpay_status 201 or 203 sends the order back with flag
							// sec_confirmation instead of a result; every other value reports
							// status "1".
							switch (r_pay_status) {
							case 201:
							case 203:
								// The stored order intent is reused, so MyRemoteService gets all
								// its original extras plus the flag.
								backIntent.setClass(myContext,
										MyRemoteService.class);
								localBundle.putString("flag", "sec_confirmation");
								backIntent.putExtras(localBundle);
								myContext.startService(backIntent);
								break;
							default:
								Intent intent = new Intent();
								intent.setClass(myContext, MyRemoteService.class);
								Bundle bundle = new Bundle();
								bundle.putString("flag", "pay");
								bundle.putString("msg", localBundle
										.getString("desc"));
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
								break;
							}
						} else if (infos.get("pay_status") != null) {
							// 短代处理
							String payStatus = infos.get("pay_status");
							// Only pay_status 102 is reported, with status "0" and chargetype
							// skysmspay; any other value sends nothing.
							if ("102".equals(payStatus)) {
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
							}
						}
					} else {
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
		// startUp receives "payMethod=3rd&appId=" plus the app id and runs before init registers
		// the handler.
		mSkyPayServer.startUp(context, startUpParams);
		// A return of 0 from init sets SkipActivity.isothInited, which the rest of the app can
		// read.
		if (mSkyPayServer.init(mHandler) == 0) {
			Log.i("skymobipay", "斯凯付费实例初始化成功!");
			SkipActivity.isothInited = true;
           // 判断渠道名称是否以skysmssdk开头支持短代
			if (FilesTool.getPublisherStringContent().startsWith(
					"skysmssdk")) {
				// Putting mode "skypay" on the first order intent makes paySDK choose the sms
				// form; paySDK copies the value onto every later intent.
				Bundle local = backIntent.getExtras();
				String mode = "skypay";
				local.putString("mode", mode);
				backIntent.putExtras(local);
			}
			
			// The first order is placed at once with the same st1, st2 and st3.
			paySDK(context, backIntent, st1, st2, st3);
		} else {
			// When init fails only a toast is shown, and nothing is sent to MyRemoteService.
			Toast.makeText(myContext, "初始化失败", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Signs price, order id st1, notify address st2 and the app details with the merchant
	 * credentials. It then appends pay method, system id, a description, payPointNum st3 (sms form
	 * only), channelId and testEnvironment=false.
	 */
	private static String init_OrderInfo(Intent myintent, String payLabel,
			String st1, String st2, String st3) {
		String mPayMethod = payLabel;
		String params = null;
		String app = FilesTool.getPublisherStringContent();
		Bundle localBundle = myintent.getExtras();
		// The account is cut to an int before it is scaled by 100, so "6.5" gives 6 and a price of
		// "600".
		final String mPrice = String.valueOf(100 * (int) Double
				.parseDouble(localBundle.getString("account")));
			//保存商品信息
				final String mAppName = localBundle.getString("account") + "0" 
						+ localBundle.getString("desc");
		final String mPayType = "3";
		final String mOrderId = st1;
		// With order "A1", cpid "12" and gameid "34", reserved1 is "A1@1234".
		final String mReserved1 = st1 + "@" + localBundle.getString("cpid")
				+ localBundle.getString("gameid");
		// 支付标识
		String sign = "";

		SkyPaySignerInfo skyPaySignerInformation = new SkyPaySignerInfo();
		skyPaySignerInformation.setMerchantPasswd(MERCHANTPASSWD);
		skyPaySignerInformation.setMerchantId(MERCHANTID);
		skyPaySignerInformation.setAppId(APPID);
		skyPaySignerInformation.setNotifyAddress(st2);
		skyPaySignerInformation.setAppName(mAppName);
		try {
			// The version is the installed versionCode; if the lookup fails the trace is printed
			// and no version is set.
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
		skyPaySignerInformation.setReserved1(mReserved1, false); // 不进行urlencode编码
		
		// The signed result is an &-joined segment that is spliced straight into params.
		sign = mSkyPayServer.getSignOrderString(skyPaySignerInformation);
		Log.i("skymobipay", "signOrderInfo:" + sign);
		
		String payPointNum = st3;
		// The 3rd form carries productName and orderDesc; the other form carries payPointNum from
		// st3.
		if ("3rd".equals(mPayMethod)) {
			// 自助三方参数
			String orderDesc = "<商品描述>" + "需要支付" + localBundle.getString("account") + "元";
			params = "payMethod=" + mPayMethod + "&systemId=" + SYSTEMID + "&"
					+ sign + "&productName="
					+ localBundle.getString("account") + "0"
					+ localBundle.getString("desc") + "&" + ORDER_INFO_ORDER_DESC
					+ "=" + orderDesc;
		} else {
			String orderDesc = localBundle.getString("desc") + "需花费N.NN元";
			// 代计费参数
			params = "payMethod=" + mPayMethod + "&systemId=" + SYSTEMID + "&"
					+ sign + "&" + ORDER_INFO_PAY_POINT_NUM + "="
					+ payPointNum + "&" + ORDER_INFO_ORDER_DESC + "="
					+ orderDesc;
		}
		String channelId = null;
		if ("3rd".equals(mPayMethod)) {
			// temp is the publisher string after its last underscore.
			String temp = app.substring(app.lastIndexOf("_") + 1);
			int index = 0;
			int rand = 0;
			// 跳过开头不大于0的字符；全部跳过时以最后一个字符的差值作为起始位置
			while (true) {
				if (index >= temp.length()) {
					index = rand;
					break;
				}
				rand = temp.charAt(index) - 48;
				if (rand > 0) {
					break;
				}
				index += 1;
			}
			String factory = temp.substring(index);
			channelId = factory + "_zhiyifu" + "_";
		} else {
			// With "skysmssdk_17_x" the second underscore field gives "daiji_17".
			channelId = "daiji_" + app.split("\\_")[1];
		}
		if (channelId != null) {
			params = params + "&" + ORDER_INFO_CHANNEL_ID + "=" + channelId;
		}
		params = params + "&testEnvironment=false";
		return params;
	}

	/**
	 * Places one order using the handler set up by initSDK.
	 */
	public static void paySDK(Activity context, Intent it, String st1,
			String st2, String st3) {
		// 短代标记在初始化时写入第一笔订单的intent，之后每笔订单带上它
		it.putExtra("mode", backIntent.getStringExtra("mode"));
		// From here on the result handler reads this intent's extras.
		backIntent = it;
		MLog.a("这是哪个渠道呢："+backIntent.getExtras().getString("mode"));
		String mOrderInfo="";
		// Mode "skypay" selects the sms form; a missing mode selects the 3rd form.
		if ("skypay".equals(it.getExtras().getString("mode"))) {
			mOrderInfo = init_OrderInfo(backIntent, "sms", st1, st2, st3);
		} else {
			mOrderInfo = init_OrderInfo(backIntent, "3rd", st1, st2, st3);
		}
		MLog.a("这是哪个mOrderInfo呢："+mOrderInfo);
			int result = mSkyPayServer.startActivityAndPay(context, mOrderInfo);
			// Only a non-zero return is reported, as a toast; the pay outcome comes later through
			// the handler.
			if (result == 0) {
				MLog.a("调用付费接口成功");
			} else {
				Toast.makeText(context, "调用付费接口失败", Toast.LENGTH_SHORT).show();
			}
	}

	// 启动计费SDK界面的第三方参数
	private static final String ORDER_INFO_CHANNEL_ID = "channelId";
	private static final String ORDER_INFO_ORDER_DESC = "orderDesc";
	private static final String ORDER_INFO_PAY_POINT_NUM = "payPointNum";
}
