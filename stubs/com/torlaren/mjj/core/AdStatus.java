// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.core;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's download status: the ids of ads marked as downloading.
 */
public class AdStatus {
	private static final Set<Integer> downloading = new HashSet<Integer>();

	public static synchronized void markDownloading(Context context, int id) {
		downloading.add(id);
	}
}
