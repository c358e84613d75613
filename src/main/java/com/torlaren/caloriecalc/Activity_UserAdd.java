/*
 * Collects a new user's name, sex, age, height, weight and work intensity, checks them, and stores
 * the user through DBbiz_user_UserInfo. The radio group listeners keep sex and laodong up to date
 * in fields as the choices change, and the add handler reads the text fields on click. Before
 * storing, the handler derives BMI, standard weight, obesity and a daily calorie value from the
 * inputs with ConstantMethods. The Back key, the exit button and a successful add all return to
 * the main screen through goBack.
 */
package com.torlaren.caloriecalc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.torlaren.caloriecalc.db.DBbiz_user_UserInfo;
import com.torlaren.caloriecalc.helper.ConstantMethods;
import com.torlaren.caloriecalc.model.biz_user_UserInfo;
import com.torlaren.caloriecalc.views.Controls_MyDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * 用户的添加
 */
public class Activity_UserAdd extends Activity{

	private EditText edit_useradd_name;//姓名
	private RadioGroup rg_userAdd_sex;//性别
	private EditText edit_useradd_age;//年龄
	private EditText edit_useradd_height;//身高
	private EditText edit_useradd_weight;//体重
	private RadioGroup rg_userAdd_laodongqiangdu;//劳动强度
	private Button btn_useradd_add;//添加按钮
	private Button btn_useradd_explain;//提示按钮
	private Button btn_useradd_goback;//返回按钮
	
	Controls_MyDialog dialog;//提示对话框对象
	
