/*
 * Extends the food material record with an order ID, an int type and a string value. Each added
 * field has a plain getter and setter, and the inherited fields are reached through the parent's
 * accessors.
 */
package com.torlaren.caloriecalc.model;

public class Android_biz_food_Materials extends biz_food_Materials {
	private int i_OrderID;
	private int si_type;
	private String vc_Value;

	public int getI_OrderID() {
		return i_OrderID;
	}

	public void setI_OrderID(int i_OrderID) {
		this.i_OrderID = i_OrderID;
	}

	public int getSi_type() {
		return si_type;
	}

	public void setSi_type(int si_type) {
		this.si_type = si_type;
	}

	public String getVc_Value() {
		return vc_Value;
	}

	public void setVc_Value(String vc_Value) {
		this.vc_Value = vc_Value;
	}

}
