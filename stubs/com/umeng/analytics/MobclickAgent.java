// Stand-in for the analytics service's SDK, which cannot be had here: not the real library (see README.md).
package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the outside analytics service's agent: there is no analytics server here, so
 * session and error reports go nowhere. Only the members the app calls.
 */
public class MobclickAgent {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onError(Context context) {
	}
}
