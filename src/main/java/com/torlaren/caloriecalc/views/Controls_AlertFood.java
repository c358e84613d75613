/*
 * Builds and shows a food detail dialog with a name, a heat description, an image and a cancel
 * button. The nested Builder collects these values, then create() inflates the layout, fills the
 * views and wires the cancel button. The image comes from a shared async loader using a URL and a
 * cache path on external storage. setList fills a list inside the dialog and must be called on a
 * dialog that create() returned, because it finds the list inside the content view that create()
 * installed.
 */
package com.torlaren.caloriecalc.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlaren.caloriecalc.R;
import com.torlaren.caloriecalc.adapter.Adapter_lv_ItemFoodHeat;
import com.torlaren.caloriecalc.helper.CallbackImpl;
import com.torlaren.caloriecalc.helper.ConstantMethods;
import com.torlaren.caloriecalc.helper.ConstantVariable;
import com.torlaren.caloriecalc.model.biz_cc_Measure;

import java.util.List;

public class Controls_AlertFood extends Dialog {

	public Controls_AlertFood(Context context, int theme) {
		super(context, theme);
	}

	public Controls_AlertFood(Context context) {
		super(context);
	}

	/**
	 * Looks up listView_heat in the dialog's current content; before create() has set the layout,
	 * the lookup finds no view, and the next call fails. Item clicks go to the caller's listener,
	 * and the adapter wraps measureList as given.
	 */
	public void setList(Context context, List<biz_cc_Measure> measureList,
			AdapterView.OnItemClickListener foodMeasureOnItemClickListener) {
		ListView lv_heat = (ListView) findViewById(R.id.listView_heat);
		lv_heat.setAdapter(new Adapter_lv_ItemFoodHeat(context, measureList));
		lv_heat.setOnItemClickListener(foodMeasureOnItemClickListener);
	}

	/**
	 * Fluent builder: each setter stores one value and returns this, and nothing is built until
	 * create() runs.
	 */
	public static class Builder {
		private Context context;
		private String title;
		private String description;
		private int image;
		private String negativeButtonText;
		private View contentView;
		private DialogInterface.OnClickListener negativeButtonClickListener;
		private DialogInterface.OnClickListener positiveButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Set the Dialog title from resource
		 */
		public Builder setTitle(int title) {
			// getText returns a CharSequence that is cast to String, so the resource must be
			// plain, unstyled text.
			this.title = (String) context.getText(title);
			return this;
		}

		/**
		 * Set the Dialog title from String
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * Set the Dialog description from resource
		 */
		public Builder setDescription(int description) {
			this.description = (String) context.getText(description);
			return this;
		}

		/**
		 * Set the Dialog description from String
		 */
		public Builder setDescription(String description) {
			this.description = description;
			return this;
		}

		/**
		 * Set the id of the food image
		 */
		public Builder setImage(int image) {
			// Stays 0 unless set, and 0 is not the skip value checked in create(), so an unset
			// builder still tries to load an image.
			this.image = image;
			return this;
		}

		/**
		 * Set a custom content view
		 */
		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		/**
		 * Set negative Buttontext and listener
		 */
		public Builder setNegativeButton(int negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = (String) context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Set negative Buttontext and listener
		 */
		public Builder setNegativeButton(String negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Controls_AlertFood create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final Controls_AlertFood dialog = new Controls_AlertFood(context,
					R.style.Dialog);
			View layout = inflater.inflate(R.layout.controls_alertfood, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(300, 400));
			// set the dialog title
			((TextView) layout.findViewById(R.id.item_name)).setText(title);
			// set the description
			((TextView) layout.findViewById(R.id.item_heat)).setText(description);
			// load the food image
			ImageView img = (ImageView) layout.findViewById(R.id.item_img);
			// Only an id of exactly 7421 skips image loading. Any other id builds a URL: an id of
			// 12 gives ConstantVariable.url followed by "12.jpg".
			if (image != 7421) {
				String path = ConstantVariable.url + image + ".jpg";
				String img_name = ConstantMethods.getImageName(path);
				// The local cache path is the external storage root, then ConstantVariable.dir,
				// then the file name taken from the URL.
				String fullname = Environment.getExternalStorageDirectory()
						+ "/" + ConstantVariable.dir + "/" + img_name;
				CallbackImpl callbackImpl = new CallbackImpl(img);
				// A non-null drawable returned here is applied at once. The CallbackImpl bound to
				// img is also handed to the loader for its own use.
				Drawable draw = ConstantVariable.asyncImageLoader.loadDrawable(
						path, fullname, callbackImpl, img_name,
						ConstantVariable.dirs, ConstantVariable.LoadType_ImageView);
				if (draw != null) {
					img.setImageDrawable(draw);
				}
			}
			
			// With no text set, the cancel button keeps whatever text the layout gives it.
			if (negativeButtonText != null) {
				((Button) layout.findViewById(R.id.btn_cancel))
						.setText(negativeButtonText);
			}
			// With no listener, the cancel button has no click handler from this code and does not
			// close the dialog.
			if (negativeButtonClickListener != null) {
				((Button) layout.findViewById(R.id.btn_cancel))
						.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// The listener receives this dialog and BUTTON_NEGATIVE; closing
								// the dialog is left to it.
								negativeButtonClickListener.onClick(dialog,
										DialogInterface.BUTTON_NEGATIVE);
							}
						});
			}
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
