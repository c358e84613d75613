/*
 * Fills a grid with food materials, each cell showing name, id and calorie value, plus an image
 * fetched by material id when network loading is on. The list comes in through setData, which must
 * be called before the grid asks for a count, since mList starts null. Cells are recycled through
 * a ViewHolder kept as the view's tag. Images come from the shared asyncImageLoader, either at
 * once from its cache or later through a callback that checks the target ImageView still waits for
 * that URL.
 */
package com.torlaren.caloriecalc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlaren.caloriecalc.R;
import com.torlaren.caloriecalc.helper.CallbackImpl;
import com.torlaren.caloriecalc.helper.ConstantMethods;
import com.torlaren.caloriecalc.helper.ConstantVariable;
import com.torlaren.caloriecalc.model.Android_biz_food_Materials;

import java.util.List;

public class Adapter_gv_Food extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	private List<Android_biz_food_Materials> mList;
	private String baseLocationUrl = "";
	/**
	 * When false, getView leaves every image empty and never calls the loader.
	 */
	private boolean isNetWork = true;

	public Adapter_gv_Food(Context con, boolean isNetWork) {
		this.mContext = con;
		this.mInflater = LayoutInflater.from(mContext);
		// Folder on external storage where downloaded images are cached under the name from
		// getImageName, the one SaveImageThread saves them in.
		baseLocationUrl = Environment.getExternalStorageDirectory() + "/" + ConstantVariable.dir + "/";
		this.isNetWork = isNetWork;
	}

	public void setData(List<Android_biz_food_Materials> list) {
		this.mList = list;
	}

	public int getCount() {
		return mList.size();
	}

	public Object getItem(int position) {
		return mList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_gv_food, null);
			holder.item_img = (ImageView) convertView
					.findViewById(R.id.item_img);
			holder.item_name = (TextView) convertView
					.findViewById(R.id.item_name);
			holder.item_heat = (TextView) convertView
					.findViewById(R.id.item_heat);
			holder.item_id = (TextView) convertView.findViewById(R.id.item_id);
			holder.item_heat_value = (TextView) convertView
					.findViewById(R.id.item_heat_value);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Android_biz_food_Materials food = mList.get(position);
		holder.item_name.setText(food.getVc_Name());
		holder.item_id.setText(String.valueOf(food.getI_MaterialsID()));
		// The raw value goes to item_heat_value, while item_heat shows it with a unit, so a value
		// of "120" reads "120Kcal/500g".
		holder.item_heat.setText(food.getVc_Value() + "Kcal/500g");
		holder.item_heat_value.setText(food.getVc_Value());

		// A recycled row drops the image of the item it showed before. The ImageView's tag names
		// the image it waits for, so a download still running for that item no longer reaches it.
		holder.item_img.setImageDrawable(null);
		holder.item_img.setTag(null);
		// no image is loaded for material 7421
		if (isNetWork
				&& food.getI_MaterialsID() != 7421) {
			// The image URL is the base URL plus the id, so material 15 maps to url + "15.jpg",
			// and getImageName derives the cache file name from it.
			final String imagePathUrl = ConstantVariable.url
					+ food.getI_MaterialsID() + ".jpg";
			String saveName = ConstantMethods.getImageName(imagePathUrl);
			String locationUrl = this.baseLocationUrl + saveName;

			final ImageView img = holder.item_img;
			img.setTag(imagePathUrl);
			CallbackImpl callbackImpl = new CallbackImpl(img) {
				@Override
				public void imageLoaded(Drawable drawable) {
					if (imagePathUrl.equals(img.getTag())) {
						super.imageLoaded(drawable);
					}
				}
			};
			// A non-null result is a drawable already cached and is set straight away. Null means
			// the image is still loading and arrives through callbackImpl.
			Drawable cacheImage = ConstantVariable.asyncImageLoader
					.loadDrawable(imagePathUrl, locationUrl, callbackImpl,
							saveName, ConstantVariable.dirs, ConstantVariable.LoadType_ImageView);
			if (cacheImage != null) {
				holder.item_img.setImageDrawable(cacheImage);
			}
		}

		return convertView;
	}

	/**
	 * Holds a cell's child views so findViewById runs only when the cell is first inflated.
	 */
	class ViewHolder {
		ImageView item_img;
		TextView item_name, item_heat, item_id, item_heat_value;
	}

}
