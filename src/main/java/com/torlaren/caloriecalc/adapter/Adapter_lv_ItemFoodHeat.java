/*
 * Lists the measures of one food material, each row showing the measure name, material id and
 * calories. Rows reuse convertView but look up their child views on every call.
 */
package com.torlaren.caloriecalc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlaren.caloriecalc.R;
import com.torlaren.caloriecalc.model.biz_cc_Measure;

import java.util.List;

public class Adapter_lv_ItemFoodHeat extends BaseAdapter {
	private Context mContext;
	private List<biz_cc_Measure> mList;

	public final static int APP_PAGE_SIZE = 15;

	public Adapter_lv_ItemFoodHeat(Context context,
			List<biz_cc_Measure> mfoodlist) {
		mContext = context;
		// The list is kept as passed, not copied, so later changes to it show once the adapter is
		// told its data changed.
		mList = mfoodlist;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		biz_cc_Measure item = mList.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_lv_foodheat, null);
		}

		TextView item_name, item_id, item_heat, item_heat_value;

		item_name = (TextView) convertView.findViewById(R.id.item_name);
		TextView item_material_name = (TextView) convertView
				.findViewById(R.id.item_material_name);
		item_id = (TextView) convertView.findViewById(R.id.item_id);
		item_heat = (TextView) convertView.findViewById(R.id.item_heat);
		item_heat_value = (TextView) convertView
				.findViewById(R.id.item_heat_value);

		// Every row shows the same material name, taken from the first measure with "(500g)"
		// removed, so "Rice(500g)" becomes "Rice". Index 0 exists because getView is only asked
		// for positions below getCount.
		item_material_name.setText(mList.get(0).getVc_Measure().replace(
				"(500g)", ""));
		item_name.setText(item.getVc_Measure());
		item_id.setText(String.valueOf(item.getI_MaterialsID()));
		// The calorie string is shown with "Kcal" appended, while item_heat_value keeps it bare.
		item_heat.setText(item.getVc_Calorie() + "Kcal");
		item_heat_value.setText(item.getVc_Calorie());

		return convertView;
	}

	class FoodItem {
		TextView item_name, item_heat;
		ImageView item_img;
	}

}
