/*
 * Bridges the host's numbered platform requests to the OutFace SDK. create starts initialization
 * on the UI thread, handlePlatformRequest sends each request code to the login, role-report,
 * payment or exit routine, and the FlyFishSDK callback turns SDK results into numbered responses
 * through handlePlatformResponse. Login and payment check the isinit flag that a successful
 * initback sets; until then they call out.init instead, and a login left waiting behind a showing
 * progress dialog is resumed once init succeeds. The lifecycle overrides forward each Activity
 * event to the shared OutFace instance, which initPlatformSDK assigns on the UI thread.
 */
package com.valroza.support.Agamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.valroza.thirdparty.join.ThirdpartyHandler;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartyResponse;
import com.valroza.thirdparty.join.ThirdpartySupporter;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.OutFace;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.Base64;

public class ValroZaSupportAgameSDK extends ThirdpartySupporter {
	private OutFace out;
	public String[] initData;
    public static boolean initSDK = false;
	protected long lastClickTime;
	public static String sResult =null;
	public static String ordereInfo = null;
	public String payINfo;
	public String gameId;
	public String twodata;
	public String Free_gold;
	public String come_gold;
	
	final int OPEN_URL = 190;
	
	
	private String cpOrderId;
	int currentMessageCode = -1;
	/**
	 * Passed unchanged to every out.init call; gamekey also goes to login, pay and callback
	 * registration.
	 */
	private String cpid = "";
	private String gameid = "";
	private String gamekey = "";
	private String gamename = "";
	/**
	 * Shared spinner: login creates or reuses it, and loginback or a failed initback dismisses and
	 * clears it; initback treats a showing dialog as a pending login.
	 */
	private ProgressDialog dialog = null;
	private String u_id = null;
	/**
	 * Set only by a successful initback; login and payment call out.init instead of their SDK call
	 * while it is false.
	 */
	private boolean isinit;
	/**
	 * Filled by the outInitLaunch callback; it chooses between the SDK's own quit UI and the local
	 * confirm dialog on exit.
	 */
	private boolean hasExitBox;
	private String money;
    private String mUid;
	
	@Override
	public void create(Context context,ThirdpartyResponse sThirdpartyResponse, ThirdpartyHandler thirdpartyHandler,
			ThirdpartyHelper thirdpartyHelper,
			String[] initData) {
		super.create(context, sThirdpartyResponse, thirdpartyHandler, thirdpartyHelper,initData);
		initPlatformSDK(context, initData);
	}
	
