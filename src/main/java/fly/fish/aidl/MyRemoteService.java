/*
 * A started service with no binding: onStartCommand reads the intent extras and turns each known
 * flag into a call on OutFace.callback, so OutFace.callBack must have run first. For the gamelogin
 * flag, checkLogin does an HTTP lookup on a new thread and posts the result back to the main
 * looper before loginback is called. Unknown or missing flags do nothing.
 */
package fly.fish.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * Brings each channel result back to the game's FlyFishSDK. The extra "flag" names the result:
 * login, pay, gamelogin (a channel sign-in still to be checked by the account server) or
 * sec_confirmation (a completed payment).
 */
public class MyRemoteService extends Service {
	/**
	 * Tied to the main looper so that loginback from checkLogin runs on the main thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent, or one without extras, leaves flag null, so no branch matches.
		final Bundle b = intent == null ? null : intent.getExtras();
		String flag = b == null ? null : b.getString("flag");
		try {
			if ("login".equals(flag)) {
				OutFace.callback.loginback(b.getString("sessionid"), b.getString("accountid"), b.getString("status"),
						b.getString("custominfo"));
			} else if ("pay".equals(flag)) {
				OutFace.callback.payback(b.getString("msg"), b.getString("status"), b.getString("sum"),
						b.getString("chargetype"), b.getString("customorderid"), b.getString("custominfo"));
			} else if ("sec_confirmation".equals(flag)) {
				// Mapped onto payback: desc as msg, status "0", account as sum, chargetype "pay",
				// merchantsOrder as order id and callBackData as custom string.
				OutFace.callback.payback(b.getString("desc"), "0", b.getString("account"), "pay",
						b.getString("merchantsOrder"), b.getString("callBackData"));
			} else if ("gamelogin".equals(flag)) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						checkLogin(b);
					}
				}, "gamelogin").start();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return START_NOT_STICKY;
	}

	/** Asks the account server at "server" about the channel's sign-in, then answers loginback. */
	private void checkLogin(Bundle b) {
		// These values reach loginback when the request or parsing throws; a server status other
		// than "0" is passed on with both ids left at "0".
		String sessionid = "0";
		String accountid = "0";
		String status = "1";
		try {
			// The server value must already hold a query, because username and sessionid are added
			// after "&", each URL-encoded.
			URL url = new URL(b.getString("server") + "&username=" + URLEncoder.encode(b.getString("username"), "UTF-8")
					+ "&sessionid=" + URLEncoder.encode(b.getString("sessionid"), "UTF-8"));
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			Scanner answer = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
			JSONObject json = new JSONObject(answer.next());
			answer.close();
			status = json.getString("status");
			if ("0".equals(status)) {
				sessionid = json.getString("sessionid");
				accountid = json.getString("accountid");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		final String[] result = { sessionid, accountid, status, b.getString("callBackData") };
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					OutFace.callback.loginback(result[0], result[1], result[2], result[3]);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
