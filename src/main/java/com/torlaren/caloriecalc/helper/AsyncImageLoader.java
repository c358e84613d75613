/*
 * A null return means the image is pending: the drawable arrives later through at most one
 * ImageCallback method, chosen by loadType. Each call downloads on its own thread, and a Handler
 * bound to the main Looper moves the result back to the UI thread, where views may be touched.
 */
package com.torlaren.caloriecalc.helper;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads images for views: one already saved at locationUrl comes back at once;
 * otherwise null is returned, the image is downloaded on a background thread, saved with
 * SaveImageThread and handed to the callback on the UI thread by its load type.
 */
public class AsyncImageLoader {

	public interface ImageCallback {
		void imageLoaded(Drawable drawable);

		void backgroudSetted(Drawable drawable);

		void relativeLayoutLoaded(Drawable drawable);

		void imageSwitcherLoaded(Drawable drawable);
	}

	public Drawable loadDrawable(final String imageUrl, String locationUrl,
			final ImageCallback callback, final String saveName, final String[] dirs,
			final int loadType) {
		File file = new File(locationUrl);
		// An empty or undecodable file falls through to a fresh download instead of returning
		// nothing usable.
		if (file.exists() && file.length() > 0) {
			Drawable drawable = Drawable.createFromPath(locationUrl);
			if (drawable != null) {
				return drawable;
			}
		}
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				final Drawable drawable = loadImageFromUrl(imageUrl, saveName);
				// A failed download returns quietly: nothing is saved and the callback is never
				// called.
				if (drawable == null) {
					return;
				}
				// Saving is started as a separate thread and not waited for, so the callback may
				// run before the file exists.
				new SaveImageThread(drawable, saveName, dirs).start();
				handler.post(new Runnable() {
					public void run() {
						deliver(callback, loadType, drawable);
					}
				});
			}
		}.start();
		return null;
	}

	private static Drawable loadImageFromUrl(String imageUrl, String name) {
		try {
			InputStream in = new URL(imageUrl).openStream();
			try {
				return Drawable.createFromStream(in, name);
			} finally {
				// The stream is closed whether or not decoding succeeds. Any exception, including
				// a malformed URL, yields null.
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	private static void deliver(ImageCallback callback, int loadType, Drawable drawable) {
		// A load type that matches none of the four cases drops the drawable.
		switch (loadType) {
		case ConstantVariable.LoadType_ImageView:
			callback.imageLoaded(drawable);
			break;
		case ConstantVariable.LoadType_FrameLayout:
			callback.backgroudSetted(drawable);
			break;
		case ConstantVariable.LoadType_RelativeLayout:
			callback.relativeLayoutLoaded(drawable);
			break;
		case ConstantVariable.LoadType_ImageSwitcher:
			callback.imageSwitcherLoaded(drawable);
			break;
		}
	}
}
