/*
 * Puts a loaded drawable onto one view through AsyncImageLoader's callback interface: as an
 * ImageView or ImageSwitcher image, or as a FrameLayout or RelativeLayout background. Each
 * constructor stores only its own target and leaves the other three fields null.
 */
package com.torlaren.caloriecalc.helper;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CallbackImpl implements AsyncImageLoader.ImageCallback {
	private ImageView imageView;
	private FrameLayout frameLayout;
	private RelativeLayout relativeLayout;
	private ImageSwitcher imageSwitcher;

	public CallbackImpl(ImageView iv) {
		imageView = iv;
	}

	public CallbackImpl(FrameLayout fl) {
		frameLayout = fl;
	}

	public CallbackImpl(RelativeLayout rl) {
		relativeLayout = rl;
	}

	public CallbackImpl(ImageSwitcher is) {
		imageSwitcher = is;
	}

	@Override
	public void imageLoaded(Drawable drawable) {
		// Call this only on an instance built with the ImageView constructor; the other
		// constructors leave imageView null, and this line would then throw NullPointerException.
		imageView.setImageDrawable(drawable);
	}

	@Override
	public void backgroudSetted(Drawable drawable) {
		frameLayout.setBackgroundDrawable(drawable);
	}

	@Override
	public void relativeLayoutLoaded(Drawable drawable) {
		relativeLayout.setBackgroundDrawable(drawable);
	}

	@Override
	public void imageSwitcherLoaded(Drawable drawable) {
		imageSwitcher.setImageDrawable(drawable);
	}

}
