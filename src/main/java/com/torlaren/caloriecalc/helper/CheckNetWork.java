/*
 * Reports whether the device has a network connection. It asks the system ConnectivityManager,
 * reached through the Context given at construction.
 */
package com.torlaren.caloriecalc.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetWork {
	private Context _context;

	
	public CheckNetWork(Context context) {
		this._context = context;
	}

	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) _context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// If no ConnectivityManager is returned, the method skips every check and returns false.
		if (connectivity != null) {
			// A device without wifi or mobile data has no info for that type.
			NetworkInfo wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			boolean wifiConnect = wifi != null && wifi.isConnectedOrConnecting();
			boolean mobileConnect = mobile != null && mobile.isConnectedOrConnecting();
			// Wifi or mobile counts as online even while still connecting. Any other network type
			// counts only in the CONNECTED state, so a network that is only connecting is not
			// enough there.
			if (wifiConnect || mobileConnect) {
				return true;
			}else{
				NetworkInfo[] info = connectivity.getAllNetworkInfo();
	            if (info != null) {
	                for (NetworkInfo networkInfo : info) {
	                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
	                        return true;
	                    }
	                }
	            }
			}
		}
		return false;
	}
}
