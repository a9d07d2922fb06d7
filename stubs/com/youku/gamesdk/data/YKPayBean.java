// Stand-in for the Youku channel SDK, which can't be had here (see standin.StandIn).
package com.youku.gamesdk.data;

public class YKPayBean extends Bean {
	public String amount, appOrderId, notifyUri, productId, productName, appExt1;

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAppOrderId(String appOrderId) {
		this.appOrderId = appOrderId;
	}

	public void setNotifyUri(String notifyUri) {
		this.notifyUri = notifyUri;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setAppExt1(String appExt1) {
		this.appExt1 = appExt1;
	}
}
