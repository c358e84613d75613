/*
 * Drives the food and sport picking screens under Robolectric and checks how their running kcal
 * totals move between screens, dialogs and the stored daily record. Those totals live in
 * ConstantVariable's static fields. Each test starts from a freshly added, selected user. Food
 * lists load off the main thread, so the helpers idle the main looper until the grid's progress
 * bar is gone before reading cells. Picking goes from a grid tap to the measure dialog's list and
 * then a tap on one measure, while saving goes through the sport screen's confirm dialog into the
 * calorie table, where a second save for the same day updates the existing row.
 */
package com.torlaren.caloriecalc;

import static com.torlaren.caloriecalc.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlaren.caloriecalc.db.DBbiz_cc_Order;
import com.torlaren.caloriecalc.db.DBbiz_cc_Sports;
import com.torlaren.caloriecalc.db.DBbiz_user_CalorieKacl;
import com.torlaren.caloriecalc.helper.ConstantMethods;
import com.torlaren.caloriecalc.helper.ConstantVariable;
import com.torlaren.caloriecalc.model.biz_user_CalorieKacl;
import com.torlaren.caloriecalc.views.CustomButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodSportTest {

	private int userId;

	@Before
	public void selectUser() {
		// The user is saved with 1603 as daily kcal and becomes the selected user. The static
		// running totals are zeroed so that a total left by another test cannot leak into the sums
		// asserted here.
		userId = TestData.addSelectedUser(RuntimeEnvironment.getApplication(), "张三", 1603);
	}

	private static Activity_SelectFood startFood() throws Exception {
		final Activity_SelectFood food = Robolectric.buildActivity(Activity_SelectFood.class).setup().get();
		waitForGrid(food);
		return food;
	}

	private static void waitForGrid(final Activity_SelectFood food) throws Exception {
		// The progress bar turns GONE once a background load has put its list in the grid. Every
		// tab switch and search is awaited by polling it.
		TestData.waitFor(() -> food.findViewById(R.id.pb_selectfood_pb).getVisibility() == View.GONE);
	}

	private static GridView grid(Activity_SelectFood food) {
		return (GridView) food.findViewById(R.id.gv_selectfood_food);
	}

	/** The names and labels the grid shows, e.g. "牛奶 270Kcal/500g". */
	private static String cells(GridView grid) {
		// Each cell view is built straight from the adapter, so the string shows what the adapter
		// holds rather than what is laid out on screen.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			sb.append(text(cell, R.id.item_name)).append(' ').append(text(cell, R.id.item_heat)).append(';');
		}
		return sb.toString();
	}

	private static void tap(AdapterView<?> list, int position) {
		// Hands a freshly built row view to the list's click listener, and passes the position as
		// the id as well.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static boolean highlighted(Activity_SelectFood food, int tab) {
		// A tab counts as selected when the text of its inner MiddleBtn is white.
		return ((TextView) food.findViewById(tab).findViewById(R.id.MiddleBtn)).getCurrentTextColor() == Color.WHITE;
	}

	/** Taps a food and then the measure at the given row of its dialog. */
	private static ListView pick(Activity_SelectFood food, int foodPosition) throws Exception {
		tap(grid(food), foodPosition);
		// Tapping a food opens the measure dialog, whose list adapter is filled later. The wait
		// must pass before the list is read or tapped.
		final Dialog dialog = ShadowDialog.getLatestDialog();
		TestData.waitFor(() -> ((ListView) dialog.findViewById(R.id.listView_heat)).getAdapter() != null);
		return (ListView) dialog.findViewById(R.id.listView_heat);
	}

	@Test
	public void mealTabsListTheirFoods() throws Exception {
		Activity_SelectFood food = startFood();
		// Breakfast is the tab shown on start, and each of its five foods shows kcal per 500 g.
		assertTrue(highlighted(food, R.id.btn_selectfood_zaocan));
		assertEquals("牛奶 270Kcal/500g;鸡蛋 720Kcal/500g;馒头 1105Kcal/500g;豆浆 150Kcal/500g;油条 1940Kcal/500g;",
				cells(grid(food)));

		food.findViewById(R.id.btn_selectfood_wucan).performClick();
		waitForGrid(food);
		assertTrue(highlighted(food, R.id.btn_selectfood_wucan));
		// Switching to lunch moves the highlight away from breakfast and replaces the grid with
		// lunch's five foods.
		assertTrue(!highlighted(food, R.id.btn_selectfood_zaocan));
		assertTrue(cells(grid(food)).startsWith("米饭 580Kcal/500g;牛肉 625Kcal/500g;"));
		assertEquals(5, grid(food).getAdapter().getCount());

		// Quick taps: the last tab's list stays in the grid, whichever load ends first.
		for (int i = 0; i < 10; i++) {
			food.findViewById(R.id.btn_selectfood_wucan).performClick();
			food.findViewById(R.id.btn_selectfood_zaocan).performClick();
			waitForGrid(food);
			// The sleep and extra idle give a slower, stale load time to post its list. The grid
			// must still hold breakfast's foods afterwards.
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(cells(grid(food)).startsWith("牛奶 270Kcal/500g;"));
		}
	}

	@Test
	public void searchFindsPartOfANameWithinTheTab() throws Exception {
		Activity_SelectFood food = startFood();
		food.findViewById(R.id.btn_selectfood_wucan).performClick();
		waitForGrid(food);
		((TextView) food.findViewById(R.id.edit_selectfood_search)).setText("牛");
		// Search matches part of a name, but only among the current tab's foods, so a single lunch
		// item is left.
		food.findViewById(R.id.btn_selectfood_search).performClick();
		waitForGrid(food);
		assertEquals("牛肉 625Kcal/500g;", cells(grid(food)));

		((TextView) food.findViewById(R.id.edit_selectfood_search)).setText("  ");
		food.findViewById(R.id.btn_selectfood_search).performClick();
		// A blank query starts no load: the bar stays GONE at once and the previous result stays
		// in the grid.
		assertEquals(View.GONE, food.findViewById(R.id.pb_selectfood_pb).getVisibility());
		assertEquals("牛肉 625Kcal/500g;", cells(grid(food)));
	}

	@Test
	public void pickingMeasuresAddsTheirKcalAndCancelRestoresTheStoredIntake() throws Exception {
		// A stored record for today with 500 in and 80 out seeds the intake the screen starts
		// from.
		TestData.addRecord(RuntimeEnvironment.getApplication(), userId, ConstantMethods.getDate(), 500, 80);
		Activity_SelectFood food = startFood();
		assertEquals("500", text(food.getWindow().getDecorView(), R.id.txt_selectfood_yijingvalue));

		ListView measures = pick(food, 0);
		// Milk offers three measures: row 0 is the full 500 g and row 1 is a 250 ml cup.
		assertEquals(3, measures.getAdapter().getCount());
		assertEquals("牛奶(500g)", text(measures.getAdapter().getView(0, null, measures), R.id.item_name));
		assertEquals("1杯(250ml)", text(measures.getAdapter().getView(1, null, measures), R.id.item_name));
		tap(measures, 1);
		tap(pick(food, 1), 0);

		// The cup is half of 270 per 500 g, which is 135, and egg row 0 is 720. The screen
		// therefore shows 500 + 135 + 720 = 1355, and each pick is appended to the selection line.
		assertEquals(500 + 135 + 720, ConstantVariable.userSelectFoodKacl);
		assertEquals("1355", text(food.getWindow().getDecorView(), R.id.txt_selectfood_yijingvalue));
		assertEquals("牛奶 135kacl  鸡蛋 720kacl  ", text(food.getWindow().getDecorView(), R.id.txt_selectfood_select));

		food.findViewById(R.id.btn_selectfood_cancel).performClick();
		// Cancel drops the picks and falls back to the stored 500, not to zero.
		assertEquals("500", text(food.getWindow().getDecorView(), R.id.txt_selectfood_yijingvalue));
		assertEquals("", text(food.getWindow().getDecorView(), R.id.txt_selectfood_select));
		assertEquals(500, ConstantVariable.userSelectFoodKacl);
	}

	@Test
	public void foodArrowsLeaveForCalendarClearingOrForSportsKeepingTotals() throws Exception {
		Activity_SelectFood food = startFood();
		food.findViewById(R.id.btn_selectfood_help).performClick();
		assertEquals("使用说明", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_Title));

		tap(pick(food, 0), 1);
		food.findViewById(R.id.img_selectfood_right).performClick();
		assertEquals(Activity_SelectSport.class.getName(),
				shadowOf(food).getNextStartedActivity().getComponent().getClassName());
		// With no stored record, one milk cup makes the total 135. Leaving for sports keeps that
		// total, so a new food screen starts from 135 rather than from the database.
		assertEquals(135, ConstantVariable.userSelectFoodKacl);

		Activity_SelectFood again = startFood();
		assertEquals("135", text(again.getWindow().getDecorView(), R.id.txt_selectfood_yijingvalue));
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Activity_Calendar.class.getName(),
				shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		// Back returns to the calendar, as the left arrow below does, and back also clears the
		// food total and name.
		assertEquals(0, ConstantVariable.userSelectFoodKacl);
		assertEquals("", ConstantVariable.userSelectFoodName);

		Activity_SelectFood third = startFood();
		third.findViewById(R.id.img_selectfood_left).performClick();
		assertEquals(Activity_Calendar.class.getName(),
				shadowOf(third).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void mealButtonTakesMissingBackgroundsAndSizesItsTextOnce() {
		CustomButton plain = new CustomButton(RuntimeEnvironment.getApplication(),
				Robolectric.buildAttributeSet().addAttribute(R.attr.text, "早餐").build());
		// At xhdpi, with density 2, the default size is 28 px, which is 14 sp.
		assertEquals(28f, ((TextView) plain.findViewById(R.id.MiddleBtn)).getTextSize(), 0.01f);
		CustomButton sized = new CustomButton(RuntimeEnvironment.getApplication(),
				Robolectric.buildAttributeSet().addAttribute(R.attr.textSize, "20sp").build());
		// 20 sp becomes 40 px, so the scale is applied once and not twice.
		assertEquals(40f, ((TextView) sized.findViewById(R.id.MiddleBtn)).getTextSize(), 0.01f);
	}

	@Test
	public void ordersAndSportsAreFoundByName() {
		// Lookup works on part of a name: "蛋" finds the order with material id 102 and type 0, and
		// a sport name with no match gives null.
		assertEquals(102, new DBbiz_cc_Order(RuntimeEnvironment.getApplication()).getByKeyName("蛋").getI_MaterialsID());
		assertEquals(0, new DBbiz_cc_Order(RuntimeEnvironment.getApplication()).getByKeyName("蛋").getSi_type());
		assertEquals("慢跑", new DBbiz_cc_Sports(RuntimeEnvironment.getApplication()).getByKeyName("跑").getVc_SportsName());
		assertNull(new DBbiz_cc_Sports(RuntimeEnvironment.getApplication()).getByKeyName("飞"));
	}

	private static Activity_SelectSport startSport() {
		return Robolectric.buildActivity(Activity_SelectSport.class).setup().get();
	}

	@Test
	public void tappedSportsAddUpAndCleanRestoresTheStoredOutput() {
		TestData.addRecord(RuntimeEnvironment.getApplication(), userId, ConstantMethods.getDate(), 500, 80);
		// The record is stored under today's date, and thisDate is set to the same day before the
		// sport screen starts.
		ConstantVariable.thisDate = ConstantMethods.getDate();
		Activity_SelectSport sport = startSport();
		GridView grid = (GridView) sport.findViewById(R.id.gv_selectsport_sport);
		tap(grid, 0);
		tap(grid, 1);
		// Sports 0 and 1 cost 255 and 655 per 60 minutes, so the taps sum to 910. That sum is what
		// the screen shows, not the stored 80 plus it.
		assertEquals(255 + 655, ConstantVariable.userSelectSportKacl);
		assertEquals("910", text(sport.getWindow().getDecorView(), R.id.txt_selectsport_consumption));
		assertEquals(" 散步 255kacl/60分钟 慢跑 655kacl/60分钟",
				text(sport.getWindow().getDecorView(), R.id.txt_selectsport_select));

		sport.findViewById(R.id.btn_selectsport_clean).performClick();
		// Clean clears the picks and shows the stored output of 80 again.
		assertEquals("80", text(sport.getWindow().getDecorView(), R.id.txt_selectsport_consumption));
		assertEquals("", text(sport.getWindow().getDecorView(), R.id.txt_selectsport_select));

		sport.findViewById(R.id.btn_selectsport_shuoming).performClick();
		assertEquals("使用说明", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_Title));
		sport.findViewById(R.id.img_selectsport_left).performClick();
		assertEquals(Activity_SelectFood.class.getName(),
				shadowOf(sport).getNextStartedActivity().getComponent().getClassName());
	}

	private static void save(boolean confirm) {
		Activity_SelectSport sport = startSport();
		// Sport row 2 is tapped before saving, and its 550 is what the first confirmed save stores
		// as output.
		tap((GridView) sport.findViewById(R.id.gv_selectsport_sport), 2);
		sport.findViewById(R.id.btn_selectsport_save).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(confirm ? R.id.dialog_button_ok : R.id.dialog_button_cancel).performClick();
		// A cancelled save starts no activity, while a confirmed one goes on to the calendar.
		Intent next = shadowOf(sport).getNextStartedActivity();
		assertEquals(confirm ? Activity_Calendar.class.getName() : null,
				next == null ? null : next.getComponent().getClassName());
	}

	@Test
	public void saveWritesTodaysRecordOnceThenUpdatesIt() throws Exception {
		Activity_SelectFood food = startFood();
		tap(pick(food, 0), 1);
		food.findViewById(R.id.img_selectfood_right).performClick();
		// Pops the intent that the right arrow queued for the sport screen.
		shadowOf(food).getNextStartedActivity();
		save(false);
		DBbiz_user_CalorieKacl db = new DBbiz_user_CalorieKacl(food);
		// The cancelled save wrote nothing.
		assertEquals(0, db.getCount());

		// The cancelled save's tap left 550 in the static sport total. Zeroing it makes the next
		// save hold exactly one tap.
		ConstantVariable.userSelectSportKacl = 0;
		save(true);
		List<biz_user_CalorieKacl> rows = db.getByWhere("");
		assertEquals(1, rows.size());
		assertEquals(userId, rows.get(0).getI_UserInfoID());
		assertEquals(ConstantMethods.getDate(), rows.get(0).getVc_Date());
		assertEquals(135, rows.get(0).getI_UserGetKacl());
		assertEquals(550, rows.get(0).getI_UserOutKacl());
		// Food 135 and sport 550 are written for this user and today, and the confirmed save then
		// zeroes the food total.
		assertEquals(0, ConstantVariable.userSelectFoodKacl);

		ConstantVariable.userSelectFoodKacl = 200;
		ConstantVariable.userSelectSportKacl = 100;
		// A second save for the same day updates the row instead of adding one. Intake becomes 200
		// and output becomes 100 + 550 = 650.
		save(true);
		rows = db.getByWhere("");
		assertEquals(1, rows.size());
		assertEquals(200, rows.get(0).getI_UserGetKacl());
		assertEquals(650, rows.get(0).getI_UserOutKacl());
	}
}
