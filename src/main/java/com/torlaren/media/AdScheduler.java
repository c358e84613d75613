/*
 * Keeps one shared scheduler, created on the first getInstance call; peekInstance returns it
 * without creating one and so may return null. setAttributes stores the position and alpha that
 * the next loadAd passes to a new FloatingAdPanel. That panel is built only when AdUtils has a
 * cached ad; otherwise the previous panel stays.
 */
package com.torlaren.media;

import android.content.Context;
import android.os.Handler;

import com.torlaren.mjj.core.AdInfo;
import com.torlaren.mjj.core.AdUtils;
import com.torlaren.mjj.view.FloatingAdPanel;

/**
 * Loads the scheduled ad (MR's mode 0) at the position and with the attributes set by
 * MediaManager.setAttributes.
 */
public class AdScheduler {
	private FloatingAdPanel adPanel = null;
	private static AdScheduler instance = null;
	private float x = 0f;
	private float y = 0f;
	private int alpha = 255;

	public static AdScheduler getInstance() {
		if (instance == null) {
			instance = new AdScheduler();
		}
		return instance;
	}

	public static AdScheduler peekInstance() {
		return instance;
	}

	public void loadAd(Context context, int pos, boolean isSingle) {
		AdInfo adInfo = AdUtils.getCachedAd(context);
		if (adInfo != null) {
			adPanel = new FloatingAdPanel(context, adInfo, new Handler(), pos, null, x, y, alpha, isSingle, null);
		}
	}

	public FloatingAdPanel getAdPanel() {
		return adPanel;
	}

	public void setAttributes(float xParam, float yParam, int alpha) {
		this.x = xParam;
		this.y = yParam;
		this.alpha = alpha;
	}
}
