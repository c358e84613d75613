package com.torlaren.media;

import android.content.DialogInterface;

/**
 * The exit dialog's cancel button: closes the dialog and stays.
 */
class ExitCancelListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
