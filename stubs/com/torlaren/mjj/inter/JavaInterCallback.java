// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.inter;

/**
 * Stand-in for the ad SDK's callback from an ad page to the activity that shows it.
 */
public interface JavaInterCallback {
	void download(String url, int skip, String videoType, int vw, String type, int index, int count);

	void updateClickState(int state, int duration, int totalTime);

	void exit();

	void share(String content, String picUrl);
}
