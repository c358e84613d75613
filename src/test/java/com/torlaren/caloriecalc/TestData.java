package com.torlaren.caloriecalc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torlaren.caloriecalc.db.DBbiz_cc_Sports;
import com.torlaren.caloriecalc.db.DBbiz_user_CalorieKacl;
import com.torlaren.caloriecalc.db.DBbiz_user_UserInfo;
import com.torlaren.caloriecalc.helper.ConstantVariable;
import com.torlaren.caloriecalc.model.biz_user_CalorieKacl;
import com.torlaren.caloriecalc.model.biz_user_UserInfo;

import java.util.concurrent.Callable;

/** Rows, waits and view reads shared by the screen tests. */
final class TestData {
	private TestData() {
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Adds a user and selects them, as a tap on their details does; clears the running totals. */
	static int addSelectedUser(Context context, String name, int dateKacl) {
		int id = addUser(context, name, dateKacl);
		ConstantVariable.selectUserID = id;
		ConstantVariable.userSelectFoodKacl = 0;
		ConstantVariable.userSelectFoodName = "";
		ConstantVariable.userSelectSportKacl = 0;
		ConstantVariable.userSelectSportName = "";
		return id;
	}

	/**
	 * The first open after install copies the database in, and that open's own query fails;
	 * Activity_Main's first call takes that, as this does for screens started without it.
	 */
	static void install(Context context) {
		new DBbiz_cc_Sports(context).getCount();
	}

	static int addUser(Context context, String name, int dateKacl) {
		install(context);
		biz_user_UserInfo user = new biz_user_UserInfo();
		user.setVc_UserName(name);
		user.setSi_Sex(1);
		user.setSi_Age(30);
		user.setI_height(170);
		user.setI_weight(65);
		user.setI_DateKacl(dateKacl);
		return new DBbiz_user_UserInfo(context).add(user);
	}

	static void addRecord(Context context, int userId, String date, int in, int out) {
		biz_user_CalorieKacl record = new biz_user_CalorieKacl();
		record.setI_UserInfoID(userId);
		record.setVc_Date(date);
		record.setI_UserGetKacl(in);
		record.setI_UserOutKacl(out);
		new DBbiz_user_CalorieKacl(context).add(record);
	}

	/** Runs the main looper until the condition holds, for work done on background threads. */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(10);
		}
		assertTrue("timed out", condition.call());
	}
}
