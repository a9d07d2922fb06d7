// Stand-in for the YYH (AppChina) channel SDK, which can't be had here (see standin.StandIn).
package com.yyh;

public class CPInfo {
	public String appId;
	public String appKey;
	public String payId;
	public String payKey;
}
