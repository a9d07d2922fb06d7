// Stand-in for the YYH (AppChina) channel SDK, which can't be had here (see standin.StandIn).
package com.yyh;

public class PayParam {
	public String waresName, orderId, notifyUrl;
	public int price;

	public void setWaresName(String waresName) {
		this.waresName = waresName;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}
}
