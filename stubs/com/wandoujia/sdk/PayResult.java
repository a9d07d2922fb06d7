// Stand-in for the Wandoujia channel SDK, which can't be had here (see standin.StandIn).
package com.wandoujia.sdk;

public class PayResult {
	private final String orderId;

	public PayResult(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}
}
