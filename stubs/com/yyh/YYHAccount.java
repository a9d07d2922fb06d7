// Stand-in for the YYH (AppChina) channel SDK, which can't be had here (see standin.StandIn).
package com.yyh;

public class YYHAccount {
	private final String userId;
	private final String ticket;

	public YYHAccount(String userId, String ticket) {
		this.userId = userId;
		this.ticket = ticket;
	}

	public String getUserId() {
		return userId;
	}

	public String getTicket() {
		return ticket;
	}
}
