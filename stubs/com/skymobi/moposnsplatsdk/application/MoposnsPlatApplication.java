// Stand-in for the Sky SNS platform SDK, which can't be had here (see standin.StandIn).
package com.skymobi.moposnsplatsdk.application;

import standin.StandIn;

public class MoposnsPlatApplication {

	public static void exit() {
		StandIn.call("MoposnsPlatApplication.exit");
	}
}
