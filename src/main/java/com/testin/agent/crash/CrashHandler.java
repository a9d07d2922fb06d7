/*
 * Collects crash and exception reports and posts them to the "/cpi/crash" path, saving them
 * locally through CrashFormatter.saveRecord when offline or when sending fails. uncaughtException
 * and submitAndWait start a SubmitThread and then spin until crashHandled turns true, and in this
 * class only handleCrashInfo sets it. A pending packet from ReportStore rides along with each new
 * report, and its stored state is updated from the server's "en" code. getInstance keeps a single
 * shared instance.
 */
package com.testin.agent.crash;

import android.content.Context;
import android.text.TextUtils;

import com.testin.agent.base.Logger;
import com.testin.agent.bean.ReportPacket;
import com.testin.agent.data.CrashRecord;
import com.testin.agent.data.ReportStore;
import com.testin.agent.util.CrashFormatter;
import com.testin.agent.util.DeviceInfo;
import com.testin.agent.util.ErrorUtil;
import com.testin.agent.util.NetUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	
	/**
	 * Only the first getInstance call's context is kept; later calls return the same object
	 * whatever context they pass.
	 */
	private  static CrashHandler instance = null;
	private Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * Volatile so the polling loop sees a write made on another thread; nothing in this class
	 * resets it, so once set, later submitAndWait calls return at once and uncaughtException kills
	 * the process.
	 */
	volatile boolean crashHandled = false;
	/**
	 * Read by submitAsync; nothing in this class sets it.
	 */
	boolean exceptionReported = false;
	Context context;
	private CrashHandler(Context context) {
		this.context = context;
		// Captures the default handler present at construction so uncaughtException can forward to
		// it after reporting.
		saveDefaultHandler();
	}
	
	public static CrashHandler getInstance(Context context) {
		if (CrashHandler.instance == null) {
			CrashHandler.instance = new CrashHandler(context);
		}
		return instance;
	}	

	private void saveDefaultHandler() {
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	void handleCrashInfo(CrashRecord crashRecord) {
		ReportPacket reportPacket = new ReportPacket();
		ReportStore reportStore = new ReportStore(context);
		ReportPacket cachedPacket = reportStore.getPendingPacket();
		// Offline: keep the record locally and release the waiter without touching the network.
		if (!NetUtil.isNetworkAvailable(this.context)) {
			CrashFormatter.saveRecord(this.context, crashRecord);
			Logger.i("TesetinCrashHandler", "Current network is disconnected or disabled");
			this.crashHandled = true;
		} else {
			// Type 10 becomes a "submit" packet and 11 an "exception" packet; any other code
			// leaves the packet with no type or data.
			switch (Integer.valueOf(crashRecord.getType())) {
			case 10:
				reportPacket.setType("submit");
				reportPacket.setData(CrashFormatter.formatSubmit(crashRecord));
				break;
			case 11:
				reportPacket.setType("exception");
				reportPacket.setData(CrashFormatter.formatException(crashRecord));
				break;
			}
			
			// The new report goes first and the cached pending packet second, so both go out in
			// one request.
			JSONArray post = new JSONArray();
			post.put(reportPacket.toJson());
			if (cachedPacket != null) {
				post.put(cachedPacket.toJson());
			}
			try {
				ErrorUtil.prepare(null);
				int version = DeviceInfo.getVersionCode(this.context);
				String requestUrl = NetUtil.buildUrl("/cpi/crash");
				String feedback = HttpSender.send(requestUrl,
								  				  post.toString(),
								  				  "submore",
								  				  version);
				if (!TextUtils.isEmpty(feedback)) {
					JSONObject result = new JSONObject(feedback);
					int errorCode = result.getInt("en");
					// "en" 0 means the server accepted the batch, and the cached packet's status
					// becomes -1; any other code keeps the new record locally and marks the cached
					// one with error code -1.
					switch (errorCode) {
					case 0:
						if (cachedPacket != null) {
							reportStore.setStatus(-1);
						}						
						break;
					default:
						CrashFormatter.saveRecord(this.context, crashRecord);
						if (cachedPacket != null) {
							reportStore.setErrorCode(-1);
						}				
						break;
					}
				} else {
					// A null or empty reply is treated as a failed send.
					CrashFormatter.saveRecord(this.context, crashRecord);
				}
			} catch (Exception e) {
				CrashFormatter.saveRecord(this.context, crashRecord);
				reportException(e);
			} finally {
				// Runs even when sending throws, so the submitAndWait loop is always released on
				// this path.
				this.crashHandled = true;
			}
		}
	}

	public static void reportException(Exception e) {
		try {
			JSONObject exportJSON = new JSONObject();
			exportJSON.put("et", ErrorUtil.stackTraceToString(e));
			String postString = exportJSON.toString();
			String requestUrl = NetUtil.buildUrl("/cpi/crash");
			// Failures here are only logged, so reporting an error never throws back to the
			// caller.
			HttpSender.send(requestUrl, postString, "sdkcatch", 30000);
		} catch (Exception e2) {
			Logger.w("TesetinCrashHandler", "Exception: " + e2.toString());
		}
	}

	public void submitAndWait(int type, String description, String pageName) {
		if (this.context == null) {
			reportException(new Exception("mContext is null"));
		} else {
			ErrorUtil.prepare(null);
			new SubmitThread(this, type, description, pageName).start();
			// block until the report thread has finished
			while (!this.crashHandled) {
				try {
					Thread.sleep(1);
				} catch (Exception e) {
					reportException(e);
				}
			}
		}
	}
	
	public void submitAsync(int type, String description, String pageName) {
		if (this.context != null) {
			if (this.exceptionReported) {
				Logger.w("TesetinCrashHandler","Exception info is reported");
			} else {
				ErrorUtil.prepare(null);
				new AsyncSubmitThread(this, type, description, pageName).start();
			}
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// A crash after a report was already handled kills the process at once, without calling
		// defaultHandler.
		if (this.crashHandled) {
			Logger.w("TesetinCrashHandler", "Crash info is reported");
			android.os.Process.killProcess(android.os.Process.myPid());
		} else {
			// Type 0 carries the full stack trace and an empty page name; blocking ensures the
			// report finishes before defaultHandler runs.
			submitAndWait(0, ErrorUtil.stackTraceToString(ex), "");
			this.defaultHandler.uncaughtException(thread, ex);
		}
	}
}
