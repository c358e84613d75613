package com.torlaren.caloriecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.torlaren.caloriecalc.db.DBbiz_user_UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void firstStartCopiesDatabaseAndOffersToAddAUser() {
		Activity_Main main = Robolectric.buildActivity(Activity_Main.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("提示", ((TextView) dialog.findViewById(R.id.txt_Title)).getText().toString());
		assertTrue(new com.torlaren.caloriecalc.db.DBbiz_cc_Sports(main).getCount() > 0);
		assertEquals(0, new DBbiz_user_UserInfo(main).getCount());

		dialog.findViewById(R.id.dialog_button_ok).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Activity_UserAdd.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());
	}
}
