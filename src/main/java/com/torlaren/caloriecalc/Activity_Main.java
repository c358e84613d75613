/*
 * Main screen that lists the users returned by db_userInfo as expandable groups, each with one
 * child holding that user's body metrics, and routes taps to other screens. onCreate calls init to
 * bind views and create the database helpers, feedback agent and one shared dialog, then calls
 * initData to load users into the adapter. Every group and child string starts with the user ID
 * and a comma, which the click handlers parse back out. A child tap stores that ID and opens the
 * calendar, and a long press on a group asks to delete that user. Deleting calls initData again,
 * so the list and the empty-user prompt follow the database.
 */
package com.torlaren.caloriecalc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.torlaren.caloriecalc.adapter.Adapter_elv_Main;
import com.torlaren.caloriecalc.db.DBbiz_cc_Sports;
import com.torlaren.caloriecalc.db.DBbiz_user_CalorieKacl;
import com.torlaren.caloriecalc.db.DBbiz_user_UserInfo;
import com.torlaren.caloriecalc.helper.ConstantMethods;
import com.torlaren.caloriecalc.helper.ConstantVariable;
import com.torlaren.caloriecalc.model.biz_user_UserInfo;
import com.torlaren.caloriecalc.views.Controls_MyDialog;
import com.torlaren.media.MediaManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.util.List;

public class Activity_Main extends Activity {

	private ExpandableListView elv;

	private LinearLayout ll_main_fankui2;
	private ImageButton ibtn_main_fankui;
	private LinearLayout ll_main_user2;
	private ImageButton ibtn_main_user;
	private LinearLayout ll_main_goucai2;
	private ImageButton ibtn_main_goucai;
	private LinearLayout ll_main_serch2;
	private ImageButton ibtn_main_search;
	private LinearLayout ll_main_exit2;
	private ImageButton ibtn_main_exit;

	Adapter_elv_Main adapter;
	/**
	 * The text after the first comma is the group label; the long-press handler takes the ID from
	 * before that comma and the name from after it.
	 */
	private String[] s_userinfo;//结构是：id,昵称    性别    年龄   
	/**
	 * Holds one entry per group, each a one-element array, so every group has exactly one child at
	 * index 0, whose text also begins with the user ID and a comma.
	 */
	private String[][] s_message;

	/**
	 * A single dialog instance serves the empty-user prompt, the delete confirmation and the usage
	 * help; each use calls setDialog and installs fresh button listeners before show.
	 */
	private Controls_MyDialog dialog;

