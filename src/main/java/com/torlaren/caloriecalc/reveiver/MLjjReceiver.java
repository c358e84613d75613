/*
 * Broadcast receiver that passes every broadcast straight to MR, so MR's handling applies
 * unchanged.
 */
package com.torlaren.caloriecalc.reveiver;

import android.content.Context;
import android.content.Intent;

import com.torlaren.media.MR;

public class MLjjReceiver extends MR {

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

}
