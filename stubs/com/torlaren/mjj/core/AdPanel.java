// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.core;

/**
 * Stand-in for the ad SDK's panel that shows an ad over the app.
 */
public abstract class AdPanel {
	public abstract void destroy();

	public abstract void pause();
}
