// Stand-in for the update service's SDK, which cannot be had here: not the real library (see README.md).
package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for the outside update service's agent: there is no update server here, so an update
 * check never finds a new version.
 */
public class UmengUpdateAgent {
	public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
	}

	public static void update(Context context) {
	}
}
