/*
 * Static entry points for ads. Nine position constants run from 0 to 8, and RANDOM is 9. startAd
 * checks the configuration, the MR receiver registration and the MDActivity registration, then
 * resolves a random position, initializes AdConfig and schedules an alarm broadcast to the
 * receiver. The receiver then loads the ad in mode 0. showExitDialog initializes AdConfig and asks
 * for confirmation before exiting, and setAttributes forwards placement and alpha to AdScheduler.
 */
package com.torlaren.media;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.torlaren.mjj.core.AdConfig;
import com.torlaren.mjj.core.AdUtils;

import java.util.Calendar;

/**
 * 启动广告
 */
public class MediaManager {
	public static final int LEFT_TOP = 0;//左上
	public static final int LEFT_CENTER = 1;//左中
	public static final int LEFT_BOTTOM = 2;//左下
	public static final int CENTER_TOP = 3;//中上
	public static final int CENTER_CENTER = 4;//中心
	public static final int CENTER_BOTTOM = 5;//中下
	public static final int RIGHT_TOP = 6;//右上
	public static final int RIGHT_CENTER = 7;//右中
	public static final int RIGHT_BOTTOM = 8;//右下
	public static final int RANDOM = 9;//随机  
	
	/**
	 * Cached after the first lookup; startAd also sets it again on every call.
	 */
	private static Class mainChildActivity = null;
	
	protected static Class getMainChildActivity(Context context){
		if(mainChildActivity == null){
			 mainChildActivity = AdUtils.findActivity(context,MDActivity.class);
		}
		return mainChildActivity;
	}
	
	static void setAlarmRequest(Context activity, int pos, Class receiver, int mode, boolean isSingle) {
		AlarmManager manager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(activity, receiver);
		intent.putExtra("type", pos);
		intent.putExtra("mode", mode);
		intent.putExtra("isSingle", isSingle);
		// Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent for the same
		// receiver with new extras. Cancelling it first leaves only one pending alarm.
		PendingIntent sender = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		manager.cancel(sender);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// RTC_WAKEUP fires about 100 ms from now and wakes the device if it is asleep.
		manager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 100, sender);
	}
	
	/**
	 * 退出弹框
	 * @param activity 活动
	 * @param exitCode 退出码
	 * @param publisherId 发布者id
	 * @param deviceId 设备id
	 */
	public static void showExitDialog(final Activity activity, final int exitCode, String publisherId, String deviceId) {
		AdConfig.init(activity, publisherId, deviceId);
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setMessage("确认退出吗？");
		dialog.setTitle("提示");
		dialog.setPositiveButton("确认", new ExitConfirmListener(activity, exitCode));
		dialog.setNegativeButton("取消", new ExitCancelListener());
		dialog.create().show();
	}
	
	/**
	 * 开启显示广告
	 * @param context 上下文
	 * @param position 广告位置
	 * @param publisherId 发布者id
	 * @param deviceId 设备id
	 */
	public static void startAd(Context context, final int position, String publisherId, String deviceId, boolean isCache) {
		// When AdUtils reports a misconfiguration, startAd shows a toast and a log line and stops
		// before scheduling anything.
		if (AdUtils.isMisconfigured()) {
			Toast.makeText(context, "混淆配置不正确, 请查看文档混淆事项", Toast.LENGTH_LONG).show();
			Log.d("media__log", "混淆配置不正确, 请查看文档混淆事项");
			return;
		}
		Class receiver = AdUtils.findReceiver(context, MR.class);
		// An unregistered receiver stops startAd, because the alarm broadcast would have nowhere
		// to go.
		if (AdUtils.isReceiverRegistered(context, receiver.getName())) {
			Log.d("media__log", "receiver registered success");
		} else {
			Log.d("media__log", "receiver registered error");
			return;
		}
		mainChildActivity = AdUtils.findActivity(context,MDActivity.class);
		// A missing activity stops startAd, because the ad screen could not be opened.
		if(mainChildActivity == null){
			Log.d("media__log", "activity registered error");
			return;
		}
		
		int position_temp = position;
		if (position == RANDOM) {
			// Math.random()*9 truncates to 0 through 8, so RANDOM never reaches the receiver. For
			// example, 0.5 gives 4, which is CENTER_CENTER.
			position_temp = (int) (Math.random()*9);
		}
		AdConfig.init(context, publisherId, deviceId);
		// Mode 0 routes the broadcast to AdScheduler, and isCache is passed as the isSingle extra.
		setAlarmRequest(context, position_temp, receiver, 0, isCache);
	}
	
	/**
	 * 设置广告位置和透明度
	 */
	public static void setAttributes (float xParam, float yParam, int alpha) {
		// Creates the AdScheduler instance if none exists yet.
		AdScheduler.getInstance().setAttributes(xParam, yParam, alpha);
	}
}
