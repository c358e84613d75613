/*
 * A task that finishes the given MDActivity when run.
 */
package com.torlaren.media;

class ExitRunnable implements Runnable {
	final MDActivity activity;

	ExitRunnable(MDActivity mdActivity) {
		activity = mdActivity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