	DBbiz_user_UserInfo db_userInfo;
	DBbiz_user_CalorieKacl db_calorKacl;
	FeedbackAgent agent;

	
	/**
	 * Paired with onPause so the Umeng session timing starts and stops with the screen's
	 * visibility.
	 */
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);// 统计时长
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// UMENG 自动更新
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);
		MobclickAgent.onError(this);

		// init must run first: agent, the database helpers, dialog and the views used by the
		// listeners below are all created there, so calling agent.sync or initData earlier would
		// hit null fields.
		init();
		agent.sync();
		initData();

		elv.setOnGroupExpandListener(new GroupExpand());
		elv.setOnGroupCollapseListener(new GroupCollapse());
		elv.setOnChildClickListener(onChildClick);
		elv.setOnItemLongClickListener(new Elv_Long_Click());
		
		ibtn_main_fankui.setOnClickListener(new FanKui_Click());
		ibtn_main_user.setOnClickListener(new User_Click());
		ibtn_main_goucai.setOnClickListener(new GouCai_Click());
		ibtn_main_search.setOnClickListener(new Search_Click());
		ibtn_main_exit.setOnClickListener(new Exit_Click());
		
		//广告
		MediaManager.startAd(this, 4,
				"YOUR_AD_APP_ID","m-appchina", false);	
		
		//创建文件夹
		if(ConstantMethods.hasSdcard()){
			// Each entry of ConstantVariable.dirs is appended to the previous path, so the
			// directories nest; entries a and b create a/ under the external storage root and then
			// a/b/ inside it, skipping any that already exist.
			String downloadDir = Environment.getExternalStorageDirectory() + "/";
			for (String dir : ConstantVariable.dirs) {
				downloadDir += dir + "/";
				File file = new File(downloadDir);
				if (!file.exists()) {
					boolean bol = file.mkdirs();
					System.out.println("创建：" + downloadDir + "," + bol);
				}
			}
		}
		
	}

	private void init() {
		elv = (ExpandableListView) findViewById(R.id.elv_main_group);

		ll_main_fankui2 = (LinearLayout) findViewById(R.id.ll_main_fankui2);
		ibtn_main_fankui = (ImageButton) findViewById(R.id.ibtn_main_fankui);
		ll_main_user2 = (LinearLayout) findViewById(R.id.ll_main_user2);
		ibtn_main_user = (ImageButton) findViewById(R.id.ibtn_main_user);
		ll_main_goucai2 = (LinearLayout) findViewById(R.id.ll_main_goucai2);
		ibtn_main_goucai = (ImageButton) findViewById(R.id.ibtn_main_goucai);
		ll_main_serch2 = (LinearLayout) findViewById(R.id.ll_main_serch2);
		ibtn_main_search = (ImageButton) findViewById(R.id.ibtn_main_search);
		ll_main_exit2 = (LinearLayout) findViewById(R.id.ll_main_exit2);
		ibtn_main_exit = (ImageButton) findViewById(R.id.ibtn_main_exit);

		db_userInfo = new DBbiz_user_UserInfo(Activity_Main.this);
		db_calorKacl = new DBbiz_user_CalorieKacl(Activity_Main.this);
		agent = new FeedbackAgent(Activity_Main.this);
		dialog = new Controls_MyDialog(Activity_Main.this,
				R.style.MyDialog);
	}

	//初始化Adapter，如果数据不为空，给出用户列表，如果为空，给出提示
	private void initData() {
		new DBbiz_cc_Sports(Activity_Main.this).getCount();
		
		List<biz_user_UserInfo> list_userInfo = db_userInfo.getByWhere("");
		int size = list_userInfo.size();
		if (size != 0) {
			// A prompt still open from an earlier empty state is closed; after a delete
			// confirmation this also closes the confirmation, since it is the same dialog
			// instance.
			if (dialog.isShowing())
				dialog.dismiss();

			s_userinfo = new String[size];
			s_message = new String[size][];

			for (int i = 0; i < size; i++) {
				biz_user_UserInfo obj = list_userInfo.get(i);
				
				String tixing = "";
				// Obesity codes -1 to 4 map to body-type labels, and any other code leaves the
				// label empty; the labor-intensity codes 0 to 3 below follow the same pattern.
				switch (obj.getI_Obesity()) {
				case -1:
					tixing = "消瘦";
					break;
				case 0:
					tixing = "正常";
					break;
				case 1:
					tixing = "超重";
					break;
				case 2:
					tixing = "轻度肥胖";
					break;
				case 3:
					tixing = "中度肥胖";
					break;
				case 4:
					tixing = "重度肥胖";
					break;
				}
				
				String laodong = "";
				switch (obj.getI_LaoDongQiangDu()) {
				case 0:laodong = "卧床";break;
				case 1:laodong = "轻体力劳动";break;
				case 2:laodong = "中体力劳动";break;
				case 3:laodong = "重体力劳动";break;
				}
				
				int userID = obj.getI_UserInfoID();
				// Sex code 1 shows as male and any other value as female; for ID 3, name Tom, sex
				// 1 and age 25 the group string is "3,Tom    男    25".
				String s1 = (obj.getSi_Sex()==1?"男":"女");
				String s2 = obj.getSi_Age()+"";
				String groupMsg = obj.getVc_UserName()+"    "+s1+"    "+s2;
				s_userinfo[i] = userID +","+groupMsg;
				
				String childMsg = "身高：" + obj.getI_height()
						+ "cm    实际体重：" +obj.getI_weight()+ "kg    \n" 
						+ "BMI值：" + obj.getVc_BMI() 
						+ "    标准体重:"+obj.getI_BiaoZhunWeight()+"kg    \n"
						+ "体型："+tixing+"    劳动强度："+laodong+"    \n"
						+ "基础代谢率：" +obj.getI_DateKacl()+"kacl(日)";
				
				// The child text gets the same ID prefix so onChildClick can recover the ID
				// without reading the group array.
				String[] strs = {userID+","+childMsg};
				s_message[i] = strs;
			}

			adapter = new Adapter_elv_Main(Activity_Main.this, s_userinfo,
					s_message);
			elv.setAdapter(adapter);

		} else {
			/*
			 * 用户为空，设置空的Adapter并提示添加用户
			 */
			s_userinfo = new String[0];
			// Zero-length arrays give the adapter no groups, so the list is empty behind the
			// prompt.
			s_message = new String[0][0];
			adapter = new Adapter_elv_Main(Activity_Main.this, s_userinfo,
					s_message);
			elv.setAdapter(adapter);
			
			String str = "您当前没有任何用户，请点击确定，添加用户后使用软件的强大功能";
			dialog.setDialog(R.layout.controls_mydialog);
			dialog.txt_Title.setText("提示");
			dialog.txt_Content.setText(str);
			dialog.btn_Ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent();
					// Confirming opens the add-user screen and finishes this activity, so this
					// screen no longer stays on the back stack.
					intent.setClass(Activity_Main.this, Activity_UserAdd.class);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.push_left_in,
							R.anim.push_left_out);
					dialog.dismiss();
				}
			});
			dialog.btn_Close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	}

	//组展开时监听
	private class GroupExpand implements ExpandableListView.OnGroupExpandListener {
		public void onGroupExpand(int groupPosition) {
		}
	}

	//组合拢时监听
	private class GroupCollapse implements ExpandableListView.OnGroupCollapseListener {
		public void onGroupCollapse(int arg0) {
		}
	}

	//子元素监听：进入日历界面
	private ExpandableListView.OnChildClickListener onChildClick = new ExpandableListView.OnChildClickListener() {
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {

			// With one child per group, childPosition is 0 here; the ID is the text before the
			// first comma, so "3,..." yields 3.
			String s = s_message[groupPosition][childPosition];
			int end = s.indexOf(",");
			int userID = Integer.parseInt(s.substring(0, end));
			// The ID is passed through the static ConstantVariable.selectUserID, since the intent
			// carries no extras.
			ConstantVariable.selectUserID = userID;

			Intent intent = new Intent();
			intent.setClass(Activity_Main.this, Activity_Calendar.class);
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

			// Returning false reports the click as not handled.
			return false;
		}
	};

	//子元素的监听，长按进行删除
	private class Elv_Long_Click implements AdapterView.OnItemLongClickListener {
		public boolean onItemLongClick(AdapterView<?> arg0, View v, int arg2,
				long arg3) {

			// Group and child indexes come from tags on the pressed row view rather than from the
			// list position; a row without these tags would make the unboxing casts fail.
			int groupId = (Integer) v.getTag(R.id.xxx01);
			int childId = (Integer) v.getTag(R.id.xxx02);

			String s_user = s_userinfo[groupId];
			String userName = s_user.substring(s_user.indexOf(",") + 1);
			// Keeps the label up to the first four-space separator plus one character, so "Tom
			// 男    25" gives "Tom ".
			userName = userName.substring(0,userName.indexOf("    ")+1);
			// A child index of -1 marks a group row, so only long presses on a user's header offer
			// deletion; child rows fall through and return false.
			if (childId == -1) {
				int deleteID = Integer.parseInt(s_user.substring(0,
						s_user.indexOf(",")));

				String str = "您是否删除用户：" + userName;
				dialog.setDialog(R.layout.controls_mydialog);
				dialog.txt_Title.setText("提示");
				dialog.txt_Content.setText(str);
				dialog.btn_Ok.setOnClickListener(new Dialog_OK_Click(deleteID));
				dialog.btn_Close.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();

			}
			return false;
		}
	}

	//删除对话框的确定按钮监听
	private class Dialog_OK_Click implements View.OnClickListener {
		private int delID = 0;

		public Dialog_OK_Click(int id) {
			this.delID = id;
		}

		public void onClick(View v) {
			// For ID 3 the clause is "i_UserInfoID = 3", and the same clause removes the user's
			// row and that user's calorie records.
			String where = "i_UserInfoID = "
					+ delID;
			
			db_userInfo.delete(where);
			db_calorKacl.delete(where);
			// Rebuilding from the database refreshes the list; if the last user was deleted,
			// initData reuses the dialog to show the add-user prompt instead.
			initData();
		}
	}

	//---------------------------------------------------------------------------------------------------底部按钮的监听
	
	private class FanKui_Click implements View.OnClickListener {
		public void onClick(View arg0) {
			// Each bottom button first calls replaceBackground so only its own container shows the
			// highlight.
			replaceBackground(R.id.ll_main_fankui2);
			agent.startFeedbackActivity();// 跳转到反馈界面
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	private class User_Click implements View.OnClickListener {
		public void onClick(View arg0) {
			replaceBackground(R.id.ll_main_user2);
			Intent intent = new Intent();
			intent.setClass(Activity_Main.this, Activity_UserAdd.class);
			startActivity(intent);
			// Unlike the purchase button, this one finishes the main screen after starting the
			// add-user screen.
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	private class GouCai_Click implements View.OnClickListener {
		public void onClick(View arg0) {
			replaceBackground(R.id.ll_main_goucai2);
			Intent intent = new Intent();
			intent.setClass(Activity_Main.this, Activity_Buy.class);
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	private class Search_Click implements View.OnClickListener {
		public void onClick(View arg0) {
			replaceBackground(R.id.ll_main_serch2);
			
			String str = "\t本软件是一款监控自身热量的工具，它拥有以下强大的功能：\n"+
					"\t1.请至少添加一个用户，软件会自动计算出该用户的BMI值，应该拥有的标准体重，用户的体型情况，基础代谢率\n"+
					"\t2.您可以添加每天吃过的东西和做过的运动，软件会将这些热量值计算并保存下来\n"+
					"\t3.在您坚持使用了一段时间后，可以查看热量报表，在报表中，可以清楚的看到哪一天获取的热量大于消耗的热量，一目了然\n"+
					"\t4.后期软件还会添加更酷的功能，只要您坚持使用，这将是您保持标准体型的好帮手！";
			// Both buttons of the help dialog only dismiss it.
			dialog.setDialog(R.layout.controls_mydialog);
			dialog.txt_Title.setText("使用说明");
			dialog.txt_Content.setText(str);
			dialog.btn_Ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.btn_Close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	}

	private class Exit_Click implements View.OnClickListener {
		public void onClick(View arg0) {
			replaceBackground(R.id.ll_main_exit2);
			// Closes this screen with the right-slide animation, the reverse of the left-slide
			// used when opening other screens.
			finish();
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
		}
	}

	/**
	 * Sets bg_button on the container matching id and clears the other four with background
	 * resource 0; an id outside the five cases changes nothing.
	 */
	private void replaceBackground(int id) {
		switch (id) {
		case R.id.ll_main_fankui2:
			ll_main_fankui2.setBackgroundResource(R.drawable.bg_button);
			ll_main_user2.setBackgroundResource(0);
			ll_main_goucai2.setBackgroundResource(0);
			ll_main_serch2.setBackgroundResource(0);
			ll_main_exit2.setBackgroundResource(0);
			break;
		case R.id.ll_main_user2:
			ll_main_fankui2.setBackgroundResource(0);
			ll_main_user2.setBackgroundResource(R.drawable.bg_button);
			ll_main_goucai2.setBackgroundResource(0);
			ll_main_serch2.setBackgroundResource(0);
			ll_main_exit2.setBackgroundResource(0);
			break;
		case R.id.ll_main_goucai2:
			ll_main_fankui2.setBackgroundResource(0);
			ll_main_user2.setBackgroundResource(0);
			ll_main_goucai2.setBackgroundResource(R.drawable.bg_button);
			ll_main_serch2.setBackgroundResource(0);
			ll_main_exit2.setBackgroundResource(0);
			break;
		case R.id.ll_main_serch2:
			ll_main_fankui2.setBackgroundResource(0);
			ll_main_user2.setBackgroundResource(0);
			ll_main_goucai2.setBackgroundResource(0);
			ll_main_serch2.setBackgroundResource(R.drawable.bg_button);
			ll_main_exit2.setBackgroundResource(0);
			break;
		case R.id.ll_main_exit2:
			ll_main_fankui2.setBackgroundResource(0);
			ll_main_user2.setBackgroundResource(0);
			ll_main_goucai2.setBackgroundResource(0);
			ll_main_serch2.setBackgroundResource(0);
			ll_main_exit2.setBackgroundResource(R.drawable.bg_button);
			break;
		}
	}

}
