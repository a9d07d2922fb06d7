/*
 * An activity started by OutFace.login and OutFace.pay. onCreate takes the channel from the
 * publisher and the flag from the intent. It then calls the matching adapter with this activity
 * and the intent, which carries callBackData and, for pay, the order, url, account, desc and
 * stored game ids. Any flag other than "login" is handled as pay. Two static fields carry state
 * across launches: the role info set by OutFace.outInGame, and whether a Sky pay server is ready.
 * onCreate itself never calls finish.
 */
package fly.fish.asdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import fly.fish.aidl.OutFace;
import fly.fish.othersdk.AnGuoSDK;
import fly.fish.othersdk.ChannelResult;
import fly.fish.othersdk.KUPADSDK;
import fly.fish.othersdk.KaoPuSDK;
import fly.fish.othersdk.KuWoSDK;
import fly.fish.othersdk.NDuoSDK;
import fly.fish.othersdk.OPPOSDK;
import fly.fish.othersdk.PPTVSDK;
import fly.fish.othersdk.SOGOUSDK;
import fly.fish.othersdk.SJ8090SDK;
import fly.fish.othersdk.ShengXun;
import fly.fish.othersdk.Sky2SDK;
import fly.fish.othersdk.SkySDK;
import fly.fish.othersdk.SkySMS;
import fly.fish.othersdk.Sy07073SDK;
import fly.fish.othersdk.UCSDK;
import fly.fish.othersdk.WdjSDK;
import fly.fish.othersdk.XmwSDK;
import fly.fish.othersdk.XYSDK;
import fly.fish.othersdk.YKSDK;
import fly.fish.othersdk.YYHSDK2;
import fly.fish.othersdk.YouXunSDK;
import fly.fish.othersdk.wanSDK;

/**
 * Hands a login or pay request (extra "flag") to the channel adapter, with this activity and its
 * own intent. A channel with no login or pay of its own answers it with status "1".
 */
