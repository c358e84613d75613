package com.torlaren.media;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The exit dialog's confirm button: ends the activity with the exit code as its result.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final int exitCode;

	ExitConfirmListener(Activity activity, int exitCode) {
		this.activity = activity;
		this.exitCode = exitCode;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.setResult(exitCode);
		activity.finish();
	}
}
