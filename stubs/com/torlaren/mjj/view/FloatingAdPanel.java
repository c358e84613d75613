// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.view;

import android.content.Context;
import android.os.Handler;

import com.torlaren.mjj.core.AdInfo;
import com.torlaren.mjj.core.AdPanel;

/**
 * Stand-in for the ad SDK's floating ad: it keeps where and how the ad would float. Nothing is
 * drawn, since there is no ad service here.
 */
public class FloatingAdPanel extends AdPanel {
	public final AdInfo adInfo;
	public final int position;
	public final float x, y;
	public final int alpha;
	public final boolean isSingle;

	public FloatingAdPanel(Context context, AdInfo adInfo, Handler handler, int position,
			Object anchor, float x, float y, int alpha, boolean isSingle, Object listener) {
		this.adInfo = adInfo;
		this.position = position;
		this.x = x;
		this.y = y;
		this.alpha = alpha;
		this.isSingle = isSingle;
	}

	@Override
	public void destroy() {
	}

	@Override
	public void pause() {
	}
}
