// Stand-in for the feedback service's SDK, which cannot be had here: not the real library (see README.md).
package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the outside feedback service's agent: there is no feedback server here, so sync
 * fetches nothing and the feedback screen is replaced by a notice that the service is absent.
 */
public class FeedbackAgent {
	public static final String NO_SERVICE = "反馈服务不可用";

	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void sync() {
	}

	public void startFeedbackActivity() {
		Toast.makeText(context, NO_SERVICE, Toast.LENGTH_SHORT).show();
	}
}
