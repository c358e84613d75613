package com.torlaren.media;

/**
 * Runnable that calls load() on the adView of the MDActivity it was given.
 */
class AdLoadRunnable implements Runnable {
	final MDActivity activity;

	AdLoadRunnable(MDActivity mdActivity) {
		activity = mdActivity;
	}

	@Override
	public void run() {
		activity.adView.load();
	}
}
