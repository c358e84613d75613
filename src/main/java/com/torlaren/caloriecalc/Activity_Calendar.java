/*
 * Renders the selected user's month as a seven-column grid in linearLayout1 and wires the buttons
 * around it. showYear and showMonth are the shared state: thisMonth and Month_Click change them
 * and then call showCalendar. showCalendar rebuilds the grid from getMonthRecords, and the report
 * reads the same records, so grid and report describe one month. Going to the main or food screen
 * finishes this activity, while the buy page opens on top of it.
 */
package com.torlaren.caloriecalc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlaren.caloriecalc.db.DBbiz_user_CalorieKacl;
import com.torlaren.caloriecalc.db.DBbiz_user_UserInfo;
import com.torlaren.caloriecalc.helper.ConstantVariable;
import com.torlaren.caloriecalc.model.biz_user_CalorieKacl;
import com.torlaren.caloriecalc.model.biz_user_UserInfo;
import com.torlaren.caloriecalc.views.Controls_MyDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

/**
 * 日历：显示所选用户（ConstantVariable.selectUserID）每天保存的热量摄入和消耗
 */
public class Activity_Calendar extends Activity {

	/**
	 * Headers in the order Calendar counts weekdays, with Sunday as 1. showCalendar's blank-cell
	 * count depends on this order.
	 */
	private static final String[] WEEK = { "日", "一", "二", "三", "四", "五", "六" };

	private TextView txt_calendar_userMessage;//用户信息
	private Button btn_pre_month;//上个月
	private Button btn_top_date;//当前显示的年月
	private Button btn_next_month;//下个月
	private LinearLayout linearLayout1;//日历表格
	private ImageView img_calendar_left;//返回主界面
	private ImageView img_calendar_right;//去选择食物
	private Button btn_calendar_shuoming;//使用说明
	private Button btn_calendar_baobiao;//报表
	private Button btn_calendar_goucai;//购买

	DBbiz_user_CalorieKacl db_caloriekacl;
	DBbiz_user_UserInfo db_userInfo;
	Controls_MyDialog dialog;

