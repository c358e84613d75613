// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the ad SDK's helpers. There is no ad service here: no ad is ever cached. The
 * lookups of the app's registered activity and receiver read the app's manifest.
 */
public class AdUtils {
	public static AdInfo getCachedAd(Context context) {
		return null;
	}

	public static void share(Activity activity, String content, String picUrl) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, content);
		activity.startActivity(Intent.createChooser(intent, null));
	}

	/**
	 * The id is the whole number before the first dot of a download's name, -1 if there is none.
	 */
	public static int parseAdId(String name) {
		if (name == null) {
			return -1;
		}
		int dot = name.indexOf('.');
		try {
			return Integer.parseInt(dot == -1 ? name : name.substring(0, dot));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public static int notificationId(int action, int type) {
		return action * 10 + type;
	}

	/**
	 * No ad is ever downloaded here, so there is no download notice to show.
	 */
	public static void showNotification(Context context, int icon, String content, int id,
			int flags, Intent intent, String title, int progress, boolean ongoing) {
	}

	public static Class findActivity(Context context, Class base) {
		return find(context, base, PackageManager.GET_ACTIVITIES);
	}

	public static Class findReceiver(Context context, Class base) {
		return find(context, base, PackageManager.GET_RECEIVERS);
	}

	public static boolean isReceiverRegistered(Context context, String name) {
		for (ComponentInfo info : components(context, PackageManager.GET_RECEIVERS)) {
			if (info.name.equals(name)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isMisconfigured() {
		return false;
	}

	private static Class find(Context context, Class base, int flags) {
		for (ComponentInfo info : components(context, flags)) {
			try {
				Class c = Class.forName(info.name);
				if (base.isAssignableFrom(c)) {
					return c;
				}
			} catch (ClassNotFoundException e) {
			}
		}
		return null;
	}

	private static ComponentInfo[] components(Context context, int flags) {
		try {
			PackageInfo info = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), flags);
			ComponentInfo[] list = flags == PackageManager.GET_RECEIVERS ? info.receivers
					: info.activities;
			return list == null ? new ComponentInfo[0] : list;
		} catch (PackageManager.NameNotFoundException e) {
			return new ComponentInfo[0];
		}
	}
}
