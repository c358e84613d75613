/*
 * Plain link record between a nutrient and a material. It holds the two int IDs, a weighting ID
 * and an amount stored as text, with getters and setters only.
 */
package com.torlaren.caloriecalc.model;

/**
 * 营养素食材对应表（根据营养素对应的食材显示）
 */
public class biz_food_r_NutritionMaterials {
	/** 权重（按关联评判推荐顺序排位） **/
	private int i_NutritionMaterialsID;
	/** 营养素ID **/
	private int i_NutritionID;
	/** 食材ID **/
	private int i_MaterialsID;
	/** 值 **/
	private String vc_Value;

	public int getI_NutritionMaterialsID() {
		return i_NutritionMaterialsID;
	}

	public void setI_NutritionMaterialsID(int i_NutritionMaterialsID) {
		this.i_NutritionMaterialsID = i_NutritionMaterialsID;
	}

	public int getI_NutritionID() {
		return i_NutritionID;
	}

	public void setI_NutritionID(int i_NutritionID) {
		this.i_NutritionID = i_NutritionID;
	}

	public int getI_MaterialsID() {
		return i_MaterialsID;
	}

	public void setI_MaterialsID(int i_MaterialsID) {
		this.i_MaterialsID = i_MaterialsID;
	}

	/**
	 * The amount is kept as a string with no unit or numeric check, so callers must parse it
	 * themselves.
	 */
	public String getVc_Value() {
		return vc_Value;
	}

	public void setVc_Value(String vc_Value) {
		this.vc_Value = vc_Value;
	}

}
