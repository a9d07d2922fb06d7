package com.testin.agent.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One packet of a crash report: its type ("submit" or "exception") and its data.
 */
public class ReportPacket {
	private String type;
	private JSONObject data;

	public void setType(String type) {
		this.type = type;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("type", type);
			json.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
}