	/**
	 * 处理平台相关请求
	 * @param platformId 平台ID
	 * @param request 请求
	 * @param data 请求数据
	 */
	@Override
	public void handlePlatformRequest(int platformId,int request,String data){
		// Codes not listed go to the superclass; 30 and 170 share one handler, and 220 is consumed
		// without any action.
		switch (request){	
	        case 10:
	        	platformAccountLogin();	        	
	        	break;
	        case 60:
	        	platformRegister(data);	        	
	        	break;
	        case 30:
	        case 170:
	        	platformAccountManager();
	        	break;
	        case 3000:
				
				play800LoginSDK(data);
				
				break;
	        case 40:
	        	platformRecharge(data);
	        	break;
            case 20:
	        	platformAccountLogout();	        	
	        	break;	        
	        case 2602:
	        	platformApplicationExit();
	        	break;
			case 220:
				break;			
            default:
            	super.handlePlatformRequest(platformId, request, data);
            	break;
		}
	}

	
	/**
	 * 平台登录处理
	 */
	String  userinfo = "";
	/**
	 * The dialog is built once and reused; when init has not finished, out.init is called, and
	 * initback later performs the login because the dialog is still showing.
	 */
	private void platformAccountLogin() {

		((Activity) getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (dialog == null) {
					dialog = new ProgressDialog(getContext());
					dialog.setMessage("");
					dialog.setIndeterminate(true);
					dialog.setCancelable(false);
				}
				dialog.show();
				if (isinit) {
					out.login((Activity) getContext(), "myself", gamekey);
				} else {
					out.init(cpid, gameid, gamekey, gamename);
				}
			}
		});
	
	}
	
	private void play800LoginSDK(String data) {
		
	
		// Expects at least seven pipe-separated fields, otherwise indexing throws; field 0 fills
		// both playerId and playerName, and fields 1 and 5 are ignored. Example:
		// "p1|x|30|s9|ServerA|y|5" gives playerLevel 30, serverId s9, serverName ServerA and
		// vipLevel 5.
		String[] userData = data.split("\\|");
		userinfo = "{"
		+"\"ingot\":" +"\""+ "0" +"\","
		+"\"playerId\":" +"\""+ userData[0] +"\","
		+"\"vipLevel\":" +"\""+ userData[6] +"\","
		+"\"serverName\":" +"\""+ userData[4] +"\","
		+"\"playerLevel\":" +"\""+ userData[2]+"\","
		+"\"serverId\":" +"\""+ userData[3]+"\","
		+"\"playerName\":" +"\""+ userData[0] +"\""
		+ "}";
		
		// Posting message 0 makes the handler call outInGame with the freshly built userinfo on
		// the handler's own thread.
		handler.sendEmptyMessage(0);
	}
	
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object; only
     * what 0 acts, so the code 1 sent from the SDK callbacks falls to default.
     */
    Handler handler = new Handler()	{
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				out.outInGame(userinfo);
				break;

			default:
				break;
			}
		}
		
    };
	/**
	 * 平台账号管理处理
	 */
	private void platformAccountManager() {

	}
	// 3秒内的重复点击无效
	protected boolean isValidHits(){
	   // The timestamp moves only on acceptance: starting from 0, a call at 10000 ms passes, one
	   // at 12000 ms is rejected, and one at 13001 ms passes again.
	   if(System.currentTimeMillis()-lastClickTime>3000){
		lastClickTime = System.currentTimeMillis();
		return  true;
	  }
        return false;
	}
	/**
	 * 平台充值处理
	 * @param amount 充值参数
	 */
	private void platformRecharge(final String amount) {

		
		((Activity) getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Needs at least ten pipe-separated fields; field 9 must parse as an int or the
				// call throws before any payment, and fields 0, 1 and 2 go to pay, with field 0
				// used twice.
				String[] userData = amount.split("\\|");
				Integer.parseInt(userData[9]);
			
				// A rejected call is dropped rather than queued, and the throttle also limits the
				// init retry.
				if (isValidHits()) {
					if (isinit) {
						out.pay((Activity) getContext(), userData[0],
								"http://notify.example/pay/notifyAGame.do", userData[1], userData[2], userData[0],
								gamekey);
					} else {
						out.init(cpid, gameid, gamekey, gamename);
					}
				}
			}
		});
	
	}
	/**
	 * 平台注销处理
	 */
	private void platformAccountLogout() {
		
	}
	/**
	 * 应用退出处理
	 */
	
	private void platformApplicationExit() {
		// With an SDK exit box the SDK owns the quit flow; otherwise a local confirm dialog asks
		// first.
		if (hasExitBox){
			out.outQuit((Activity) getContext());
		} else {                                                                                                
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setTitle("");
			builder.setMessage("");
			builder.setPositiveButton("", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					out.outQuit((Activity) getContext());
					// Ends the process right after outQuit, whatever the SDK does next.
					System.exit(0);
				}
			});
			builder.setNegativeButton("", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			// Not cancelable, so the dialog closes only through one of its two buttons.
			builder.setCancelable(false);
			builder.create().show();
		}
		
	}

	private void platformRegister(String data) {
	}
	
	
	private void platformOpenUrl(String data) {
	}
	
	private void platformAccountAgainLogin() {
		platformAccountLogin();
	}

	public void initPlatformSDK(Context context,String[] initData)
	{
	

		((Activity) getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				out = OutFace.getInstance(getContext());
				out.setDebug(false);
				// 初始化
				out.outInitLaunch((Activity) getContext(), false, new CallBackListener() {
					
					@Override
					public void callback(int code, boolean isHasExitBox) {
						handler.sendEmptyMessage(1);
						hasExitBox = isHasExitBox;
						out.init(cpid, gameid, gamekey, gamename);
						
					}
				});
				out.outOnCreate((Activity) getContext());
				// 初始化的回调
				out.callBack(callback, gamekey);
			
						 String str = Base64.encode("".getBytes());

						Base64.decode(str);
						MyApplication.getAppContext().getResources().getIdentifier("action_settings", "string",
								MyApplication.getAppContext().getPackageName());

			
			}
		});

	
	}
	
	
	/**
	 * Converts SDK results into host responses: a login with status 0 reports 11 with the account
	 * id, and every payment result reports 41.
	 */
	public OutFace.FlyFishSDK callback = new OutFace.FlyFishSDK() {

		@Override
		public void queryback(String status, String sum, String chargetype,
				String customstring) throws RemoteException {
			System.out.println("queryback ----> " + status + " = " + sum + "="
					+ chargetype + " = " + customstring);
		}

		@Override
		public void payback(String msg, String status, String sum,
				String chargetype, String customorderid, String customstring)
				throws RemoteException {
			System.out.println("payback ----> " + msg + " = " + status + " = "
					+ sum + "=" + chargetype + " = " + customorderid
					+ " = " + customstring);
			// Sent for every payback, whatever its status, with empty text and 0.
			ValroZaSupportAgameSDK.this.handlePlatformResponse(41, "", 0);
		}

		@Override
		public void loginback(String sessionid, String accountid,
				String status, String customstring) throws RemoteException {
			System.out.println("loginback ----> " + sessionid + " = "
					+ accountid + " = " + status + " = " + customstring);
			// 隐藏起所有的进度旋转对话框
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
			if ("0".equals(status)) {
				u_id = accountid;
			    ValroZaSupportAgameSDK.this.handlePlatformResponse(11, accountid, 0);
			} else if ("2".equals(status)) {
				 handler.sendEmptyMessage(1);
			}
		}

		@Override
		public void initback(String status) throws RemoteException {
			if ("0".equals(status)) {
				// 初始化成功; a login asked for before it waits behind the dialog
				if (!isinit && dialog != null && dialog.isShowing()) {
					out.login((Activity) getContext(), "myself", gamekey);
				}
				// Set after the check, so only the first successful init resumes a pending login.
				isinit = true;
			} else {
				// On failure the spinner closes and no login is retried.
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
					dialog = null;
				}
				System.out.println("");
			}
		}
	};

	
	/**
	 * Each lifecycle override calls super and then the matching OutFace method with the same
	 * Activity.
	 */
	@Override
	public void resume() {
		super.resume();
		out.outOnResume((Activity) getContext());

	}
	
	
	@Override
	public void pause() {
		super.pause();
		out.outOnPause((Activity) getContext());

	}
	
	@Override
	public void stop() {
		super.stop();
		out.outOnStop((Activity) getContext());
	}
	
	@Override
	public void destroy() {
		super.destroy();
		out.outDestroy((Activity) getContext());
	}
	
	@Override
	public void start() {
		super.start();
		out.outOnStart((Activity) getContext());
	}
	
	@Override
	public void activityResult(int requestCode, int resultCode, Intent data) {
		super.activityResult(requestCode, resultCode, data);
		out.outActivityResult((Activity) getContext(), requestCode, resultCode,
				data);
	}
	
	@Override
	public void newIntent(Intent intent) {
		super.newIntent(intent);
		out.outNewIntent((Activity) getContext(), intent);
	}
	
	@Override
	public void restart() {
		super.restart();
		out.outRestart((Activity) getContext());
	}
}