	//条件判断
	private String name = "";//姓名
	/**
	 * These defaults are stored unless a radio group change listener overwrites them.
	 */
	private int sex = 1;//性别1男0女
	private int age = 0;//年龄
	private int height = 0;//身高
	private int weight = 0;//体重
	private int laodong = 1;//劳动强度
	
	
	@Override
	public void onResume() {
	    // Reports this screen's session to Umeng analytics; it is paired with the onPause call
	    // below.
	    super.onResume();
	    MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Every Back key-down calls goBack, which opens the main screen and finishes this one.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			goBack();
		}
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_useradd);
		
		// init must run before the listeners are set, because it assigns the views they are
		// attached to.
		init();
		rg_userAdd_sex.setOnCheckedChangeListener(new Rg_Group_Checked());//性别分组控件选择的事件
		rg_userAdd_laodongqiangdu.setOnCheckedChangeListener(new Rg_LaoDong_Checked());//劳动强度控件选择的事件
		btn_useradd_add.setOnClickListener(new Btn_add_Click());//添加按钮点击事件
		btn_useradd_explain.setOnClickListener(new Explain_Click());//说明按钮的点击事件
		btn_useradd_goback.setOnClickListener(new Exit_Click());//退出按钮的点击事件
	}

	
	//初始化一些控件
	private void init()
	{
		edit_useradd_name = (EditText)findViewById(R.id.edit_useradd_name);
		rg_userAdd_sex = (RadioGroup)findViewById(R.id.rg_userAdd_sex);
		edit_useradd_age = (EditText)findViewById(R.id.edit_useradd_age);
		edit_useradd_height = (EditText)findViewById(R.id.edit_useradd_height);
		edit_useradd_weight = (EditText)findViewById(R.id.edit_useradd_weight);
		rg_userAdd_laodongqiangdu = (RadioGroup)findViewById(R.id.rg_userAdd_laodongqiangdu);
		btn_useradd_add = (Button)findViewById(R.id.btn_useradd_add);
		btn_useradd_explain = (Button)findViewById(R.id.btn_useradd_explain);
		btn_useradd_goback = (Button)findViewById(R.id.btn_useradd_goback);
		
		dialog = new Controls_MyDialog(this, R.style.MyDialog);
	}
	
	//性别控件的控制
	private class Rg_Group_Checked implements RadioGroup.OnCheckedChangeListener
	{
		public void onCheckedChanged(RadioGroup group, int checkedId)
		{
			int radioButtonId = group.getCheckedRadioButtonId();
			RadioButton rb = (RadioButton)findViewById(radioButtonId);
			// Only the label 男 gives 1; any other label text gives 0.
			sex = rb.getText().toString().trim().equals("男")?1:0;
		}
	}
	
	//劳动强度控件的控制
	private class Rg_LaoDong_Checked implements RadioGroup.OnCheckedChangeListener
	{
		public void onCheckedChanged(RadioGroup group, int checkedId)
		{
			int radioButtonId = group.getCheckedRadioButtonId();
			RadioButton rb = (RadioButton)findViewById(radioButtonId);
			String temp = rb.getText().toString().trim();
			
			// Matches a substring of the button label, tested in this order; a label that matches
			// none leaves laodong at its previous value.
			if(temp.indexOf("卧床")!=-1)
			{
				laodong = 0;
			}else if(temp.indexOf("轻体力劳动")!=-1)
			{
				laodong = 1;
			}else if(temp.indexOf("中体力劳动")!=-1)
			{
				laodong = 2;
			}else if(temp.indexOf("重体力劳动")!=-1)
			{
				laodong = 3;
			}
		}
	}
	
	//添加按钮
	private class Btn_add_Click implements View.OnClickListener
	{
		public void onClick(View v)
		{
			//验证姓名
			name = edit_useradd_name.getText().toString().trim();
			// Fields are checked in the order name, age, height, weight; the first one that fails
			// gets an error and the remaining fields are not read.
			if(name.length()==0)
			{
				edit_useradd_name.setError("请输入用户名");
			}else{
				
				String s_temp = "";
				
				//验证年龄
				s_temp = edit_useradd_age.getText().toString();
				// Empty input becomes 0, which fails the range check, so a blank age shows the
				// same error as an out-of-range one; valid ages are 1 to 100.
				age = s_temp.equals("") ? 0 : Integer.parseInt(s_temp);
				if(age>0&&age<=100)
				{
					//验证身高
					s_temp = edit_useradd_height.getText().toString();
					height = s_temp.equals("")?0:Integer.parseInt(s_temp);
					// Height must be 50 to 220 and weight 1 to 220; for example, height 170 and
					// weight 65 pass both checks and reach the save step.
					if(height>=50&&height<=220)
					{
						//验证体重
						s_temp = edit_useradd_weight.getText().toString();
						weight = s_temp.equals("")?0:Integer.parseInt(s_temp);
						if(weight>0&&weight<=220)
						{
							// The derived values are computed from the checked numbers;
							// getUserKacl receives sex, age, height and weight but not laodong,
							// which is stored in its own field.
							String bmi = ConstantMethods.getBMI(height, weight);
							int bzWeight = ConstantMethods.getStandardWeight(height);
							int obesity = ConstantMethods.getObesity(weight, bzWeight);
							int userDateKacl = ConstantMethods.getUserKacl(sex, age, height, weight);
							
							biz_user_UserInfo obj = new biz_user_UserInfo();
							obj.setVc_UserName(name);
							obj.setVc_BMI(bmi);
							obj.setSi_Sex(sex);
							obj.setSi_Age(age);
							obj.setI_height(height);
							obj.setI_weight(weight);
							obj.setI_BiaoZhunWeight(bzWeight);
							obj.setI_Obesity(obesity);
							obj.setI_LaoDongQiangDu(laodong);
							obj.setI_DateKacl(userDateKacl);
							
							DBbiz_user_UserInfo db = new DBbiz_user_UserInfo(Activity_UserAdd.this);
							// add returns a count, and a positive count sends the user back to the
							// main screen.
							int count = db.add(obj);
							if(count>0)
							{
								goBack();
							}else
							{
								Toast.makeText(Activity_UserAdd.this, "添加成功", Toast.LENGTH_SHORT).show();
							}
						}else
						{
							edit_useradd_weight.setError("请输入正确的体重");
						}
					}else
					{
						edit_useradd_height.setError("请输入正确的身高");
					}
				}
				else
				{
					edit_useradd_age.setError("请输入正确的年龄");
				}
			}
		}
	}
	
	//提示按钮
	private class Explain_Click implements View.OnClickListener
	{
		public void onClick(View v)
		{
			String msg = "\t1.您需要在这里一个添加用户.\n\t2.添加完成后就可以管理该用户的日常热量消耗情况.\n\t3.本软件所有用户数据均保存在您的手机上，不会有任何上传，请放心使用";
			//显示对话框
			dialog.setDialog(R.layout.controls_mydialog);
			dialog.txt_Title.setText("提示");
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
	
	//退出按钮的点击事件
	private class Exit_Click implements View.OnClickListener
	{
		public void onClick(View v)
		{
			goBack();
			overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
		}
	}
	
	private void goBack()
	{
		// Starts the main screen and finishes this one, so pressing Back on the main screen does
		// not return here.
		Intent intent = new Intent();
		intent.setClass(this, Activity_Main.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
	}
}
