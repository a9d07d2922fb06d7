/*
 * Reads and writes the pending report in the private preferences file testin_report, under the
 * keys packet, status and errorCode. Saving a packet resets status to 0, so getPendingPacket
 * returns it until setStatus(-1) is called.
 */
package com.testin.agent.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.testin.agent.bean.ReportPacket;

import org.json.JSONObject;

/**
 * Keeps the packet that could not be sent, across restarts, until a report that carries it is
 * accepted (status -1).
 */
public class ReportStore {
	private final SharedPreferences prefs;

	public ReportStore(Context context) {
		prefs = context.getSharedPreferences("testin_report", Context.MODE_PRIVATE);
	}

	public ReportPacket getPendingPacket() {
		String packet = prefs.getString("packet", null);
		// Nothing is pending when no packet was saved or the saved one was marked -1.
		if (packet == null || prefs.getInt("status", 0) == -1) {
			return null;
		}
		try {
			JSONObject json = new JSONObject(packet);
			ReportPacket reportPacket = new ReportPacket();
			reportPacket.setType(json.getString("type"));
			reportPacket.setData(json.getJSONObject("data"));
			return reportPacket;
		} catch (Exception e) {
			return null;
		}
	}

	public void setPendingPacket(ReportPacket packet) {
		prefs.edit().putString("packet", packet.toJson().toString()).putInt("status", 0).commit();
	}

	public void setStatus(int status) {
		prefs.edit().putInt("status", status).commit();
	}

	public void setErrorCode(int errorCode) {
		prefs.edit().putInt("errorCode", errorCode).commit();
	}
}