public class SkipActivity extends Activity {
	/** Set once a Sky channel's pay server is initialised. */
	public static boolean isothInited = false;
	/** The game's role info (JSON), given by OutFace.outInGame. */
	public static String userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Both starters in OutFace put a flag, so extras is present on those paths.
		Bundle extras = intent.getExtras();
		String channel = OutFace.channel();
		if ("login".equals(extras.getString("flag"))) {
			// nduosdk and sogousdk have a login case here, but outInitLaunch gives them no init
			// case, so their init falls to the default success answer.
			switch (channel) {
			case "xysdk":
				XYSDK.loginSDK(this, intent);
				break;
			case "yksdk":
				YKSDK.loginSDK(this, intent);
				break;
			case "anguosdk":
				AnGuoSDK.loginSDK(this, intent);
				break;
			case "youxunsdk":
				YouXunSDK.loginSDK(this, intent);
				break;
			case "nduosdk":
				NDuoSDK.loginSDK(this, intent);
				break;
			case "kaopusdk":
				KaoPuSDK.loginSDK(this, intent);
				break;
			case "pptvsdk":
				PPTVSDK.loginSDK(this, intent);
				break;
			case "sj8090sdk":
				SJ8090SDK.loginSDK(this, intent);
				break;
			case "shengxunsdk":
				ShengXun.loginSDK(this, intent);
				break;
			case "sky2sdk":
				Sky2SDK.loginSDK(this, intent);
				break;
			case "kuwosdk":
				KuWoSDK.loginSDK(this, intent);
				break;
			case "wansdk":
				wanSDK.loginSDK(this, intent);
				break;
			case "sogousdk":
				SOGOUSDK.loginSDK(this, intent);
				break;
			case "opposdk":
				OPPOSDK.loginSDK(this, intent);
				break;
			case "wdjsdk":
				WdjSDK.loginSDK(this, intent);
				break;
			case "sy07073sdk":
				Sy07073SDK.loginSDK(this, intent);
				break;
			case "xmwsdk":
				XmwSDK.loginSDK(this, intent);
				break;
			case "yyhsdk":
				YYHSDK2.loginSDK(this, intent);
				break;
			case "ucsdk":
				UCSDK.loginSDK(this, intent);
				break;
			case "kupadsdk":
				KUPADSDK.loginSDK(this, intent);
				break;
			default:
				// skysdk, skysmssdk and skymmsdk have pay cases but no login case, so their login
				// ends here.
				ChannelResult.login(this, intent, "1");
				break;
			}
		} else {
			// Read once here because the adapters take different values: some the order and url,
			// some only callBackData, some the order and callBackData.
			String order = extras.getString("merchantsOrder");
			String url = extras.getString("url");
			String callBackData = extras.getString("callBackData");
			switch (channel) {
			// xysdk, youxunsdk, wansdk, wdjsdk and ucsdk get only callBackData beside the intent.
			case "xysdk":
				XYSDK.paySDK(this, intent, callBackData);
				break;
			case "yksdk":
				YKSDK.paySDK(this, intent, order, url);
				break;
			case "anguosdk":
				AnGuoSDK.paySDK(this, intent, order);
				break;
			case "youxunsdk":
				YouXunSDK.paySDK(this, intent, callBackData);
				break;
			case "nduosdk":
				// nduosdk takes url, desc and order, in that order.
				NDuoSDK.paySDK(this, intent, url, extras.getString("desc"), order);
				break;
			case "kaopusdk":
				KaoPuSDK.paySDK(this, intent, order);
				break;
			case "pptvsdk":
				PPTVSDK.paySDK(this, intent, order);
				break;
			case "sj8090sdk":
				SJ8090SDK.paySDK(this, intent, order, callBackData);
				break;
			case "shengxunsdk":
				ShengXun.paySDK(this, intent, order);
				break;
			// skysdk and skysmssdk share SkySDK: initSDK is called with the order until
			// isothInited turns true, and then paySDK is used directly; both get "1" as their last
			// argument.
			case "skysdk":
			case "skysmssdk":
				if (isothInited) {
					SkySDK.paySDK(this, intent, order, url, "1");
				} else {
					SkySDK.initSDK(this, intent, order, url, "1");
				}
				break;
			// The same split applies to skymmsdk through SkySMS.
			case "skymmsdk":
				if (isothInited) {
					SkySMS.paySDK(this, intent, order, url, "1");
				} else {
					SkySMS.initSDK(this, intent, order, url, "1");
				}
				break;
			case "sky2sdk":
				Sky2SDK.paySDK(this, intent, order, url);
				break;
			case "kuwosdk":
				KuWoSDK.paySDK(this, intent, order);
				break;
			case "wansdk":
				wanSDK.paySDK(this, intent, callBackData);
				break;
			case "sogousdk":
				SOGOUSDK.paySDK(this, intent, url);
				break;
			case "opposdk":
				OPPOSDK.paySDK(this, intent, order, callBackData);
				break;
			case "wdjsdk":
				WdjSDK.paySDK(this, intent, callBackData);
				break;
			case "sy07073sdk":
				Sy07073SDK.paySDK(this, intent, order);
				break;
			case "xmwsdk":
				XmwSDK.paySDK(this, intent, extras.getString("desc"), extras.getString("account"), extras.getString("desc"), order);
				break;
			case "yyhsdk":
				YYHSDK2.paySDK(this, intent, order, url);
				break;
			case "ucsdk":
				UCSDK.paySDK(this, intent, callBackData);
				break;
			case "kupadsdk":
				// kupadsdk gets the order, callBackData, "1", desc and account.
				KUPADSDK.paySDK(this, intent, order, callBackData, "1", extras.getString("desc"), extras.getString("account"));
				break;
			default:
				// Any channel not listed gets ChannelResult.unpaid instead of a pay call.
				ChannelResult.unpaid(this, intent);
				break;
			}
		}
	}
}
