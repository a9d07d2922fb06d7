// Stand-in for the KuWo channel SDK, which can't be had here (see standin.StandIn).
package cn.kuwo.game.beans;

public class LoginInfo {
	private final String userid;
	private final String timestamp;

	public LoginInfo(String userid, String timestamp) {
		this.userid = userid;
		this.timestamp = timestamp;
	}

	public String getUserid() {
		return userid;
	}

	public String getTimestamp() {
		return timestamp;
	}
}
