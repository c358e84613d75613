// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.core;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the ad SDK's listener on an ad's download: it holds the ad it reports for.
 */
public class AdDownloadListener {
	public final AdInfo adInfo;

	public AdDownloadListener(Context context, AdInfo adInfo, Handler handler) {
		this.adInfo = adInfo;
	}
}
