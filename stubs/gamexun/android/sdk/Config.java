// Stand-in for the ShengXun (GameXun) channel SDK, which can't be had here (see standin.StandIn).
package gamexun.android.sdk;

import gamexun.android.sdk.account.Account;

/** The app's ids, and the state a result carries: the active account, the last order and its outcome. */
public class Config {
	final String appId, appKey;
	final boolean debug;
	Account active;
	Order order;
	boolean buySuccess;

	public Config(String appId, String appKey, boolean debug) {
		this.appId = appId;
		this.appKey = appKey;
		this.debug = debug;
	}

	public Account getActive() {
		return active;
	}

	public Order getOrder() {
		return order;
	}

	public boolean isBuySuccess() {
		return buySuccess;
	}
}
