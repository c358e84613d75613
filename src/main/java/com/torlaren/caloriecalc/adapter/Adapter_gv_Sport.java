/*
 * Adapts a list of sports to a GridView, reusing the recycled cell when the grid offers one and
 * filling its three text views from the sport at that position. setData must be called before the
 * grid asks for a count, since mList stays null until then. The item id is simply the position.
 */
package com.torlaren.caloriecalc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlaren.caloriecalc.R;
import com.torlaren.caloriecalc.model.biz_cc_Sports;

import java.util.List;

/**
 * Grid of sports. Each cell carries the sport's id, name and plain kcal value, which
 * Activity_SelectSport reads back on a tap.
 */
public class Adapter_gv_Sport extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<biz_cc_Sports> mList;

	public Adapter_gv_Sport(Context con) {
		this.mInflater = LayoutInflater.from(con);
	}

	public void setData(List<biz_cc_Sports> list) {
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
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_gv_sport, null);
		}
		// A reused view still shows the previous sport, so all three fields are set on every call.
		biz_cc_Sports sport = mList.get(position);
		((TextView) convertView.findViewById(R.id.item_id)).setText(String.valueOf(sport.getI_SportsID()));
		((TextView) convertView.findViewById(R.id.item_name)).setText(sport.getVc_SportsName());
		((TextView) convertView.findViewById(R.id.item_heat_value)).setText(sport.getVc_CalorieCost());
		return convertView;
	}
}
