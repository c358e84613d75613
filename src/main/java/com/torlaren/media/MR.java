/*
 * Broadcast receiver for three cases. A package-added broadcast starts a PackageAddedTask on a new
 * thread. A connectivity change sends message 0 to ReceiverHandler after 15 seconds. An intent
 * with no action, as scheduled by MediaManager.setAlarmRequest, loads an ad through AdScheduler or
 * AdManager depending on its mode extra. downloadAll restarts pending download tasks allowed on
 * the current network. startDownload marks a stored ad as downloading and reports it to a
 * callback.
 */
package com.torlaren.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.torlaren.mjj.core.AdDownloadListener;
import com.torlaren.mjj.core.AdInfo;
import com.torlaren.mjj.core.AdRecords;
import com.torlaren.mjj.core.AdStatus;
import com.torlaren.mjj.core.AdStore;
import com.torlaren.mjj.core.AdUtils;
import com.torlaren.mjj.core.NetworkUtils;
import com.torlaren.mjj.download.DownloadManager;
import com.torlaren.mjj.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

public class MR extends BroadcastReceiver {
	/**
	 * Overwritten on every onReceive with the context of the latest broadcast.
	 */
	Context context;
	
	private Handler handler = new ReceiverHandler(this);
	
	/**
	 * Static, so it is shared by all receiver instances; only startDownload calls it.
	 */
	private static DownloadCallback callback = null;
	
	public static void setCallback(DownloadCallback _callback){
		callback = _callback;
	}
	
	public void downloadAll(Context context){
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo=manager.getActiveNetworkInfo(); 
		
		// With no active network, nothing restarts.
		if(netInfo == null) return ;
		
		String netType=NetworkUtils.getNetworkType(context); 
		List<DownloadTask> mDownloads = null;
		// Reuses an existing manager and creates one only when none exists yet.
		DownloadManager downloadMgr = DownloadManager.peekInstance();
		if (downloadMgr == null) {
			downloadMgr = DownloadManager.getInstance(context);
		}
		mDownloads = downloadMgr.getTasks();
		if (mDownloads != null) {
			// On wifi, every task not in state 0 restarts. On other networks, only tasks whose own
			// network type is not wifi restart, so the others stay waiting until wifi is
			// available.
			if ("wifi".equalsIgnoreCase(netType)) {
				for (DownloadTask download : mDownloads) {					
					if (download.getState() == 0) {
						continue;
					} else {
						// Names that give no ad id return -1 and are skipped without starting.
						int id = AdUtils.parseAdId(download.getName());
						if(id == -1) continue;
						// The ad stores are searched in the order 0, 3, 1, 2, and the first match
						// wins.
						AdInfo adInfo = AdStore.findById(context, id + "", 0);
						if(adInfo == null)adInfo = AdStore.findById(context, id + "", 3);
						if(adInfo == null)adInfo = AdStore.findById(context, id + "", 1);
						if(adInfo == null)adInfo = AdStore.findById(context, id + "", 2);
						if (adInfo != null) {
							// A listener is attached only for recorded ids, yet the task starts
							// even when no ad or record is found.
							if(AdRecords.isRecorded(context, id)){
								download.setListener(new AdDownloadListener(context, adInfo, handler)); 
							}						
						}	
						download.start();							
					}
				}
			} else {
				for (DownloadTask download : mDownloads) {					
					if (download.getState() == 0) {
						continue;
					} else {
						if (!"wifi".equalsIgnoreCase(download.getNetworkType())){
							int id = AdUtils.parseAdId(download.getName());
							if(id == -1) continue;
							AdInfo adInfo = AdStore.findById(context, id + "", 0);
							if(adInfo == null)adInfo = AdStore.findById(context, id + "", 3);
							if(adInfo == null)adInfo = AdStore.findById(context, id + "", 1);
							if(adInfo == null)adInfo = AdStore.findById(context, id + "", 2);
							if (adInfo != null) {
								if(AdRecords.isRecorded(context, id)){
									download.setListener(new AdDownloadListener(context, adInfo, handler));
								}
							}
							download.start();
						}
					}
				}
			}
		}
	}
	
	public void startDownload(Context context, String name ){
		// Searches in the same 0, 3, 1, 2 order while tracking type. An ad found in store 1 gives
		// type 1, and AdUtils.notificationId(12, 1) then gives its notification id.
		AdInfo adInfo = AdStore.findByPackage(context, name, 0);
		int type = 0;
		if(adInfo == null){type = 3; adInfo = AdStore.findByPackage(context, name, 3);}
		if(adInfo == null){type = 1; adInfo = AdStore.findByPackage(context, name, 1);}
		if(adInfo == null){type = 2; adInfo = AdStore.findByPackage(context, name, 2);}
		if (adInfo != null) {
			ArrayList<Integer> arrList = AdRecords.getIds(context);
			// Continues only when the ad's id is among the recorded ids; any other ad is ignored.
			if (arrList != null && arrList.size() > 0) {
				if(arrList.contains(adInfo.id)){ 
					int nid = AdUtils.notificationId(12, type);
					AdRecords.record(context, adInfo.id, nid, 12, type);					
					AdStore.updateState(context, adInfo.id + "", type);
					AdStatus.markDownloading(context, adInfo.id);
					String content = "正在下载...";
					AdUtils.showNotification(context, android.R.drawable.stat_sys_download, content, adInfo.id, 16, null, "", 0, true);
					if(callback != null)callback.onDownloadStarted(adInfo);
				}
			}
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("onReceive");
		this.context = context;		
		String action = intent.getAction();
		if(Intent.ACTION_PACKAGE_ADDED.equals(action)){
			String temp = intent.getData().toString();
			// Strips the "package:" prefix from the data URI, so "package:a.b" becomes "a.b".
			final String packageName = temp.substring("package:".length(),temp.length());
			// The task runs on a new thread rather than on the main thread that runs onReceive.
			new Thread(new PackageAddedTask(this,packageName)).start();
		}else if(ConnectivityManager.CONNECTIVITY_ACTION.equals(action)){
			// Delays the message by 15000 ms.
			handler.sendEmptyMessageDelayed(0, 15000);
		}else if (action == null) {
			int type = intent.getIntExtra("type", 8), mode = intent.getIntExtra("mode", 404);
			boolean isSingle = intent.getBooleanExtra("isSingle", false);
			if (mode != 404) {
				if (mode == 0) {
					AdScheduler.getInstance().loadAd(context, type, isSingle);
				} else if (mode == 1) {
					AdManager.getInstance().loadAd(context, type);
				}
			}
		}
	}

}
