// Stand-in for the Wandoujia channel SDK, which can't be had here (see standin.StandIn).
package com.wandoujia.sdk;

public enum LogoutFinishType {
	LOGOUT
}
