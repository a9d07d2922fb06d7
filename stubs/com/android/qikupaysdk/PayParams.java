// Stand-in for the Coolpad (QiKu) pay SDK, which can't be had here (see standin.StandIn).
package com.android.qikupaysdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** A payment's parameters, by name. */
public class PayParams {
	final Map<String, Object> params = new LinkedHashMap<String, Object>();

	public void put(String name, Object value) {
		params.put(name, value);
	}
}
