// Stand-in for the KaoPu channel SDK, which can't be had here (see standin.StandIn).
package com.cyjh.pay.model;

public class PayOrder {
	public double amount;
	public String gamename, gameserver, rolename, orderid;

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setGamename(String gamename) {
		this.gamename = gamename;
	}

	public void setGameserver(String gameserver) {
		this.gameserver = gameserver;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
}
