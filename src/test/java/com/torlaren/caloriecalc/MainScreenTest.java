/*
 * Starts the main user-list screen under Robolectric and checks its first run, the user form
 * feeding the list, deleting and opening users, and the bottom bar. On the first run the database
 * is copied in, and with no users a dialog leads to the add form. Other tests add users through
 * TestData first, which also performs the first database open that the copy needs. The list shows
 * one group per user with a single details child. Long-pressing a group deletes that user, and
 * tapping the child selects the user for the calendar.
 */
package com.torlaren.caloriecalc;

import static com.torlaren.caloriecalc.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.torlaren.caloriecalc.db.DBbiz_cc_Sports;
import com.torlaren.caloriecalc.db.DBbiz_user_CalorieKacl;
import com.torlaren.caloriecalc.db.DBbiz_user_UserInfo;
import com.torlaren.caloriecalc.helper.ConstantVariable;
import com.torlaren.caloriecalc.model.biz_user_UserInfo;
import com.umeng.fb.FeedbackAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private static Activity_Main start() {
		return Robolectric.buildActivity(Activity_Main.class).setup().get();
	}

	@Test
	public void firstStartCopiesDatabaseAndOffersToAddAUser() {
		// Storage must report mounted, because the screen is expected to create
		// ConstantVariable.dir on external storage.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity_Main main = start();
		// Sports rows being present shows that the database copy happened.
		assertTrue(new DBbiz_cc_Sports(main).getCount() > 0);
		assertTrue(new File(Environment.getExternalStorageDirectory(), ConstantVariable.dir).isDirectory());

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("提示", text(dialog.getWindow().getDecorView(), R.id.txt_Title));
		// Confirming the prompt opens the add form and finishes the main screen.
		dialog.findViewById(R.id.dialog_button_ok).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Activity_UserAdd.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void addedUserIsSavedWithBodyFiguresAndListed() {
		// The first open after install happens here, so the form's own save is not the query that
		// fails.
		TestData.install(RuntimeEnvironment.getApplication());
		Activity_UserAdd add = Robolectric.buildActivity(Activity_UserAdd.class).setup().get();
		((TextView) add.findViewById(R.id.edit_useradd_name)).setText("张三");
		((TextView) add.findViewById(R.id.edit_useradd_age)).setText("30");
		((TextView) add.findViewById(R.id.edit_useradd_height)).setText("170");
		((TextView) add.findViewById(R.id.edit_useradd_weight)).setText("65");
		add.findViewById(R.id.btn_useradd_add).performClick();

		assertEquals(Activity_Main.class.getName(),
				shadowOf(add).getNextStartedActivity().getComponent().getClassName());
		List<biz_user_UserInfo> users = new DBbiz_user_UserInfo(add).getByWhere("");
		assertEquals(1, users.size());
		biz_user_UserInfo user = users.get(0);
		// 65 kg over 1.70 m squared is about 22.5, which is stored as "22". Standard weight 63 and
		// obesity 0 go with it, and the untouched radios give sex 1 and labour level 1.
		assertEquals("22", user.getVc_BMI());
		assertEquals(63, user.getI_BiaoZhunWeight());
		assertEquals(0, user.getI_Obesity());
		assertEquals(1603, user.getI_DateKacl());
		assertEquals(1, user.getSi_Sex());
		assertEquals(1, user.getI_LaoDongQiangDu());

		Activity_Main main = start();
		ExpandableListView elv = (ExpandableListView) main.findViewById(R.id.elv_main_group);
		ExpandableListAdapter adapter = elv.getExpandableListAdapter();
		assertEquals(1, adapter.getGroupCount());
		// The group row joins name, sex label and age, and the child spells out the derived
		// figures in words.
		assertEquals("张三    男    30",
				text(adapter.getGroupView(0, false, null, elv), R.id.elv_group_name));
		elv.expandGroup(0);
		String details = text(adapter.getChildView(0, 0, true, null, elv), R.id.elv_child_message);
		assertTrue(details, details.contains("BMI值：22") && details.contains("标准体重:63kg")
				&& details.contains("体型：正常") && details.contains("劳动强度：轻体力劳动")
				&& details.contains("1603kacl(日)"));
	}

	@Test
	public void longPressDeletesTheUserAndTheirRecords() {
		int first = TestData.addUser(RuntimeEnvironment.getApplication(), "张三", 1603);
		int second = TestData.addUser(RuntimeEnvironment.getApplication(), "李四", 1500);
		TestData.addRecord(RuntimeEnvironment.getApplication(), first, "2026年12月1日", 100, 50);
		TestData.addRecord(RuntimeEnvironment.getApplication(), second, "2026年12月1日", 200, 60);
		Activity_Main main = start();
		ExpandableListView elv = (ExpandableListView) main.findViewById(R.id.elv_main_group);
		View group = elv.getExpandableListAdapter().getGroupView(0, false, null, elv);

		// A long press on the first group asks to delete that user by name.
		elv.getOnItemLongClickListener().onItemLongClick(elv, group, 0, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("您是否删除用户：张三 ", text(dialog.getWindow().getDecorView(), R.id.txt_content));
		dialog.findViewById(R.id.dialog_button_ok).performClick();

		List<biz_user_UserInfo> users = new DBbiz_user_UserInfo(main).getByWhere("");
		assertEquals(1, users.size());
		assertEquals(second, users.get(0).getI_UserInfoID());
		// Only the remaining user's record is left, so the deleted user's records went with them,
		// and the list shows one group.
		assertEquals(1, new DBbiz_user_CalorieKacl(main).getCount());
		assertEquals(1, elv.getExpandableListAdapter().getGroupCount());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void tappingDetailsOpensThatUsersCalendar() {
		TestData.addUser(RuntimeEnvironment.getApplication(), "张三", 1603);
		int second = TestData.addUser(RuntimeEnvironment.getApplication(), "李四", 1500);
		Activity_Main main = start();
		ExpandableListView elv = (ExpandableListView) main.findViewById(R.id.elv_main_group);
		elv.expandGroup(1);
		View child = elv.getExpandableListAdapter().getChildView(1, 0, true, null, elv);

		// Group 0 is collapsed and group 1 expanded, so flat positions 0 and 1 are the two group
		// rows and 2 is group 1's details child. The tap therefore selects the second user.
		elv.performItemClick(child, 2, 0);
		assertEquals(second, ConstantVariable.selectUserID);
		assertEquals(Activity_Calendar.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bottomBarButtonsHighlightAndAct() {
		TestData.addUser(RuntimeEnvironment.getApplication(), "张三", 1603);
		Activity_Main main = start();

		main.findViewById(R.id.ibtn_main_search).performClick();
		assertEquals("使用说明", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_Title));
		// Each bottom button sets a background on its own ll_main_*2 holder and clears the one set
		// before it.
		assertNotNull(main.findViewById(R.id.ll_main_serch2).getBackground());
		ShadowDialog.getLatestDialog().dismiss();

		main.findViewById(R.id.ibtn_main_fankui).performClick();
		// Feedback shows FeedbackAgent.NO_SERVICE as a toast.
		assertEquals(FeedbackAgent.NO_SERVICE, ShadowToast.getTextOfLatestToast());
		assertNotNull(main.findViewById(R.id.ll_main_fankui2).getBackground());
		assertNull(main.findViewById(R.id.ll_main_serch2).getBackground());

		main.findViewById(R.id.ibtn_main_goucai).performClick();
		assertEquals(Activity_Buy.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Buying opens another screen without finishing main, unlike exit.
		assertFalse(main.isFinishing());

		main.findViewById(R.id.ibtn_main_user).performClick();
		assertEquals(Activity_UserAdd.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertNotNull(main.findViewById(R.id.ll_main_user2).getBackground());
		assertNull(main.findViewById(R.id.ll_main_goucai2).getBackground());

		// Exit runs on a fresh screen because it finishes the activity it is pressed on.
		Activity_Main other = start();
		other.findViewById(R.id.ibtn_main_exit).performClick();
		assertNotNull(other.findViewById(R.id.ll_main_exit2).getBackground());
		assertTrue(other.isFinishing());
	}
}
