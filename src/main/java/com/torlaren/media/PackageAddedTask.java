package com.torlaren.media;

/**
 * MR's task after a package is added: starts the download record of that package's ad.
 */
class PackageAddedTask implements Runnable {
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
