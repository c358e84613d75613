/*
 * Full-screen activity that shows one ad. It is opened through start or buildIntent with a type
 * and a serialized ad string in the extras. onCreate parses the string into an AdInfo and takes
 * the panel from AdScheduler for type 0, or from AdManager for type 1, destroying the manager's
 * panel after that. It then builds the content view with AdViewFactory. As the JavaInterCallback,
 * this activity receives the content view's download, click-state, share and exit calls; download
 * and exit are posted to the handler created in onCreate, so they run on the main thread.
 */
package com.torlaren.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;

import com.torlaren.mjj.codec.StringCodec;
import com.torlaren.mjj.core.AdInfo;
import com.torlaren.mjj.core.AdPanel;
import com.torlaren.mjj.core.AdRecords;
import com.torlaren.mjj.core.AdUtils;
import com.torlaren.mjj.inter.JavaInterCallback;
import com.torlaren.mjj.view.AdContentView;
import com.torlaren.mjj.view.AdViewFactory;

/**
 * 显示广告的界面
 */
public class MDActivity extends Activity implements JavaInterCallback{
	public static final String adKey = StringCodec.decode("sT{MSe");
	AdPanel mediaInfo;
	AdInfo adInfo;
	AdContentView adView = null;
	int adType = 0;
	Handler handler;
	
	@Override
	public void onBackPressed() {
		// A true result from goBack means the ad view handled the back press itself; otherwise the
		// activity exits.
		if (adView != null && adView.goBack()) {
		} else {
			exit();
		}
	}
	
	private void showAdView() {
		LinearLayout lay = new LinearLayout(this);
		lay.setBackgroundColor(Color.WHITE);
		adView = AdViewFactory.create(this, this, adInfo);
		lay.addView((View) adView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Posted to run 200 ms later, so setContentView below runs first and the view is already
		// on screen when load() runs.
		handler.postDelayed(new AdLoadRunnable(this), 200);
		setContentView(lay);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Intent it = getIntent();
		String adString = it.getStringExtra("adString");
		// A missing type extra reads as 0, which selects the AdScheduler path.
		adType = it.getIntExtra("type", 0);
		adInfo = new AdInfo();
		adInfo.parse(adString);
		handler =  new Handler();
		if (adType == 0) {
			if (AdScheduler.peekInstance() != null) {
				this.mediaInfo = AdScheduler.peekInstance().getAdPanel();
			}		
		} else if (adType == 1) {
			if (AdManager.peekInstance() != null) {
				this.mediaInfo = AdManager.peekInstance().getAdView();
				// mediaInfo keeps the reference it took just before, even after the manager
				// destroys its panel.
				AdManager.peekInstance().destroy();
			}
		}
		showAdView();
	}
	
	@Override
	public void finish() {
		// Every finish, including the one on exit, destroys the ad view first.
		if (adView != null) {
			adView.destroy();
		}
		super.finish();
	}
	
	public static Intent buildIntent(Context activity, int type, String adString) {
		Intent intent = new Intent();
		// NEW_TASK allows starting from a context that is not an Activity, such as a broadcast
		// receiver.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("type", type);
		intent.putExtra("adString", adString);
		// The target class comes from MediaManager's lookup of the activity registered for
		// MDActivity.
		intent.setClass(activity, MediaManager.getMainChildActivity(activity));
		return intent;
	}
	
	public static void start(Context activity, int type, String adString) {
		activity.startActivity(buildIntent(activity, type, adString));
	}

	@Override
	public void download(String url, int skip, String videoType, int vw,
			String type, int index, int count) {
		// Needs adView, which showAdView sets during onCreate.
		AdInfo info = adView.getAdInfo();
		handler.post(new DownloadRunnable(this, count, index, url, skip, videoType, vw, type, info));
	}

	@Override
	public void updateClickState(int state, int duration, int totalTime) {
		AdRecords.record(this, duration, totalTime, -32, state);
	}

	@Override
	public void exit() {
		handler.post(new ExitRunnable(this));
	}

	@Override
	public void share(String content, String picUrl) {
		AdUtils.share(this, content, picUrl);
	}
	
}
