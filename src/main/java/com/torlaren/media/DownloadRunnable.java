package com.torlaren.media;

import com.torlaren.mjj.core.AdInfo;
import com.torlaren.mjj.core.NetworkUtils;
import com.torlaren.mjj.download.DownloadManager;

/**
 * Hands an ad's download to the SDK's queue, where MR.downloadAll finds it again. The task is
 * named by the ad's id, as AdUtils.parseAdId reads it back.
 */
class DownloadRunnable implements Runnable {
	final MDActivity activity;
	final int index;
	final String url;
	final AdInfo adInfo;

	DownloadRunnable(MDActivity mdActivity, int count, int index, String url, int skip,
			String videoType, int vw, String type, AdInfo adInfo) {
		activity = mdActivity;
		this.index = index;
		this.url = url;
		this.adInfo = adInfo;
	}

	@Override
	public void run() {
		DownloadManager.getInstance(activity).addTask(url, adInfo.id + "." + index,
				NetworkUtils.getNetworkType(activity));
	}
}
