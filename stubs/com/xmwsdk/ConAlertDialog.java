// Stand-in for the Xmw channel SDK, which can't be had here: its confirm dialog shows the texts the
// game gives and stays unless standin.StandIn says to take the positive button.
package com.xmwsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import standin.StandIn;

public abstract class ConAlertDialog {
	private final Activity activity;

	public ConAlertDialog(Activity activity) {
		this.activity = activity;
	}

	public abstract void onPositiveButton();

	public abstract void NegativeButton();

	public abstract String content();

	public abstract String Title();

	public abstract String Positivetext();

	public abstract String Negativetext();

	public void show() {
		StandIn.call("ConAlertDialog.show " + Title());
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(Title()).setMessage(content())
				.setPositiveButton(Positivetext(), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						onPositiveButton();
					}
				}).setNegativeButton(Negativetext(), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						NegativeButton();
					}
				}).create();
		dialog.show();
		if (StandIn.exit) {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}
	}
}
