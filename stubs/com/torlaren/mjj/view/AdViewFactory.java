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
