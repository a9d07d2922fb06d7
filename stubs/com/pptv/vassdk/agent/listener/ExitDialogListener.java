// Stand-in for the PPTV channel SDK, which can't be had here (see standin.StandIn).
package com.pptv.vassdk.agent.listener;

public interface ExitDialogListener {
	void onExit();

	void onContinue();
}
