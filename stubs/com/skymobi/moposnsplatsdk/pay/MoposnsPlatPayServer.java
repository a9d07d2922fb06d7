// Stand-in for the Sky SNS platform SDK, which can't be had here (see standin.StandIn).
package com.skymobi.moposnsplatsdk.pay;

import com.skymobi.pay.sdk.SkyPayServer;

/** The platform's pay server: the Sky pay server's stand-in. */
public class MoposnsPlatPayServer extends SkyPayServer {
	private static final MoposnsPlatPayServer INSTANCE = new MoposnsPlatPayServer();

	public static MoposnsPlatPayServer getInstance() {
		return INSTANCE;
	}
}
