// Stand-in for the Sky SNS platform SDK, which can't be had here (see standin.StandIn).
package com.skymobi.snssdknetwork.outfunction.keeplibs;

public class GameInfo {
	public String money, roleLevel, roleName, serverInfo;

	public GameInfo setMoney(String money) {
		this.money = money;
		return this;
	}

	public GameInfo setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
		return this;
	}

	public GameInfo setRoleName(String roleName) {
		this.roleName = roleName;
		return this;
	}

	public GameInfo setServerInfo(String serverInfo) {
		this.serverInfo = serverInfo;
		return this;
	}
}
