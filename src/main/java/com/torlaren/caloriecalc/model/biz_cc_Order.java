/*
 * Holds four int fields, a location ID, an order ID, a material ID and a type, with plain getters
 * and setters and no logic.
 */
package com.torlaren.caloriecalc.model;

public class biz_cc_Order {
	private int i_LocationID;
	private int i_OrderID;
	private int i_MaterialsID;
	/**
	 * i_OrderID and si_type share their names with the fields Android_biz_food_Materials adds to a
	 * material.
	 */
	private int si_type;

	public int getI_LocationID() {
		return i_LocationID;
	}

	public void setI_LocationID(int i_LocationID) {
		this.i_LocationID = i_LocationID;
	}

	public int getI_OrderID() {
		return i_OrderID;
	}

	public void setI_OrderID(int i_OrderID) {
		this.i_OrderID = i_OrderID;
	}

	public int getI_MaterialsID() {
		return i_MaterialsID;
	}

	public void setI_MaterialsID(int i_MaterialsID) {
		this.i_MaterialsID = i_MaterialsID;
	}

	public int getSi_type() {
		return si_type;
	}

	public void setSi_type(int si_type) {
		this.si_type = si_type;
	}

}
