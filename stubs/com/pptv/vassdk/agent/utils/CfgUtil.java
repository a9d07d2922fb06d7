// Stand-in for the PPTV channel SDK, which can't be had here (see standin.StandIn).
package com.pptv.vassdk.agent.utils;

public class CfgUtil {
	public static String currencyName;
	public static float currencyRate;

	public static void setCurrencyName(String name) {
		currencyName = name;
	}

	public static void setCurrencyRate(float rate) {
		currencyRate = rate;
	}
}
