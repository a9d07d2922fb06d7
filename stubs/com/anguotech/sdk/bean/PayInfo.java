// Stand-in for the AnGuo channel SDK, which can't be had here (see standin.StandIn).
package com.anguotech.sdk.bean;

public class PayInfo {
	public String game, dealSeq, subject, gameUserServer;
	public float fee;

	public void setGame(String game) {
		this.game = game;
	}

	public void setDealSeq(String dealSeq) {
		this.dealSeq = dealSeq;
	}

	public void setFee(float fee) {
		this.fee = fee;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setGameUserServer(String gameUserServer) {
		this.gameUserServer = gameUserServer;
	}
}
