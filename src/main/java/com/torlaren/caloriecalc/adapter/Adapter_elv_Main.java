/*
 * Shows an expandable list built from two parallel arrays: group i takes its text from the
 * userinfo array at i, and its children from row i of the message array. Both kinds of row show
 * only the text after the first comma. Each view is tagged with its group and child positions, so
 * a row can be traced back to its data.
 */
package com.torlaren.caloriecalc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.torlaren.caloriecalc.R;

public class Adapter_elv_Main extends BaseExpandableListAdapter {
	LayoutInflater inflater;
	private String[] s_userinfo;
	/**
	 * One row per group. It needs at least as many rows as there are userinfo entries, or
	 * getChildrenCount throws for the extra groups.
	 */
	private String[][] s_message;

	public Adapter_elv_Main(Context context, String[] userinfo,
			String[][] message) {
		inflater = LayoutInflater.from(context);
		this.s_userinfo = userinfo;
		this.s_message = message;
	}

	//按组索引获取它所有子节点中的一项，索引为childPosition的子节点  
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return s_message[groupPosition][childPosition];
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	//这里需要将这个父节点中第childPosition的子节点，用它本身自己的风格布局显示出来  
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// A new view is inflated on every call, and convertView is not reused.
		View view = inflater.inflate(R.layout.item_elv_child, null);

		TextView nickTextView = (TextView) view
				.findViewById(R.id.elv_child_message);
		String info = getChild(groupPosition, childPosition).toString();
		// Drops everything up to and including the first comma, so "3,Hello" shows "Hello". With
		// no comma, indexOf gives -1, +1 makes it 0, and the whole string is shown.
		String s_message = info.substring(info.indexOf(",") + 1);
		nickTextView.setText(s_message);

		view.setTag(R.id.xxx01, Integer.valueOf(groupPosition));
		view.setTag(R.id.xxx02, Integer.valueOf(childPosition));
		return view;

	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return s_message[groupPosition].length;
	}

	//获取当前父节点的数据  
	@Override
	public Object getGroup(int groupPosition) {
		return s_userinfo[groupPosition];
	}

	@Override
	public int getGroupCount() {
		return s_userinfo.length;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	//这里需要将这个位子置为父节点，用它本身自己的风格布局显示出来  
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_elv_group, null);

		TextView groupNameTextView = (TextView) view
				.findViewById(R.id.elv_group_name);
		String info = getGroup(groupPosition).toString();
		String userName = info.substring(info.indexOf(",") + 1);
		groupNameTextView.setText(userName);

		view.setTag(R.id.xxx01, Integer.valueOf(groupPosition));
		// A child tag of -1 marks this as a group row, while child rows carry their own index.
		view.setTag(R.id.xxx02, Integer.valueOf(-1));
		return view;

	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

}
