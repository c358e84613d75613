/*
 * Declares a chart contract: a name, a description, and an Intent built from one sport's paired
 * hour and cost arrays.
 */
package com.torlaren.caloriecalc.chart;

import android.content.Context;
import android.content.Intent;

public interface IDemoChart {
	public static final String NAME = "name";
	public static final String DESC = "desc";

	String getName();

	String getDesc();

	Intent execute(Context context, String sport_name, double hour_val[], double cost_val[]);
}