	// The month on screen; month counts from zero as in Calendar.
	private int showYear;
	private int showMonth;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar);

		// init must come first, since bindUserData and thisMonth use the views and database
		// helpers it looks up.
		init();
		bindUserData();
		thisMonth();

		btn_pre_month.setOnClickListener(new Month_Click(-1));
		btn_next_month.setOnClickListener(new Month_Click(1));
		btn_top_date.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				thisMonth();
			}
		});
		btn_calendar_shuoming.setOnClickListener(new ShuoMing_Click());
		btn_calendar_baobiao.setOnClickListener(new BaoBiao_Click());
		btn_calendar_goucai.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Activity_Calendar.this, Activity_Buy.class);
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		img_calendar_left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				goBack();
			}
		});
		img_calendar_right.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Activity_Calendar.this, Activity_SelectFood.class);
				startActivity(intent);
				// Finishing here takes the calendar off the back stack. The buy button does not
				// finish, so leaving the buy page returns here.
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
	}

	private void init() {
		txt_calendar_userMessage = (TextView) findViewById(R.id.txt_calendar_userMessage);
		btn_pre_month = (Button) findViewById(R.id.btn_pre_month);
		btn_top_date = (Button) findViewById(R.id.btn_top_date);
		btn_next_month = (Button) findViewById(R.id.btn_next_month);
		linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
		img_calendar_left = (ImageView) findViewById(R.id.img_calendar_left);
		img_calendar_right = (ImageView) findViewById(R.id.img_calendar_right);
		btn_calendar_shuoming = (Button) findViewById(R.id.btn_calendar_shuoming);
		btn_calendar_baobiao = (Button) findViewById(R.id.btn_calendar_baobiao);
		btn_calendar_goucai = (Button) findViewById(R.id.btn_calendar_goucai);

		db_caloriekacl = new DBbiz_user_CalorieKacl(this);
		db_userInfo = new DBbiz_user_UserInfo(this);
		dialog = new Controls_MyDialog(this, R.style.MyDialog);
	}

	//问候所选用户
	private void bindUserData() {
		// Each matching row writes the greeting, so a later match overwrites an earlier one. With
		// no match, the view keeps its layout text.
		for (biz_user_UserInfo obj : db_userInfo.getByWhere("")) {
			if (obj.getI_UserInfoID() == ConstantVariable.selectUserID) {
				txt_calendar_userMessage.setText(obj.getVc_UserName() + " 您好，您每日所需热量："
						+ obj.getI_DateKacl() + "kacl");
			}
		}
	}

	private void thisMonth() {
		Calendar cal = Calendar.getInstance();
		showYear = cal.get(Calendar.YEAR);
		showMonth = cal.get(Calendar.MONTH);
		showCalendar();
	}

	private class Month_Click implements View.OnClickListener {
		private int step;

		public Month_Click(int step) {
			this.step = step;
		}

		public void onClick(View v) {
			Calendar cal = Calendar.getInstance();
			// clear() drops the current day and time, so set() gives exactly the first of the
			// shown month, and adding months from day 1 cannot spill over. E.g. 2026 and month 11
			// plus 1 gives 2027 and 0.
			cal.clear();
			cal.set(showYear, showMonth, 1);
			cal.add(Calendar.MONTH, step);
			showYear = cal.get(Calendar.YEAR);
			showMonth = cal.get(Calendar.MONTH);
			showCalendar();
		}
	}

	// The shown month as ConstantMethods.getDate() writes it, e.g. 2026年12月.
	private String monthTitle() {
		return showYear + "年" + (showMonth + 1) + "月";
	}

	/**
	 * The shown month's records of the selected user by day. Dates are stored in
	 * ConstantMethods.getDate()'s form, e.g. 2026年12月17日.
	 */
	private Map<Integer, biz_user_CalorieKacl> getMonthRecords() {
		// TreeMap keeps days ascending, so the report lists the month in date order. A second
		// record for the same day replaces the first.
		Map<Integer, biz_user_CalorieKacl> records = new TreeMap<Integer, biz_user_CalorieKacl>();
		String prefix = monthTitle();
		for (biz_user_CalorieKacl obj : db_caloriekacl.getByWhere("")) {
			String date = obj.getVc_Date();
			// The prefix ends in 月, so 2026年1月 does not match a date in 2026年11月.
			if (obj.getI_UserInfoID() != ConstantVariable.selectUserID || date == null
					|| !date.startsWith(prefix) || !date.endsWith("日")) {
				continue;
			}
			try {
				// The day is the text between the prefix and the final 日, e.g. 2026年12月17日 gives
				// 17. A row whose middle is not a number is skipped.
				records.put(Integer.parseInt(date.substring(prefix.length(), date.length() - 1)), obj);
			} catch (NumberFormatException e) {
			}
		}
		return records;
	}

	//画出当前月份的日历
	private void showCalendar() {
		btn_top_date.setText(monthTitle());
		// Each call appends a complete grid, so the previous month's rows are removed first.
		linearLayout1.removeAllViews();
		Map<Integer, biz_user_CalorieKacl> records = getMonthRecords();

		// The header row is added to the layout only by the loop at i = 0, which adds the pending
		// row before starting the next. The last row is added after the loop.
		LinearLayout row = newRow();
		for (String week : WEEK) {
			row.addView(newCell(week));
		}
		Calendar cal = Calendar.getInstance();
		boolean isThisMonth = cal.get(Calendar.YEAR) == showYear
				&& cal.get(Calendar.MONTH) == showMonth;
		int today = cal.get(Calendar.DAY_OF_MONTH);
		cal.clear();
		cal.set(showYear, showMonth, 1);
		int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		// DAY_OF_WEEK - 1 is the number of blanks before day 1, and Sunday gives none. cells
		// counts blanks plus days.
		int cells = cal.get(Calendar.DAY_OF_WEEK) - 1 + days;
		// The grid starts on Sunday: blank cells fill the days before the first.
		for (int i = 0; i < (cells + 6) / 7 * 7; i++) {
			if (i % 7 == 0) {
				linearLayout1.addView(row);
				row = newRow();
			}
			// cells - days is the blank count, so i = blanks gives day 1. Leading blanks give 0 or
			// less and trailing ones more than days; both stay empty.
			int day = i - (cells - days) + 1;
			String text = "";
			if (day >= 1 && day <= days) {
				text = day + "";
				biz_user_CalorieKacl obj = records.get(day);
				if (obj != null) {
					text += "\n入" + obj.getI_UserGetKacl() + "\n出" + obj.getI_UserOutKacl();
				}
			}
			TextView cell = newCell(text);
			// Blank cells have a day outside 1 to days while today lies inside that range, so only
			// the real date of today is shaded, and only in the current month.
			if (isThisMonth && day == today) {
				cell.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
			}
			row.addView(cell);
		}
		linearLayout1.addView(row);
	}

	private LinearLayout newRow() {
		LinearLayout row = new LinearLayout(this);
		row.setOrientation(LinearLayout.HORIZONTAL);
		return row;
	}

	private TextView newCell(String text) {
		TextView cell = new TextView(this);
		cell.setText(text);
		cell.setTextColor(Color.BLACK);
		cell.setGravity(Gravity.CENTER);
		cell.setLayoutParams(new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		return cell;
	}

	//报表：当前月份每天的摄入与消耗
	private class BaoBiao_Click implements View.OnClickListener {
		public void onClick(View v) {
			StringBuilder sb = new StringBuilder();
			for (biz_user_CalorieKacl obj : getMonthRecords().values()) {
				sb.append(obj.getVc_Date()).append("  摄入").append(obj.getI_UserGetKacl())
						.append("kacl  消耗").append(obj.getI_UserOutKacl()).append("kacl");
				// Only intake strictly above expenditure is flagged; equal values are not.
				if (obj.getI_UserGetKacl() > obj.getI_UserOutKacl()) {
					sb.append("  摄入大于消耗");
				}
				sb.append("\n");
			}
			if (sb.length() == 0) {
				sb.append("本月没有任何记录");
			}
			showDialog(monthTitle() + "热量报表", sb.toString());
		}
	}

	private class ShuoMing_Click implements View.OnClickListener {
		public void onClick(View v) {
			String msg = "\t1.日历中显示了您每天保存的热量摄入（入）和消耗（出）。\n"
					+ "\t2.点击左右按钮切换月份，点击年月回到本月。\n"
					+ "\t3.点击报表可以查看本月哪一天摄入的热量大于消耗的热量。\n"
					+ "\t4.点击右箭头，添加今天吃过的食物和做过的运动。";
			showDialog("使用说明", msg);
		}
	}

	private void showDialog(String title, String msg) {
		// setDialog sets the layout again and looks up its views anew, so title, text and
		// listeners must be set after it on every call.
		dialog.setDialog(R.layout.controls_mydialog);
		dialog.txt_Title.setText(title);
		dialog.txt_Content.setText(msg);
		View.OnClickListener dismiss = new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		};
		dialog.btn_Ok.setOnClickListener(dismiss);
		dialog.btn_Close.setOnClickListener(dismiss);
		dialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a back press leaves. The method returns false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			goBack();
		}
		return false;
	}

	//返回主界面
	private void goBack() {
		// Opens the main screen directly and finishes this one, rather than returning through the
		// back stack.
		Intent intent = new Intent();
		intent.setClass(this, Activity_Main.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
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
