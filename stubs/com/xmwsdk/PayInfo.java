// Stand-in for the Xmw channel SDK, which can't be had here (see standin.StandIn).
package com.xmwsdk;

public class PayInfo {
	public String userId, productName, amount, description, orderId, appPackage;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setAppPackage(String appPackage) {
		this.appPackage = appPackage;
	}
}
