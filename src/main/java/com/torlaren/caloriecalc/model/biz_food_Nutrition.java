/*
 * Plain record for one nutrient: a location ID, a nutrient ID, a name and a unit of measure, with
 * getters and setters only.
 */
package com.torlaren.caloriecalc.model;

/**
 * 营养素
 */
public class biz_food_Nutrition {
	/** 位置ID **/
	private int i_LocationID;
	/** 营养素ID **/
	private int i_NutritionID;
	/** 名称 **/
	private String vc_Name;
	/** 衡量单位 **/
	private String vc_Measure;

	public int getI_LocationID() {
		return i_LocationID;
	}

	public void setI_LocationID(int i_LocationID) {
		this.i_LocationID = i_LocationID;
	}

	/**
	 * i_NutritionID shares its name with the field in biz_food_r_NutritionMaterials that pairs a
	 * nutrient with a material.
	 */
	public int getI_NutritionID() {
		return i_NutritionID;
	}

	public void setI_NutritionID(int i_NutritionID) {
		this.i_NutritionID = i_NutritionID;
	}

	public String getVc_Name() {
		return vc_Name;
	}

	public void setVc_Name(String vc_Name) {
		this.vc_Name = vc_Name;
	}

	public String getVc_Measure() {
		return vc_Measure;
	}

	public void setVc_Measure(String vc_Measure) {
		this.vc_Measure = vc_Measure;
	}
}
