// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.core;

import android.content.Context;

/**
 * Stand-in for the ad SDK's store of fetched ads. There is no ad service here, so it never holds
 * an ad.
 */
public class AdStore {
	public static AdInfo findById(Context context, String id, int type) {
		return null;
	}

	public static AdInfo findByPackage(Context context, String packageName, int type) {
		return null;
	}

	public static void updateState(Context context, String id, int type) {
	}
}
