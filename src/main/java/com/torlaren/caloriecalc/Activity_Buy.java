/*
 * Opens the purchase address in an embedded browser and keeps the user inside it: the
 * WebViewClient takes over link loading, onPageFinished hides the progress bar, and this activity
 * consumes the back key instead of passing it on. Each onResume and onPause also reports the
 * screen to MobclickAgent.
 */
package com.torlaren.caloriecalc;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.torlaren.caloriecalc.helper.ConstantVariable;
import com.umeng.analytics.MobclickAgent;

/**
 * 购买页面：在网页中打开 ConstantVariable.buyUrl
 */
public class Activity_Buy extends Activity {

	private WebView wv_buy;
	private ProgressBar pb_buy;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy);

		wv_buy = (WebView) findViewById(R.id.wv_buy);
		pb_buy = (ProgressBar) findViewById(R.id.pb_buy);

		wv_buy.getSettings().setJavaScriptEnabled(true);
		// Links open inside this page; the progress bar shows until a page has loaded.
		wv_buy.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				// Returning true tells the WebView that the load was handled here, after it was
				// started in this same view.
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				pb_buy.setVisibility(View.GONE);
			}
		});
		pb_buy.setVisibility(View.VISIBLE);
		wv_buy.loadUrl(ConstantVariable.buyUrl);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a press counts. Held-key repeats and other keys fall through
		// to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Back goes back in the page history first, and leaves when there is none.
			if (wv_buy.canGoBack()) {
				wv_buy.goBack();
			} else {
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
