// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.view;

import android.content.Context;

import com.torlaren.mjj.core.AdInfo;
import com.torlaren.mjj.inter.JavaInterCallback;

/**
 * Stand-in for the ad SDK's factory of ad pages.
 */
public class AdViewFactory {
	public static AdContentView create(Context context, JavaInterCallback callback, AdInfo adInfo) {
		return new AdContentView(context, callback, adInfo);
	}
}
