/*
 * Fills the add-user form under Robolectric and checks its range checks, the radio choices it
 * saves, and its help and back buttons. errorOf types all four fields, clears the one error it
 * will read, taps add and returns that field's error, so each call judges one submission. The
 * database is opened once after install, before the activity starts.
 */
package com.torlaren.caloriecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.torlaren.caloriecalc.db.DBbiz_user_UserInfo;
import com.torlaren.caloriecalc.model.biz_user_UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserAddTest {

	private Activity_UserAdd add;

	@Before
	public void startAfterInstall() {
		TestData.install(RuntimeEnvironment.getApplication());
		add = Robolectric.buildActivity(Activity_UserAdd.class).setup().get();
	}

	private TextView field(int id) {
		return (TextView) add.findViewById(id);
	}

	/** Fills the form, taps add and returns the error shown on the given field. */
	private CharSequence errorOf(int errorField, String name, String age, String height, String weight) {
		field(R.id.edit_useradd_name).setText(name);
		field(R.id.edit_useradd_age).setText(age);
		field(R.id.edit_useradd_height).setText(height);
		field(R.id.edit_useradd_weight).setText(weight);
		// Clearing first keeps an error from an earlier submission from being read as this one's.
		field(errorField).setError(null);
		add.findViewById(R.id.btn_useradd_add).performClick();
		return field(errorField).getError();
	}

	@Test
	public void eachOutOfRangeFieldShowsItsErrorAndSavesNothing() {
		// A blank name, age 0 or 101, height 49 and weight 221 are each refused with their own
		// field's message, and nothing is saved or opened.
		assertEquals("请输入用户名", errorOf(R.id.edit_useradd_name, " ", "30", "170", "65").toString());
		assertEquals("请输入正确的年龄", errorOf(R.id.edit_useradd_age, "张三", "0", "170", "65").toString());
		assertEquals("请输入正确的年龄", errorOf(R.id.edit_useradd_age, "张三", "101", "170", "65").toString());
		assertEquals("请输入正确的身高", errorOf(R.id.edit_useradd_height, "张三", "30", "49", "65").toString());
		assertEquals("请输入正确的体重", errorOf(R.id.edit_useradd_weight, "张三", "30", "170", "221").toString());
		assertEquals(0, new DBbiz_user_UserInfo(add).getCount());
		assertNull(shadowOf(add).getNextStartedActivity());
	}

	@Test
	public void edgesOfTheRangesAndTheRadiosAreSaved() {
		add.findViewById(R.id.r_useradd_Female).performClick();
		add.findViewById(R.id.r_useradd_zhonglaodong).performClick();
		// Age 100, height 220 and weight 1 are accepted, so they lie inside the ranges.
		assertNull(errorOf(R.id.edit_useradd_weight, "李四", "100", "220", "1"));
		List<biz_user_UserInfo> users = new DBbiz_user_UserInfo(add).getByWhere("");
		assertEquals(1, users.size());
		// The female radio saves sex 0 and the middle labour radio saves 3. A weight of 1 kg at
		// 220 cm gives obesity -1.
		assertEquals(0, users.get(0).getSi_Sex());
		assertEquals(3, users.get(0).getI_LaoDongQiangDu());
		assertEquals(-1, users.get(0).getI_Obesity());
	}

	@Test
	public void helpShowsTheNoteAndBackReturnsToMain() {
		add.findViewById(R.id.btn_useradd_explain).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("提示", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_Title)).getText().toString());

		add.findViewById(R.id.btn_useradd_goback).performClick();
		assertEquals(Activity_Main.class.getName(),
				shadowOf(add).getNextStartedActivity().getComponent().getClassName());
		// Back opens main and finishes the form.
		assertTrue(add.isFinishing());
	}
}
