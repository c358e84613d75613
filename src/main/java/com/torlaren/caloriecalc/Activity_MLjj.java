/*
 * Activity subclass with no behavior of its own beyond the parent's onCreate.
 */
package com.torlaren.caloriecalc;

import android.os.Bundle;

import com.torlaren.media.MDActivity;

public class Activity_MLjj extends MDActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
