// Stand-in for the Sogou channel SDK, which can't be had here (see standin.StandIn).
package com.sogou.gamecenter.sdk;

import standin.StandIn;

/** The platform's floating menu over the game. */
public class FloatMenu {
	private final boolean right;

	FloatMenu(boolean right) {
		this.right = right;
	}

	public void show() {
		StandIn.call("FloatMenu.show " + right);
	}
}
