/*
 * Drives Activity_Calendar and Activity_Buy under Robolectric and checks what they show by reading
 * grid cells, dialogs and started intents back from the views. A user is added and selected before
 * each test. Records are written through TestData before the activity starts, because the calendar
 * reads them only when it draws. Expected strings are built from the device date, so the tests
 * follow whatever month they run in.
 */
package com.torlaren.caloriecalc;

import static com.torlaren.caloriecalc.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlaren.caloriecalc.helper.ConstantVariable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarBuyTest {

	private int userId;
	private final Calendar now = Calendar.getInstance();
	/**
	 * Built the same way as the screen's month title, so comparisons hold in any month.
	 */
	private final String thisMonth = now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月";

	@Before
	public void selectUser() {
		userId = TestData.addSelectedUser(RuntimeEnvironment.getApplication(), "张三", 1603);
	}

	private static Activity_Calendar start() {
		return Robolectric.buildActivity(Activity_Calendar.class).setup().get();
	}

	/** The grid's cells, row by row, each cell's text between bars. */
	private static String grid(Activity_Calendar calendar) {
		StringBuilder sb = new StringBuilder();
		ViewGroup rows = (ViewGroup) calendar.findViewById(R.id.linearLayout1);
		for (int r = 0; r < rows.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) rows.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				// Every cell is followed by a bar, so blank cells appear as consecutive bars and a
				// day can be matched exactly as |n|.
				sb.append(((TextView) row.getChildAt(c)).getText()).append('|');
			}
		}
		return sb.toString();
	}

	private static String report(Activity_Calendar calendar) {
		calendar.findViewById(R.id.btn_calendar_baobiao).performClick();
		// The latest dialog is the one this click just opened, and its content view holds the
		// report.
		return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_content);
	}

	/** How many cells have a background, and whether today's cell is one of them. */
	private static String marked(Activity_Calendar calendar, int today) {
		int count = 0;
		boolean todayMarked = false;
		ViewGroup rows = (ViewGroup) calendar.findViewById(R.id.linearLayout1);
		for (int r = 0; r < rows.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) rows.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				TextView cell = (TextView) row.getChildAt(c);
				// newCell sets no background, so any cell that has one was shaded as today.
				if (cell.getBackground() != null) {
					count++;
					// A cell's first line is its day number, ahead of any intake and expenditure
					// lines.
					todayMarked |= cell.getText().toString().split("\n")[0].equals(today + "");
				}
			}
		}
		return count + " " + todayMarked;
	}

	@Test
	public void greetsTheSelectedUserAndMarksToday() {
		Activity_Calendar calendar = start();
		assertEquals("张三 您好，您每日所需热量：1603kacl",
				text(calendar.getWindow().getDecorView(), R.id.txt_calendar_userMessage));
		// In the current month exactly today's cell is shaded; one month later none is.
		assertEquals("1 true", marked(calendar, now.get(Calendar.DAY_OF_MONTH)));
		calendar.findViewById(R.id.btn_next_month).performClick();
		assertEquals("0 false", marked(calendar, now.get(Calendar.DAY_OF_MONTH)));
	}

	@Test
	public void monthButtonsMoveAcrossYearsAndTheDateReturnsToNow() {
		Activity_Calendar calendar = start();
		View top = calendar.findViewById(R.id.btn_top_date);
		assertEquals(thisMonth, ((TextView) top).getText().toString());
		assertTrue(grid(calendar).startsWith("日|一|二|三|四|五|六|"));

		// Steps forward to this year's December from whatever month the test starts in, then once
		// more to check that the year rolls over.
		for (int m = now.get(Calendar.MONTH); m < Calendar.DECEMBER; m++) {
			calendar.findViewById(R.id.btn_next_month).performClick();
		}
		assertEquals(now.get(Calendar.YEAR) + "年12月", ((TextView) top).getText().toString());
		calendar.findViewById(R.id.btn_next_month).performClick();
		assertEquals((now.get(Calendar.YEAR) + 1) + "年1月", ((TextView) top).getText().toString());
		// The grid starts on Sunday, with a blank cell for each day before the first.
		Calendar january = Calendar.getInstance();
		january.clear();
		january.set(now.get(Calendar.YEAR) + 1, Calendar.JANUARY, 1);
		// One bar per blank, matching DAY_OF_WEEK - 1 in showCalendar. E.g. a year starting on
		// Thursday gives 4 bars.
		String blanks = "|||||||".substring(0, january.get(Calendar.DAY_OF_WEEK) - 1);
		assertTrue(grid(calendar).startsWith("日|一|二|三|四|五|六|" + blanks + "1|2|"));
		// January has 31 days, so the last day must appear in the grid.
		assertTrue(grid(calendar).contains("|31|"));
		// Two steps back from next January land on this year's November.
		calendar.findViewById(R.id.btn_pre_month).performClick();
		calendar.findViewById(R.id.btn_pre_month).performClick();
		assertEquals(now.get(Calendar.YEAR) + "年11月", ((TextView) top).getText().toString());

		top.performClick();
		assertEquals(thisMonth, ((TextView) top).getText().toString());
	}

	@Test
	public void savedDaysShowInTheGridAndTheReport() {
		int other = TestData.addUser(RuntimeEnvironment.getApplication(), "李四", 1500);
		TestData.addRecord(RuntimeEnvironment.getApplication(), userId, thisMonth + "2日", 1800, 300);
		// Day 1 is added after day 2 to show that the report sorts by day, not by insertion order.
		TestData.addRecord(RuntimeEnvironment.getApplication(), userId, thisMonth + "1日", 900, 1200);
		// Another user's day-3 record must stay out: day 3 shows bare in the grid, and the report
		// lists only days 1 and 2.
		TestData.addRecord(RuntimeEnvironment.getApplication(), other, thisMonth + "3日", 2500, 100);
		Activity_Calendar calendar = start();

		String grid = grid(calendar);
		assertTrue(grid, grid.contains("|1\n入900\n出1200|"));
		assertTrue(grid, grid.contains("|2\n入1800\n出300|"));
		assertTrue(grid, grid.contains("|3|"));
		// Only day 2 is flagged, since 1800 > 300 while 900 < 1200.
		assertEquals(thisMonth + "1日  摄入900kacl  消耗1200kacl\n"
				+ thisMonth + "2日  摄入1800kacl  消耗300kacl  摄入大于消耗\n", report(calendar));
		assertEquals(thisMonth + "热量报表",
				text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_Title));
	}

	@Test
	public void monthWithoutRecordsSaysSo() {
		TestData.addRecord(RuntimeEnvironment.getApplication(), userId, thisMonth + "1日", 900, 1200);
		Activity_Calendar calendar = start();
		// The previous month has no records, as the only one is in this month.
		calendar.findViewById(R.id.btn_pre_month).performClick();
		assertEquals("本月没有任何记录", report(calendar));
	}

	@Test
	public void helpBuyAndArrowsLeadOn() {
		Activity_Calendar calendar = start();
		calendar.findViewById(R.id.btn_calendar_shuoming).performClick();
		assertEquals("使用说明", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_Title));

		calendar.findViewById(R.id.btn_calendar_goucai).performClick();
		assertEquals(Activity_Buy.class.getName(),
				shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());
		calendar.findViewById(R.id.img_calendar_right).performClick();
		assertEquals(Activity_SelectFood.class.getName(),
				shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());

		// Fresh activities are started for the left arrow and the back key, since each path
		// finishes the activity it runs on.
		Activity_Calendar back = start();
		back.findViewById(R.id.img_calendar_left).performClick();
		assertEquals(Activity_Main.class.getName(),
				shadowOf(back).getNextStartedActivity().getComponent().getClassName());
		assertTrue(back.isFinishing());
		Activity_Calendar key = start();
		// A key-down with a zero repeat count, the only case the back handler acts on.
		key.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Activity_Main.class.getName(),
				shadowOf(key).getNextStartedActivity().getComponent().getClassName());
		assertTrue(key.isFinishing());
	}

	@Test
	public void buyPageLoadsTheSetAddressAndBackLeaves() {
		Activity_Buy buy = Robolectric.buildActivity(Activity_Buy.class).setup().get();
		WebView web = (WebView) buy.findViewById(R.id.wv_buy);
		// The shadow records the last URL passed to loadUrl, which onCreate calls with
		// ConstantVariable.buyUrl.
		assertEquals(ConstantVariable.buyUrl, shadowOf(web).getLastLoadedUrl());
		assertEquals(View.VISIBLE, buy.findViewById(R.id.pb_buy).getVisibility());
		// Calls the installed client's onPageFinished directly, since no real page loads under
		// Robolectric.
		shadowOf(web).getWebViewClient().onPageFinished(web, ConstantVariable.buyUrl);
		assertEquals(View.GONE, buy.findViewById(R.id.pb_buy).getVisibility());

		// With history, back steps back once and the screen stays; without history, back finishes
		// the screen.
		shadowOf(web).setCanGoBack(true);
		buy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(buy.isFinishing());
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		shadowOf(web).setCanGoBack(false);
		buy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(buy.isFinishing());
	}
}
