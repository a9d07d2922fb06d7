/*
 * Turns a CrashRecord into report JSON and stores it through ReportStore, replacing any earlier
 * pending packet and resetting its status to 0.
 */
package com.testin.agent.util;

import android.content.Context;

import com.testin.agent.bean.ReportPacket;
import com.testin.agent.data.CrashRecord;
import com.testin.agent.data.ReportStore;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashFormatter {

	/** Keeps the record as the pending packet, sent with the next report. */
	public static void saveRecord(Context context, CrashRecord record) {
		ReportPacket packet = new ReportPacket();
		// Type 11 becomes an "exception" packet; any other type, 10 included, becomes "submit".
		if (record.getType() == 11) {
			packet.setType("exception");
			packet.setData(formatException(record));
		} else {
			packet.setType("submit");
			packet.setData(formatSubmit(record));
		}
		new ReportStore(context).setPendingPacket(packet);
	}

	public static JSONObject formatSubmit(CrashRecord record) {
		JSONObject data = new JSONObject();
		// A JSONException only prints its trace, and the fields put so far are kept.
		try {
			data.put("crashType", record.getCrashType());
			data.put("description", record.getDescription());
			data.put("pageName", record.getPageName());
			data.put("time", record.getTime());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}

	public static JSONObject formatException(CrashRecord record) {
		// Exception data has the same four fields as submit data.
		return formatSubmit(record);
	}
}
