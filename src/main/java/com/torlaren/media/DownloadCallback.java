/*
 * One callback, told when an ad's download has started.
 */
package com.torlaren.media;

import com.torlaren.mjj.core.AdInfo;

public interface DownloadCallback {
	void onDownloadStarted(AdInfo adInfo);
}
