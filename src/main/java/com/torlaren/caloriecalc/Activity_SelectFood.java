/*
 * Lets the user pick the foods eaten today for one meal type and keeps a running total of their
 * heat values, alongside today's stored intake and sport figures. onCreate runs init first,
 * because init finds the views and loads the user and today's calorie record, which bindUserData
 * then reads. The food grid is filled by T_BindData on a worker thread and handed to h_BindData on
 * the main thread. A grid tap opens a dialog whose measure list is loaded by T_FoodAlertList and
 * shown by H_FoodAlertList. Picking a measure adds to the name and total held in ConstantVariable
 * statics, which goBack clears and gotoNext leaves in place.
 */
package com.torlaren.caloriecalc;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlaren.caloriecalc.adapter.Adapter_gv_Food;
import com.torlaren.caloriecalc.db.DBbiz_cc_Measure;
import com.torlaren.caloriecalc.db.DBbiz_food_Materials;
import com.torlaren.caloriecalc.db.DBbiz_user_CalorieKacl;
import com.torlaren.caloriecalc.db.DBbiz_user_UserInfo;
import com.torlaren.caloriecalc.helper.CheckNetWork;
import com.torlaren.caloriecalc.helper.ConstantMethods;
import com.torlaren.caloriecalc.helper.ConstantVariable;
import com.torlaren.caloriecalc.model.Android_biz_food_Materials;
import com.torlaren.caloriecalc.model.biz_cc_Measure;
import com.torlaren.caloriecalc.model.biz_user_CalorieKacl;
import com.torlaren.caloriecalc.model.biz_user_UserInfo;
import com.torlaren.caloriecalc.views.Controls_AlertFood;
import com.torlaren.caloriecalc.views.Controls_MyDialog;
import com.torlaren.caloriecalc.views.CustomButton;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Activity_SelectFood extends Activity {

	private Button btn_selectfood_help;
	private Button btn_selectfood_cancel;
	
	private ImageView img_selectfood_left;
	private ImageView img_selectfood_right;
	private Button btn_selectfood_search;
	
	private GridView gv_selectfood_food;
	private ProgressBar pb_selectfood_pb;
	
	
	private TextView txt_selectfood_userName;
	private TextView txt_selectfood_bevalue;
	private TextView txt_selectfood_yijingvalue;
	private TextView txt_selectfood_consumption;
	private TextView txt_selectfood_select;
	
	
	private CustomButton btn_selectfood_zaocan;
	private CustomButton btn_selectfood_wucan;
	private CustomButton btn_selectfood_wancan;
	private CustomButton btn_selectfood_jiacan;
	
	
	private EditText edit_selectfood_search;
	
	/**
	 * 用户选择的食物类型,默认 0 
	 * 0为早餐，1为中餐，2为晚餐，3为加餐
	 */
	int userSelectType = 0;
	
	
	/**
	 * One adapter serves every load: h_BindData gives it the new list and sets it on the grid
	 * again each time.
	 */
	Adapter_gv_Food adapter_food;
	
	/**
	 * All four database helpers are built in init; db_measure is also the lock that keeps grid
	 * loads from running at once.
	 */
	DBbiz_user_CalorieKacl db_user_caloriekacl;
	DBbiz_user_UserInfo db_userInfo ;
	DBbiz_cc_Measure db_measure;
	DBbiz_food_Materials db_materials;
	
	
	
	
	// 用户信息与当天热量记录的实体
	biz_user_UserInfo obj_userInfo;
	/**
	 * Set by init to the first record for the selected user and today's date, or to a new empty
	 * object when none exists; bindUserData and Cancel_Click take the stored intake from it.
	 */
	biz_user_CalorieKacl obj_user_caloriekacl;
	
	
	/**
	 * The help dialog is created once in init and rebuilt by Help_Click on each tap.
	 */
	private Controls_MyDialog dialog;
	
	/**
	 * The order matters: init must run before bindUserData, which reads the objects it loads, and
	 * SetButtonVis(0) with bindData(0, "") match the default userSelectType of 0.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_selectfood);
		
		init();
		
		
		// 默认
		SetButtonVis(0);
		// 绑定用户数据
		bindUserData();
		
		// Starts the unfiltered list for type 0; the grid stays empty and the progress bar visible
		// until h_BindData runs.
		bindData(0, "");

		gv_selectfood_food.setOnItemClickListener(new Gv_Click());
		
		btn_selectfood_help.setOnClickListener(new Help_Click());
		btn_selectfood_search.setOnClickListener(new SearchFood_Click());
		
		btn_selectfood_cancel.setOnClickListener(new Cancel_Click());
		
		btn_selectfood_zaocan.setOnClickListener(new Can_Click(0));
		btn_selectfood_wucan.setOnClickListener(new Can_Click(1));
		btn_selectfood_wancan.setOnClickListener(new Can_Click(2));
		btn_selectfood_jiacan.setOnClickListener(new Can_Click(3));
		
		
		img_selectfood_left.setOnClickListener(new JT_Left_Click());
		img_selectfood_right.setOnClickListener(new JT_Right_Click());
		
		
	}
	
	
	/**
	 * The food and sport totals are taken from today's record only while the static is 0, so a
	 * total from earlier picks survives. Example: a static food total of 350 stays 350; a total of
	 * 0 becomes the stored getI_UserGetKacl value.
	 */
	private void bindUserData()
	{
		
		ConstantVariable.selectUserName = obj_userInfo.getVc_UserName();
		ConstantVariable.selectUserBevalue=obj_userInfo.getI_DateKacl()+"";
		
		if (ConstantVariable.userSelectFoodKacl == 0) {
			ConstantVariable.userSelectFoodKacl =
					obj_user_caloriekacl.getI_UserGetKacl();
		}
		if (ConstantVariable.userSelectSportKacl == 0) {
			ConstantVariable.userSelectSportKacl =
					obj_user_caloriekacl.getI_UserOutKacl();
		}
		
		
		txt_selectfood_userName.setText(ConstantVariable.selectUserName+" 您好，");
		txt_selectfood_bevalue.setText(ConstantVariable.selectUserBevalue);
		txt_selectfood_yijingvalue.setText(ConstantVariable.userSelectFoodKacl+"");
		txt_selectfood_consumption.setText(ConstantVariable.userSelectSportKacl+"");
		txt_selectfood_select.setText(ConstantVariable.userSelectFoodName);
		
	}
	
	
	/**
	 * 绑定数据
	 * @param type  用户选中的类别（早中午晚加餐）
	 * @param search 搜索关键字，为空时不过滤
	 */
	private void bindData(int type,String search)
	{
		// The bar is hidden only when the handler accepts the load that is latest at that moment.
		pb_selectfood_pb.setVisibility(View.VISIBLE);
		T_BindData t_InitData  = new T_BindData(type,search);
		// Set on the main thread before the worker starts, so the handler can compare against it.
		// Example: tapping lunch and then dinner quickly makes dinner's object the latest, and
		// lunch's result is discarded whenever it arrives.
		t_LastBind = t_InitData;
		new Thread(t_InitData).start();
	}
	
	
	
	
	// The last load that bindData started: only its list reaches the grid.
	private T_BindData t_LastBind;
	
	/**
	 * Only run() is used; bindData passes this object to a new Thread as its Runnable. Each load
	 * keeps its own list.
	 */
	private class T_BindData extends Thread{

		
		int type=0;
		String search="";
		/**
		 * Written by the worker before it sends its message; the handler reads it only after the
		 * message arrives.
		 */
		List<Android_biz_food_Materials> list;
		public T_BindData(int type,String search){
			this.type = type;
			this.search = search;
		}
		
		public void run() 
		{
			// One load at a time uses the shared database object, as each one closes it at the end.
			synchronized (db_measure) {
				list = db_measure.getMeasureList(type,search);
			}
			
			// The new list reaches the adapter and the adapter the grid in the handler on the UI
			// thread, not in this worker, so the grid never lays out a list it was not told of. The
			// progress bar stays visible until then.
			Message msg = h_BindData.obtainMessage(0, this);
			h_BindData.sendMessage(msg);
		}
	}
	
	
	/**
	 * Built as a field initializer, so it is tied to the looper of the thread that constructs the
	 * activity and runs handleMessage there.
	 */
	private Handler h_BindData = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// A load that a later tap or search has replaced is dropped.
			if (msg.obj != t_LastBind) {
				return;
			}
			// Apart from init, this is the only place list_food changes.
			list_food = t_LastBind.list;
			adapter_food.setData(list_food);
			gv_selectfood_food.setAdapter(adapter_food);
			
			pb_selectfood_pb.setVisibility(View.GONE);
		}
	};
	
	
	
	
	
	/**
	 * Returns false for every key, back included; only the first back press, not the repeats of a
	 * held key, calls goBack.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			goBack();
		}
		return false;
	}
	
	
	
	/**
	 * Clears the selected food and sport names and totals before opening Activity_Calendar, so the
	 * next visit refills the totals in bindUserData from today's stored record.
	 */
	private void  goBack()
	{
		
		ConstantVariable.userSelectFoodKacl = 0;
		ConstantVariable.userSelectFoodName = "";
		
		ConstantVariable.userSelectSportKacl = 0;
		ConstantVariable.userSelectSportName = "";
		
		Intent intent = new Intent();
		intent.setClass(this, Activity_Calendar.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.push_right_in,
				R.anim.push_right_out);
	}
	
	/**
	 * Unlike goBack, this leaves the static names and totals in place when it opens
	 * Activity_SelectSport.
	 */
	private void  gotoNext()
	{
		Intent intent = new Intent();
		intent.setClass(Activity_SelectFood.this, Activity_SelectSport.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
	}
	
	
	private class JT_Left_Click implements View.OnClickListener{

		@Override
		public void onClick(View arg0) 
		{
			goBack();
		}
	}
	
	
	private class JT_Right_Click implements View.OnClickListener{

		@Override
		public void onClick(View arg0) 
		{
			gotoNext();
		}
	}
	
	
	/**
	 * Finds every view, creates the adapter and database helpers, and loads the user and today's
	 * record. get(0) needs at least one user row that matches ConstantVariable.selectUserID; an
	 * empty result throws IndexOutOfBoundsException.
	 */
	private void init() {
		
		img_selectfood_left = (ImageView) findViewById(R.id.img_selectfood_left);
		img_selectfood_right = (ImageView) findViewById(R.id.img_selectfood_right);
		
		txt_selectfood_userName = (TextView) findViewById(R.id.txt_selectfood_userName);
		txt_selectfood_bevalue = (TextView) findViewById(R.id.txt_selectfood_bevalue);
		txt_selectfood_yijingvalue = (TextView) findViewById(R.id.txt_selectfood_yijingvalue);
		txt_selectfood_consumption = (TextView) findViewById(R.id.txt_selectfood_consumption);
		txt_selectfood_select = (TextView) findViewById(R.id.txt_selectfood_select);
		
		
		
		btn_selectfood_help = (Button) findViewById(R.id.btn_selectfood_help);
		edit_selectfood_search = (EditText) findViewById(R.id.edit_selectfood_search);
		btn_selectfood_search = (Button) findViewById(R.id.btn_selectfood_search);
		btn_selectfood_cancel = (Button) findViewById(R.id.btn_selectfood_cancel);
		
		
		gv_selectfood_food = (GridView) findViewById(R.id.gv_selectfood_food);
		pb_selectfood_pb = (ProgressBar) findViewById(R.id.pb_selectfood_pb);
		
		btn_selectfood_zaocan = (CustomButton) findViewById(R.id.btn_selectfood_zaocan);
		btn_selectfood_wucan = (CustomButton) findViewById(R.id.btn_selectfood_wucan);
		btn_selectfood_wancan = (CustomButton) findViewById(R.id.btn_selectfood_wancan);
		btn_selectfood_jiacan = (CustomButton) findViewById(R.id.btn_selectfood_jiacan);
		
		
		CheckNetWork checknet = new CheckNetWork(this);
		// The network state is read once, here, and the adapter keeps that value for the life of
		// the screen.
		adapter_food = new Adapter_gv_Food(Activity_SelectFood.this,checknet.isConnectingToInternet());
		
		
		
		db_user_caloriekacl = new DBbiz_user_CalorieKacl(this);
		db_userInfo = new DBbiz_user_UserInfo(this);
		db_measure = new DBbiz_cc_Measure(this);
		db_materials = new DBbiz_food_Materials(this);
		
		list_food = new ArrayList<Android_biz_food_Materials>();
		
		dialog = new Controls_MyDialog(this, R.style.MyDialog);
		
		
		
		// Today's date is stored in a static and then used in the vc_Date match below.
		ConstantVariable.thisDate = ConstantMethods.getDate();
		
		String where = "i_UserInfoID = " + ConstantVariable.selectUserID;
		obj_userInfo = db_userInfo.getByWhere(where).get(0);
		where = "i_UserInfoID = " + obj_userInfo.getI_UserInfoID()
						+ " and vc_Date = '" + ConstantVariable.thisDate + "'";
		List<biz_user_CalorieKacl> tempList = db_user_caloriekacl
						.getByWhere(where);

		// No record for today gives an empty model object instead of null, so later getters have
		// an object to call.
		if (tempList.size() == 0) {
			obj_user_caloriekacl = new biz_user_CalorieKacl();
		} else {
			obj_user_caloriekacl = tempList.get(0);
		}
		
		
		
		
	}
	
	
	/**
	 * Both dialog buttons only dismiss it.
	 */
	private class Help_Click implements View.OnClickListener{

		@Override
		public void onClick(View v) 
		{
			String str = "\t1.请选择您今天吃的食物，软件会自动计算总热量。\n" + 
					"\t2.如果食材太多，无法分辨，您可以模糊搜索(如牛肉，只需要输入肉)，搜索时请注意对应早午晚餐。\n" + 
					"\t3.选择好了后，请点击右箭头，去下一步。\n" + 
					"\t这里的食材热量都是经过科学验证过的，热量值如有显示上的不同，以选择的为准。";
			
			dialog.setDialog(R.layout.controls_mydialog);
			dialog.txt_Title.setText("使用说明");
			dialog.txt_Content.setText(str);

			dialog.btn_Ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();

				}
			});
			
			dialog.btn_Close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			
			dialog.show();
			
		}
	}
	
	
	/**
	 * 搜索食物
	 *
	 */
	private class SearchFood_Click implements View.OnClickListener{

		/**
		 * The text is trimmed, so " pork " searches for "pork" and an all-blank box does nothing.
		 * The search uses the current meal type, and tapping a meal button brings back the
		 * unfiltered list.
		 */
		@Override
		public void onClick(View v) 
		{
			String search = edit_selectfood_search.getText().toString().trim();
			if(search.length()==0)
			{
				return ;
			}
			bindData(userSelectType, search);
		}
	}
	

	/**
	 * Drops the picks made on this screen. Example: a stored intake of 800 plus picks of 300 gives
	 * a total of 1100, and this resets it to 800 and clears the text. The sport total is left
	 * unchanged.
	 */
	private class Cancel_Click implements View.OnClickListener{
		@Override
		public void onClick(View v) 
		{
			
			
			txt_selectfood_select.setText("");
			ConstantVariable.userSelectFoodName ="";
			
			ConstantVariable.userSelectFoodKacl = obj_user_caloriekacl.getI_UserGetKacl();
			txt_selectfood_yijingvalue.setText(ConstantVariable.userSelectFoodKacl+"");
			
		}
	}
	
	
	
	
	/**
	 * Reads the id, name and heat value from the tapped cell's TextViews and keeps them as
	 * mCurrentFood, with "(500g)" added to the name. It then shows the dialog and starts the
	 * measure load. The id text must parse as an int, or parseInt throws.
	 */
	private class Gv_Click implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) 
		{
			mCurrentFood = new biz_cc_Measure();
			mCurrentFood.setI_MaterialsID(Integer.parseInt(((TextView) view.findViewById(R.id.item_id))
					.getText().toString()));
			mCurrentFood.setVc_Measure(((TextView) view.findViewById(R.id.item_name))
					.getText().toString()+"(500g)");
			mCurrentFood.setVc_Calorie(((TextView) view.findViewById(R.id.item_heat_value))
					.getText().toString());
			
			customFoodBuilder = new Controls_AlertFood.Builder(Activity_SelectFood.this);
	        TextView item_id = (TextView) view.findViewById(R.id.item_id);
	        // The parsed material id is also what the dialog receives as its image.
	        int img = Integer.parseInt(item_id.getText().toString());
	        
			
	        mfoodDialog = customFoodBuilder         // 构建食物热量对话框
	        		.setImage(img)
	                .setTitle(((TextView) view.findViewById(R.id.item_name))
							.getText().toString())
	                .setDescription(((TextView) view.findViewById(R.id.item_heat))
							.getText().toString())
	                .setNegativeButton("Cancel", 
	                		new DialogInterface.OnClickListener() {                    
	                    //设置取消按钮事件，这可以直接响应关闭对话框
	                    public void onClick(DialogInterface dialog, int which) {
	                    	mfoodDialog.cancel();                   
	                    }                 
	                })
	                .create();
	        
			// The dialog appears before its measure list exists; H_FoodAlertList fills it in
			// later.
			mfoodDialog.show();
			
			T_FoodAlertList t_FoodAlertList = new T_FoodAlertList();
	        new Thread(t_FoodAlertList).start();
		} 
		
	}
	 
	/**
	 * These fields are shared by the tap, the worker and the handler, and each new grid tap
	 * replaces them.
	 */
	private Controls_AlertFood.Builder customFoodBuilder; 
	private Controls_AlertFood mfoodDialog; 
	
	biz_cc_Measure mCurrentFood;
	
	/**
	 * Written by T_FoodAlertList on its worker thread and read by H_FoodAlertList on the main
	 * thread.
	 */
	List<biz_cc_Measure> mCurrentFoodHeatList;
	
	
	
	
	
	/**
	 * Uses its own DBbiz_cc_Measure instead of db_measure, so it does not wait on the grid-load
	 * lock.
	 */
	private class T_FoodAlertList implements Runnable
	{
		@Override
		public void run() {
			try
			{
				DBbiz_cc_Measure db = new DBbiz_cc_Measure(Activity_SelectFood.this);
				mCurrentFoodHeatList = db.getMeasureByid(mCurrentFood.getI_MaterialsID());
				// Putting the tapped item at index 0 makes its 500g entry the first row of the
				// dialog list.
				mCurrentFoodHeatList.add(0, mCurrentFood);
				
				Message msg = H_FoodAlertList.obtainMessage();
				H_FoodAlertList.sendMessage(msg);
			}catch (Exception e) {}
		}	
	}
	
	
	/**
	 * Runs on the main thread, so the dialog's list is set there with the listener that records a
	 * pick.
	 */
	private Handler H_FoodAlertList = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			
			mfoodDialog.setList(Activity_SelectFood.this, mCurrentFoodHeatList, foodMeasureOnItemClickListener);
	        
		}
	};
	
	
	/**
	 * Reads the row's id and heat value, looks up the material name, and appends "name kcal" to
	 * both the on-screen text and ConstantVariable.userSelectFoodName. Example: empty text, name
	 * Rice and 116 give "Rice 116kacl  ", and a total of 800 becomes 916.
	 */
	private AdapterView.OnItemClickListener foodMeasureOnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int arg2,
				long arg3) {
			
			int materialsID = Integer.parseInt(((TextView) view.findViewById(R.id.item_id))
					.getText().toString());
			// The heat value text must be a plain integer for parseInt.
			int kacl = Integer.parseInt(((TextView) view.findViewById(R.id.item_heat_value))
					.getText().toString());
			
			
			String materialsName = db_materials.getByWebID(materialsID).getVc_Name();
			String value = txt_selectfood_select.getText().toString();
			
			value = value + materialsName+" "+kacl+"kacl  ";
			
			txt_selectfood_select.setText(value);
			ConstantVariable.userSelectFoodName = value;
			ConstantVariable.userSelectFoodKacl += kacl;
			txt_selectfood_yijingvalue.setText(ConstantVariable.userSelectFoodKacl+"");
			
			mfoodDialog.cancel();        
			
		}
	};
	
	
	
	List<Android_biz_food_Materials> list_food;
	
	
	
	/**
	 * Each meal button gets a fixed type from 0 to 3. A tap records that type for later searches
	 * and reloads the list with no filter, but leaves the search box text as it is.
	 */
	private class Can_Click implements View.OnClickListener{
		int type = 0;
		
		public Can_Click(int type){
			this.type= type;
		}
		
		
		@Override
		public void onClick(View v) 
		{
			userSelectType = type;
			SetButtonVis(type);
			bindData(type, "");
		}
	}
	
	
	
	/**
	 * With focus, the button gets the rounded side pieces and white text; without it, blank sides,
	 * no middle background (resource 0) and black text.
	 */
	private void setCircularButton(CustomButton view,boolean focus){
		
		if(focus)
		{
			view.setLeftBackground(R.drawable.btn_left);
			view.setMiddleBackground(R.drawable.typebtn_repeat);
			view.setRightBackground(R.drawable.btn_right);
			
			view.setMiddleTextColor(Color.WHITE);
		}
		else
		{
			view.setLeftBackground(R.drawable.typebtn_blank);
			view.setMiddleBackground(0);
			view.setRightBackground(R.drawable.typebtn_blank);
			
			view.setMiddleTextColor(Color.BLACK);
		}
	}
	
	
	
	/**
	 * Each of types 0 to 3 highlights exactly one of the four buttons and clears the other three;
	 * any other value changes nothing.
	 */
	private void SetButtonVis(int type)
	{
		switch(type){
		
			case 0:
				setCircularButton(btn_selectfood_zaocan,true);
				setCircularButton(btn_selectfood_wucan,false);
				setCircularButton(btn_selectfood_wancan,false);
				setCircularButton(btn_selectfood_jiacan,false);
				break;
			case 1:
				setCircularButton(btn_selectfood_zaocan,false);
				setCircularButton(btn_selectfood_wucan,true);
				setCircularButton(btn_selectfood_wancan,false);
				setCircularButton(btn_selectfood_jiacan,false);
				break;
			case 2:
				setCircularButton(btn_selectfood_zaocan,false);
				setCircularButton(btn_selectfood_wucan,false);
				setCircularButton(btn_selectfood_wancan,true);
				setCircularButton(btn_selectfood_jiacan,false);
				break;
			case 3:
				setCircularButton(btn_selectfood_zaocan,false);
				setCircularButton(btn_selectfood_wucan,false);
				setCircularButton(btn_selectfood_wancan,false);
				setCircularButton(btn_selectfood_jiacan,true);
				break;
			
		}
	}
	
	
	
	/**
	 * Tells MobclickAgent that the screen is in use; it is paired with the onPause call below.
	 */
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
