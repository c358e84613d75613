/*
 * Plain data holder pairing a material ID and name with a weight and a value. Weight and value are
 * kept as strings, so any arithmetic needs parsing by the caller, which fails on non-numeric text.
 */
package com.torlaren.caloriecalc.model;

public class CalorieItem {
	private int i_MaterialsID;
	private String vc_Name;
	private String vc_Weight;
	private String vc_Value;

	public int getI_MaterialsID() {
		return i_MaterialsID;
	}

	public void setI_MaterialsID(int i_MaterialsID) {
		this.i_MaterialsID = i_MaterialsID;
	}

	public String getVc_Name() {
		return vc_Name;
	}

	public void setVc_Name(String vc_Name) {
		this.vc_Name = vc_Name;
	}

	public String getVc_Weight() {
		return vc_Weight;
	}

	public void setVc_Weight(String vc_Weight) {
		this.vc_Weight = vc_Weight;
	}

	public String getVc_Value() {
		return vc_Value;
	}

	public void setVc_Value(String vc_Value) {
		this.vc_Value = vc_Value;
	}

}
