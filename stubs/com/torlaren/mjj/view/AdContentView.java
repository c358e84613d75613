// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.view;

import android.content.Context;
import android.widget.TextView;

import com.torlaren.mjj.core.AdInfo;
import com.torlaren.mjj.inter.JavaInterCallback;

/**
 * Stand-in for the ad SDK's ad page. There is no ad server here, so it loads no page and says so;
 * it has no history to go back in.
 */
public class AdContentView extends TextView {
	public static final String NO_AD = "暂无广告";

	private final AdInfo adInfo;
	final JavaInterCallback callback;

	public AdContentView(Context context, JavaInterCallback callback, AdInfo adInfo) {
		super(context);
		this.callback = callback;
		this.adInfo = adInfo;
	}

	public void load() {
		setText(NO_AD);
	}

	public boolean goBack() {
		return false;
	}

	public void destroy() {
	}

	public AdInfo getAdInfo() {
		return adInfo;
	}
}
