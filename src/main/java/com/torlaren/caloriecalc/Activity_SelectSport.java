/*
 * Lets the selected user pick the sports done today from a grid and saves the day's calories taken
 * in and burned. onCreate calls init to bind the views and database helpers, fills the header
 * labels from shared ConstantVariable state, loads the sports into the grid and then wires the
 * listeners. Tapping a sport adds its value to the shared burned total and appends it to the
 * selection text. Clearing sets the total back to what is stored for the user and date. Saving
 * inserts or updates the row for that user and date, resets the shared food and sport totals, and
 * opens the calendar screen.
 */
package com.torlaren.caloriecalc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlaren.caloriecalc.adapter.Adapter_gv_Sport;
import com.torlaren.caloriecalc.db.DBbiz_cc_Sports;
import com.torlaren.caloriecalc.db.DBbiz_user_CalorieKacl;
import com.torlaren.caloriecalc.helper.ConstantVariable;
import com.torlaren.caloriecalc.model.biz_cc_Sports;
import com.torlaren.caloriecalc.model.biz_user_CalorieKacl;
import com.torlaren.caloriecalc.views.Controls_MyDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class Activity_SelectSport extends Activity{

	private TextView txt_selectsport_select;//所选用运动组成
	private TextView txt_selectsport_userName;//用户名
	private TextView txt_selectsport_bevalue;//标准体重
	private TextView txt_selectsport_yijingvalue;//已经摄入的热量
	private TextView txt_selectsport_consumption;//已经消耗的热量
	private Button btn_selectsport_shuoming;//使用说明
	private Button btn_selectsport_clean;//清空按钮
	private Button btn_selectsport_yundong;//运动库按钮
	private Button btn_selectsport_save;//保存按钮
	private GridView gv_selectsport_sport;//选择的运动
	private ImageView img_selectsport_left;//返回至食物界面
	
	//变量
	DBbiz_cc_Sports db_sports;//运动数据操作类
	Adapter_gv_Sport adapter;//运动适配器
	Controls_MyDialog dialog;//对话框类
	DBbiz_user_CalorieKacl db_caloriekacl;//卡路里数据操作类
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectsport);
		
		// init must run first, because initUserData, bindSportData and the listener setup below
		// all use the views and helpers it assigns.
		init();
		initUserData();
		bindSportData();
		
		gv_selectsport_sport.setOnItemClickListener(new Gv_Click());
		btn_selectsport_shuoming.setOnClickListener(new ShuoMing_Click());
		btn_selectsport_clean.setOnClickListener(new Clean_Click());
		btn_selectsport_yundong.setOnClickListener(new YunDong_Click());
		btn_selectsport_save.setOnClickListener(new Save_Click());
		img_selectsport_left.setOnClickListener(new GoBack_Click());
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// A repeat count of zero limits this to the first key-down event, so holding Back
		// navigates only once.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			goBack();
		}
		return false;
	}


	
	//返回至食物界面
	private void goBack()
	{
		// Goes back by explicitly starting the food screen and finishing this one, so this screen
		// does not stay on the back stack; the slide animation is requested right after finish.
		Intent intent = new Intent();
		intent.setClass(this, Activity_SelectFood.class);
		this.startActivity(intent);
		this.finish();
		this.overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
	}
	
	//初始化
	private void init()
	{
		this.txt_selectsport_select = (TextView)findViewById(R.id.txt_selectsport_select);
		this.txt_selectsport_userName = (TextView)findViewById(R.id.txt_selectsport_userName);
		this.txt_selectsport_bevalue = (TextView)findViewById(R.id.txt_selectsport_bevalue);
		this.txt_selectsport_yijingvalue = (TextView)findViewById(R.id.txt_selectsport_yijingvalue);
		this.txt_selectsport_consumption = (TextView)findViewById(R.id.txt_selectsport_consumption);
		this.btn_selectsport_shuoming = (Button)findViewById(R.id.btn_selectsport_shuoming);
		this.btn_selectsport_clean = (Button)findViewById(R.id.btn_selectsport_clean);
		this.btn_selectsport_yundong = (Button)findViewById(R.id.btn_selectsport_yundong);
		this.btn_selectsport_save = (Button)findViewById(R.id.btn_selectsport_save);
		this.gv_selectsport_sport = (GridView)findViewById(R.id.gv_selectsport_sport);
		this.img_selectsport_left = (ImageView)findViewById(R.id.img_selectsport_left);
		// The database helpers, grid adapter and dialog are created once here and reused by every
		// click handler below.
		this.db_sports = new DBbiz_cc_Sports(this);
		this.adapter = new Adapter_gv_Sport(this);
		this.dialog = new Controls_MyDialog(this, R.style.MyDialog);
		this.db_caloriekacl = new DBbiz_user_CalorieKacl(this);
	}
	
	//初始化用户数据
	private void initUserData()
	{
		// Numbers are turned into text before setText, so they are shown as text rather than
		// passed to the setText overload that takes a string resource id.
		this.txt_selectsport_select.setText(ConstantVariable.userSelectSportName);
		this.txt_selectsport_userName.setText(ConstantVariable.selectUserName);
		this.txt_selectsport_bevalue.setText(ConstantVariable.selectUserBevalue);
		this.txt_selectsport_yijingvalue.setText(String.valueOf(ConstantVariable.userSelectFoodKacl));
		this.txt_selectsport_consumption.setText(String.valueOf(ConstantVariable.userSelectSportKacl));
	}
	
	//绑定运动项目
	private void bindSportData()
	{
		// Loads the sports through db_sports and hands them to the adapter before the adapter is
		// attached to the grid.
		List<biz_cc_Sports> lists = db_sports.getByWhere("");
		this.adapter.setData(lists);
		this.gv_selectsport_sport.setAdapter(adapter);
	}
	
	/*
	 * 
	 * 各种类的定义
	 * 
	 */
	
	//返回按钮的触发事件
	private class GoBack_Click implements View.OnClickListener
	{
		public void onClick(View v)
		{
			goBack();
		}
	}
	
	//运动gridview的点击事件
	private class Gv_Click implements AdapterView.OnItemClickListener
	{
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id)
		{
			// Rebuilds the sport from the tapped cell's text views rather than from the adapter
			// list, so the cell layout must have item_id, item_name and item_heat_value holding
			// numeric text; only the name and cost are used afterwards.
			biz_cc_Sports sport = new biz_cc_Sports();
			sport.setI_SportsID(Integer.parseInt(((TextView)view.findViewById(R.id.item_id)).getText().toString()));
			sport.setVc_SportsName(((TextView)view.findViewById(R.id.item_name)).getText().toString());
			sport.setVc_CalorieCost(((TextView)view.findViewById(R.id.item_heat_value)).getText().toString());
			
			int sportItemValue = Integer.parseInt(sport.getVc_CalorieCost());
			
			// The shared total builds up over taps: for example, a total of 300 and a tapped cell
			// showing 240 give 540, and the label refreshes to 540.
			ConstantVariable.userSelectSportKacl += sportItemValue;//把选中的热量加进去
			// Every tap appends, so picking the same sport twice lists it twice and counts it
			// twice; only Clean or Save reset the text.
			ConstantVariable.userSelectSportName += " " + sport.getVc_SportsName() + " " + sportItemValue + "kacl/60分钟";
			txt_selectsport_consumption.setText(String.valueOf(ConstantVariable.userSelectSportKacl));//刷新热量
			txt_selectsport_select.setText(ConstantVariable.userSelectSportName);
		}
	}
	
	//使用说明按钮的点击事件
	private class ShuoMing_Click implements View.OnClickListener
	{
		public void onClick(View v)
		{
			String msg = "\t1.在下面的运动中，请选择您今天做过的运动\n\t2.保存按钮会将您今天的热量摄取和消耗情况都保存下来";
			dialog.setDialog(R.layout.controls_mydialog);
			dialog.txt_Title.setText("使用说明");
			dialog.txt_Content.setText(msg);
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
	
	//清空按钮的点击事件
	private class Clean_Click implements View.OnClickListener
	{
		public void onClick(View v)
		{
			txt_selectsport_select.setText("");
			ConstantVariable.userSelectSportName = "";
			
			// Filters on the selected user id and the current date string, the same condition Save
			// uses, so both handlers work on the same day row.
			String where = "i_UserInfoID = " + ConstantVariable.selectUserID + " and vc_Date = '" + ConstantVariable.thisDate+"'";
			List<biz_user_CalorieKacl> list = db_caloriekacl.getByWhere(where);
			// With no stored row the burned total drops to 0; otherwise it returns to the first
			// row's saved output, which drops only the taps made since the last save. Example:
			// saved 200, taps raise it to 350, and Clean shows 200 again.
			if(list.size()==0)
			{
				ConstantVariable.userSelectSportKacl = 0;
				txt_selectsport_consumption.setText("0");
			}else
			{
				biz_user_CalorieKacl obj = list.get(0);
				ConstantVariable.userSelectSportKacl = obj.getI_UserOutKacl();
				txt_selectsport_consumption.setText(String.valueOf(obj.getI_UserOutKacl()));
			}
		}
	}
	
	//运动库按钮的点击事件
	private class YunDong_Click implements View.OnClickListener
	{
		public void onClick(View v)
		{
			
		}
	}
	
	//保存按钮的点击事件
	private class Save_Click implements View.OnClickListener
	{
		public void onClick(View arg0)
		{
			// The prompt shows the current shared totals, which are exactly what the OK handler
			// writes.
			String msg = "\t"+ConstantVariable.selectUserName+"您好，您本日已摄入热量："+ConstantVariable.userSelectFoodKacl+"kacl，已消耗热量"+ConstantVariable.userSelectSportKacl+"kacl。"+"\n\t是否确定保存？";
			dialog.setDialog(R.layout.controls_mydialog);
			dialog.txt_Title.setText("保存提示");
			dialog.txt_Content.setText(msg);
			dialog.btn_Ok.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					String where = "i_UserInfoID = " + ConstantVariable.selectUserID + " and vc_Date = '" + ConstantVariable.thisDate+"'";
					List<biz_user_CalorieKacl> list = db_caloriekacl.getByWhere(where);
					
					// With no row yet for this user and date, a new one is inserted with the spare
					// fields set to empty text and -1; otherwise the first matching row gets its
					// intake and output overwritten.
					if(list.size()==0)
					{
						biz_user_CalorieKacl obj_calorieKacl = new biz_user_CalorieKacl();
						obj_calorieKacl.setI_UserInfoID(ConstantVariable.selectUserID);
						obj_calorieKacl.setVc_Date(ConstantVariable.thisDate);
						obj_calorieKacl.setI_UserGetKacl(ConstantVariable.userSelectFoodKacl);
						obj_calorieKacl.setI_UserOutKacl(ConstantVariable.userSelectSportKacl);
						obj_calorieKacl.setVc_Data1("");
						obj_calorieKacl.setVc_Data2("");
						obj_calorieKacl.setI_Data1(-1);
						obj_calorieKacl.setI_Data2(-1);
						db_caloriekacl.add(obj_calorieKacl);
					}else
					{
						biz_user_CalorieKacl obj_calorieKacl = list.get(0);
						obj_calorieKacl.setI_UserGetKacl(ConstantVariable.userSelectFoodKacl);
						obj_calorieKacl.setI_UserOutKacl(ConstantVariable.userSelectSportKacl);
						db_caloriekacl.update(obj_calorieKacl);
					}
					
					// The shared totals and names are reset only after the write, so the food and
					// sport screens start from empty selections the next time they open.
					ConstantVariable.userSelectFoodKacl = 0;
					ConstantVariable.userSelectFoodName = "";
					ConstantVariable.userSelectSportKacl = 0;
					ConstantVariable.userSelectSportName = "";
					
					Intent intent = new Intent();
					intent.setClass(Activity_SelectSport.this, Activity_Calendar.class);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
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

	@Override
	public void onResume() {
	    super.onResume();
	    // Reports this screen's session to Umeng analytics; it is paired with the onPause call
	    // below.
	    MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
}
