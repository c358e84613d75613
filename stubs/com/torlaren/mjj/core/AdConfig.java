// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.core;

import android.content.Context;

/**
 * Stand-in for the ad SDK's configuration: it keeps the publisher and device ids it is given.
 */
public class AdConfig {
	public static String publisherId;
	public static String deviceId;

	public static void init(Context context, String publisher, String device) {
		publisherId = publisher;
		deviceId = device;
	}
}
