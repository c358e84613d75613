/*
 * Lazily created singleton that holds at most one FloatingAdPanel. loadAd builds the panel from a
 * cached ad. getAdView, pause and destroy act on that panel, and peekInstance returns the instance
 * without creating one.
 */
package com.torlaren.media;

import android.content.Context;
import android.os.Handler;

import com.torlaren.mjj.core.AdInfo;
import com.torlaren.mjj.core.AdUtils;
import com.torlaren.mjj.view.FloatingAdPanel;

public class AdManager {
	private FloatingAdPanel adView = null;
	private static AdManager instance = null;
	
	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}
	
	public static AdManager peekInstance() {
		return instance;
	}
	
	public void loadAd(Context context, int pos) {
		AdInfo adInfo = AdUtils.getCachedAd(context);
		// When no ad is cached, the previous panel, if any, is left in place.
		if (adInfo != null) {
			adView = new FloatingAdPanel(context, adInfo, new Handler(), pos, null, 0f, 0f, 255, true, null);
		}
		
	}
	
	public FloatingAdPanel getAdView() {
		return adView;
	}
	
	public void destroy() {
		// Destroys the panel but keeps the reference, so getAdView still returns it afterwards.
		if (adView != null) {
			adView.destroy();
		}	
	}
	
	public void pause() {
		if (adView != null) {
			adView.pause();
		}
	}

}
