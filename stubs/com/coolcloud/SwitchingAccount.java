// Stand-in for the Coolpad (Coolcloud) account SDK, which can't be had here (see standin.StandIn).
package com.coolcloud;

/** Told when the player switches account from the game assistant. */
public interface SwitchingAccount {
	void onSwitchingAccounts();
}
