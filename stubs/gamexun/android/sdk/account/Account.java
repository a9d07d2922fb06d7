// Stand-in for the ShengXun (GameXun) channel SDK, which can't be had here (see standin.StandIn).
package gamexun.android.sdk.account;

public class Account {
	private final long userId;
	private final String session;

	public Account(long userId, String session) {
		this.userId = userId;
		this.session = session;
	}

	public long getUserId() {
		return userId;
	}

	public String getSession() {
		return session;
	}
}
