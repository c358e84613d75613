// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.core;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the ad SDK's click and download records, kept in memory for this run.
 */
public class AdRecords {
	private static final ArrayList<Integer> ids = new ArrayList<Integer>();

	public static synchronized void record(Context context, int id, int value, int action, int type) {
		if (!ids.contains(id)) {
			ids.add(id);
		}
	}

	public static synchronized boolean isRecorded(Context context, int id) {
		return ids.contains(id);
	}

	public static synchronized ArrayList<Integer> getIds(Context context) {
		return new ArrayList<Integer>(ids);
	}
}
