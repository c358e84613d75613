/*
 * Plain record for one food material: its IDs, name, alias, introduction, type ID and about a
 * dozen descriptive text fields. Every field is private with a simple getter and setter, and
 * nothing is validated. Android_biz_food_Materials extends it and reaches these fields only
 * through the accessors.
 */
package com.torlaren.caloriecalc.model;

/**
 * 食材
 */
public class biz_food_Materials {
	/** ID **/
	private int i_LocationID;
	/** 食材ID **/
	private int i_MaterialsID;
	/** 食材名称 **/
	private String vc_Name;
	/** 别名 **/
	private String vc_Alias;
	/** 介绍 **/
	private String vc_Introduction;
	/** 食材分类ID **/
	private int i_MaterialsTypeID;
	/** 五行（4个以内用逗号','隔开） **/
	private String vc_FiveLine;
	/** 四性（4个以内用逗号','隔开） **/
	private String vc_Appetite;
	/** 适宜人群 **/
	private String vc_Appropriate;
	/** 食用禁忌 **/
	private String vc_Taboo;
	/** 配食物搭配,如A,B,C,D **/
	private String vc_CollocationIDs;
	/** 营养素 **/
	private String vc_Nutrition;
	/** 现代功效 **/
	private String vc_Effect;
	/** 辨别食用禁忌（服用药） **/
	private String vc_EdibleTaboo;
	/** 挑选技巧（购买注意） **/
	private String vc_Choose;
	/** 保存方式 **/
	private String vc_Storage;
	/** 烹饪技巧 **/
	private String vc_CookingSkills;

	public int getI_LocationID() {
		return i_LocationID;
	}

	public void setI_LocationID(int i_LocationID) {
		this.i_LocationID = i_LocationID;
	}

	/**
	 * ConstantMethods.getFoodImage takes an int parameter of this same name and builds the local
	 * image file name <id>.jpg from it.
	 */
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

	public String getVc_Alias() {
		return vc_Alias;
	}

	public void setVc_Alias(String vc_Alias) {
		this.vc_Alias = vc_Alias;
	}

	public String getVc_Introduction() {
		return vc_Introduction;
	}

	public void setVc_Introduction(String vc_Introduction) {
		this.vc_Introduction = vc_Introduction;
	}

	public int getI_MaterialsTypeID() {
		return i_MaterialsTypeID;
	}

	public void setI_MaterialsTypeID(int i_MaterialsTypeID) {
		this.i_MaterialsTypeID = i_MaterialsTypeID;
	}

	/**
	 * Returned as the raw comma-separated text; this class does no splitting or count check.
	 */
	public String getVc_FiveLine() {
		return vc_FiveLine;
	}

	public void setVc_FiveLine(String vc_FiveLine) {
		this.vc_FiveLine = vc_FiveLine;
	}

	/**
	 * Also returned as raw comma-separated text, and the limit of four entries in the field
	 * comment is not enforced here.
	 */
	public String getVc_Appetite() {
		return vc_Appetite;
	}

	public void setVc_Appetite(String vc_Appetite) {
		this.vc_Appetite = vc_Appetite;
	}

	public String getVc_Appropriate() {
		return vc_Appropriate;
	}

	public void setVc_Appropriate(String vc_Appropriate) {
		this.vc_Appropriate = vc_Appropriate;
	}

	public String getVc_Taboo() {
		return vc_Taboo;
	}

	public void setVc_Taboo(String vc_Taboo) {
		this.vc_Taboo = vc_Taboo;
	}

	/**
	 * Related material IDs stay one raw string. Any splitting or conversion to int IDs is up to
	 * the caller.
	 */
	public String getVc_CollocationIDs() {
		return vc_CollocationIDs;
	}

	public void setVc_CollocationIDs(String vc_CollocationIDs) {
		this.vc_CollocationIDs = vc_CollocationIDs;
	}

	public String getVc_Nutrition() {
		return vc_Nutrition;
	}

	public void setVc_Nutrition(String vc_Nutrition) {
		this.vc_Nutrition = vc_Nutrition;
	}

	public String getVc_Effect() {
		return vc_Effect;
	}

	public void setVc_Effect(String vc_Effect) {
		this.vc_Effect = vc_Effect;
	}

	public String getVc_EdibleTaboo() {
		return vc_EdibleTaboo;
	}

	public void setVc_EdibleTaboo(String vc_EdibleTaboo) {
		this.vc_EdibleTaboo = vc_EdibleTaboo;
	}

	public String getVc_Choose() {
		return vc_Choose;
	}

	public void setVc_Choose(String vc_Choose) {
		this.vc_Choose = vc_Choose;
	}

	public String getVc_Storage() {
		return vc_Storage;
	}

	public void setVc_Storage(String vc_Storage) {
		this.vc_Storage = vc_Storage;
	}

	public String getVc_CookingSkills() {
		return vc_CookingSkills;
	}

	public void setVc_CookingSkills(String vc_CookingSkills) {
		this.vc_CookingSkills = vc_CookingSkills;
	}
}
