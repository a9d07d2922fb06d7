// Stand-in for the PPTV channel SDK, which can't be had here (see standin.StandIn).
package com.pptv.vassdk.agent.model;

public class PayResult {
	public final String orderId;

	public PayResult(String orderId) {
		this.orderId = orderId;
	}
}
