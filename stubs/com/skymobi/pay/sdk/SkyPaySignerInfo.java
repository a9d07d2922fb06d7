// Stand-in for the Sky pay SDK, which can't be had here (see standin.StandIn).
package com.skymobi.pay.sdk;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/** An order's fields, signed with the merchant password. */
public class SkyPaySignerInfo {
	private final Map<String, String> fields = new LinkedHashMap<String, String>();
	private String merchantPasswd = "";

	public void setMerchantPasswd(String merchantPasswd) {
		this.merchantPasswd = merchantPasswd;
	}

	public void setMerchantId(String value) {
		fields.put("merchantId", value);
	}

	public void setAppId(String value) {
		fields.put("appId", value);
	}

	public void setNotifyAddress(String value) {
		fields.put("notifyAddress", value);
	}

	public void setAppName(String value) {
		fields.put("appName", value);
	}

	public void setAppVersion(String value) {
		fields.put("appVersion", value);
	}

	public void setPayType(String value) {
		fields.put("payType", value);
	}

	public void setPrice(String value) {
		fields.put("price", value);
	}

	public void setOrderId(String value) {
		fields.put("orderId", value);
	}

	public void setReserved1(String value, boolean urlEncode) {
		try {
			fields.put("reserved1", urlEncode ? URLEncoder.encode(value, "UTF-8") : value);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** The fields as key=value pairs joined by "&", then the MD5 signature of them and the password. */
	String signOrderString() {
		StringBuilder order = new StringBuilder();
		for (Map.Entry<String, String> field : fields.entrySet()) {
			order.append(order.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
		}
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest((order + "&key=" + merchantPasswd).getBytes("UTF-8"));
			return order + "&signOrderInfo=" + String.format("%032x", new BigInteger(1, md5));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
