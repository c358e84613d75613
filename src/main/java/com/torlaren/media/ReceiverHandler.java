package com.torlaren.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * MR's delayed message after a connectivity change: resumes the ad downloads.
 */
class ReceiverHandler extends Handler {
	final MR receiver;

	ReceiverHandler(MR mr) {
		super(Looper.getMainLooper());
		receiver = mr;
	}

	@Override
	public void handleMessage(Message msg) {
		receiver.downloadAll(receiver.context);
	}
}
