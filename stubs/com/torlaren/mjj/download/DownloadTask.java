// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.download;

import com.torlaren.mjj.core.AdDownloadListener;

/**
 * Stand-in for the ad SDK's download task. State 0 is a started task; a new task waits (1) until
 * start(). There is no ad server here, so starting fetches nothing.
 */
public class DownloadTask {
	private final String url;
	private final String name;
	private final String networkType;
	private int state = 1;
	private AdDownloadListener listener;

	public DownloadTask(String url, String name, String networkType) {
		this.url = url;
		this.name = name;
		this.networkType = networkType;
	}

	public int getState() {
		return state;
	}

	public String getName() {
		return name;
	}

	public String getNetworkType() {
		return networkType;
	}

	public void setListener(AdDownloadListener listener) {
		this.listener = listener;
	}

	public void start() {
		state = 0;
	}
}
