package com.torlaren.media;

import java.util.TimerTask;

/**
 * MR's task after a package is added: starts the download record of that package's ad.
 */
class PackageAddedTask extends TimerTask {
	final MR receiver;
	final String packageName;

	PackageAddedTask(MR mr, String name) {
		receiver = mr;
		packageName = name;
	}

	@Override
	public void run() {
		receiver.startDownload(receiver.context, packageName);
	}
}
