/*
 * Plain record for one measure row. It is keyed by a location ID and a measure ID and carries a
 * measure word and its calorie value, both as strings, plus the material ID it belongs to.
 */
package com.torlaren.caloriecalc.model;

public class biz_cc_Measure {
	private int i_LocationID;
	private int i_MeasureID;
	/** 量词 **/
	private String vc_Measure;
	/** 卡路里值 **/
	private String vc_Calorie;
	/** 食物ID **/
	private int i_MaterialsID;

	public int getI_LocationID() {
		return i_LocationID;
	}

	public void setI_LocationID(int i_LocationID) {
		this.i_LocationID = i_LocationID;
	}

	public int getI_MeasureID() {
		return i_MeasureID;
	}

	public void setI_MeasureID(int i_MeasureID) {
		this.i_MeasureID = i_MeasureID;
	}

	public String getVc_Measure() {
		return vc_Measure;
	}

	public void setVc_Measure(String vc_Measure) {
		this.vc_Measure = vc_Measure;
	}

	/**
	 * The calorie value is returned as the stored text. Callers that need a number must parse it,
	 * and nothing here checks the format.
	 */
	public String getVc_Calorie() {
		return vc_Calorie;
	}

	public void setVc_Calorie(String vc_Calorie) {
		this.vc_Calorie = vc_Calorie;
	}

	public int getI_MaterialsID() {
		return i_MaterialsID;
	}

	public void setI_MaterialsID(int i_MaterialsID) {
		this.i_MaterialsID = i_MaterialsID;
	}

}
