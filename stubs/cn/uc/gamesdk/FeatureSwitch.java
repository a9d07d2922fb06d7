// Stand-in for the UC channel SDK, which can't be had here (see standin.StandIn).
package cn.uc.gamesdk;

public class FeatureSwitch {
	public final boolean payHistory, logout;

	public FeatureSwitch(boolean payHistory, boolean logout) {
		this.payHistory = payHistory;
		this.logout = logout;
	}
}
