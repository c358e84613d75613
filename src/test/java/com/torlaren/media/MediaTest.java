/*
 * Exercises the ad and download side under Robolectric: the alarm Activity_Main schedules, how
 * MLjjReceiver handles its broadcast modes, connectivity changes and package installs, the ad
 * activity with its download queue, the exit dialog and the scheduler attributes. AdScheduler,
 * AdManager and DownloadManager are reached through peekInstance. Tests that check whether a
 * singleton was created first clear its static instance field through reflection. Timed steps are
 * driven by idling the main looper for set durations.
 */
package com.torlaren.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.torlaren.caloriecalc.Activity_MLjj;
import com.torlaren.caloriecalc.Activity_Main;
import com.torlaren.caloriecalc.reveiver.MLjjReceiver;
import com.torlaren.mjj.download.DownloadManager;
import com.torlaren.mjj.download.DownloadTask;
import com.torlaren.mjj.view.AdContentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Forgets a singleton left by an earlier test in this class loader. */
	private static void reset(Class<?> type) throws Exception {
		Field field = type.getDeclaredField("instance");
		field.setAccessible(true);
		// Setting the static field to null makes peekInstance report only what this test creates.
		field.set(null, null);
	}

	@Test
	public void mainStartSchedulesTheAdBroadcastThatLoadsThroughTheScheduler() throws Exception {
		reset(AdScheduler.class);
		Robolectric.buildActivity(Activity_Main.class).setup();
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The alarm's intent targets MLjjReceiver with type 4 and mode 0.
		PendingIntent operation = shadowOf(alarms).getNextScheduledAlarm().operation;
		Intent intent = shadowOf(operation).getSavedIntent();
		assertEquals(MLjjReceiver.class.getName(), intent.getComponent().getClassName());
		assertEquals(4, intent.getIntExtra("type", -1));
		assertEquals(0, intent.getIntExtra("mode", -1));

		// Firing it by hand runs mode 0, which creates the scheduler. With no ad loaded, its panel
		// stays null.
		operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(AdScheduler.peekInstance());
		assertNull(AdScheduler.peekInstance().getAdPanel());
	}

	@Test
	public void modeOneLoadsThroughTheAdManager() throws Exception {
		reset(AdManager.class);
		// Mode 1 goes through AdManager instead of the scheduler.
		new MLjjReceiver().onReceive(app, new Intent().putExtra("type", 2).putExtra("mode", 1));
		assertNotNull(AdManager.peekInstance());
		assertNull(AdManager.peekInstance().getAdView());
	}

	@Test
	public void adActivityShowsTheAdViewQueuesDownloadsAndFinishesOnBack() throws Exception {
		MDActivity.start(app, 0, "7");
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Activity_MLjj.class.getName(), intent.getComponent().getClassName());
		Activity_MLjj activity = Robolectric.buildActivity(Activity_MLjj.class, intent).setup().get();
		// The ad view is read only after 200 ms of looper time have passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		AdContentView adView = (AdContentView) content.getChildAt(0);
		assertEquals(AdContentView.NO_AD, adView.getText().toString());

		activity.download("http://ads.example/app.apk", 0, "", 0, "apk", 0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		List<DownloadTask> tasks = DownloadManager.peekInstance().getTasks();
		DownloadTask task = tasks.get(tasks.size() - 1);
		// The queued task is named from the id passed to MDActivity.start, with "7" becoming
		// "7.0", and starts in state 1.
		assertEquals("7.0", task.getName());
		assertEquals(1, task.getState());

		// A connectivity change resumes the queued downloads after its delay.
		new MLjjReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// The resume fires between 14 and 15 seconds after the change: state 1 still holds at 14 s
		// and turns to 0 one second later.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
		assertEquals(1, task.getState());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, task.getState());

		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void packageAddedStartsTheDownloadOfThatPackage() throws Exception {
		final CountDownLatch started = new CountDownLatch(1);
		final String[] name = new String[1];
		// startDownload is overridden to record the package name and release the latch instead of
		// downloading.
		MLjjReceiver receiver = new MLjjReceiver() {
			@Override
			public void startDownload(Context context, String packageName) {
				name[0] = packageName;
				started.countDown();
			}
		};
		receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
		// The call may come on another thread, so the test waits up to five seconds for it.
		assertTrue(started.await(5, TimeUnit.SECONDS));
		assertEquals("com.example.game", name[0]);
	}

	@Test
	public void exitDialogConfirmEndsWithTheCodeAndCancelStays() {
		Activity stay = Robolectric.buildActivity(Activity.class).setup().get();
		MediaManager.showExitDialog(stay, 3, "pub", "dev");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only dismisses the dialog, while the positive one finishes the
		// activity with the given code as its result.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(stay.isFinishing());

		Activity leave = Robolectric.buildActivity(Activity.class).setup().get();
		MediaManager.showExitDialog(leave, 3, "pub", "dev");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(leave.isFinishing());
		assertEquals(3, shadowOf(leave).getResultCode());
	}

	@Test
	public void setAttributesReachTheScheduler() throws Exception {
		reset(AdScheduler.class);
		// Setting attributes creates the scheduler when none exists.
		MediaManager.setAttributes(0.5f, 0.25f, 128);
		assertNotNull(AdScheduler.peekInstance());
	}
}
