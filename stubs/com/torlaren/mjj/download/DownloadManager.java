// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.download;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's download queue: the tasks handed to it, in order.
 */
public class DownloadManager {
	private static DownloadManager instance;
	private final List<DownloadTask> tasks = new ArrayList<DownloadTask>();

	public static synchronized DownloadManager getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadManager();
		}
		return instance;
	}

	public static DownloadManager peekInstance() {
		return instance;
	}

	public synchronized List<DownloadTask> getTasks() {
		return new ArrayList<DownloadTask>(tasks);
	}

	public synchronized DownloadTask addTask(String url, String name, String networkType) {
		DownloadTask task = new DownloadTask(url, name, networkType);
		tasks.add(task);
		return task;
	}
}
