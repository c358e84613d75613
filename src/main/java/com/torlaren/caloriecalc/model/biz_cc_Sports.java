/*
 * Plain record for one sport: a location ID, a sport ID, its name, a description, and its calorie
 * cost stored as a string. It has getters and setters only, with no validation or defaults.
 */
package com.torlaren.caloriecalc.model;

/**
 * 辨别运动消耗1小时所消耗的热量
 */
public class biz_cc_Sports {
	/** 权重 **/
	private int i_LocationID;
	/** 运动ID **/
	private int i_SportsID;
	/** 运动名 **/
	private String vc_SportsName;
	/** 卡路里值 **/
	private String vc_CalorieCost;
	/** 描述 **/
	private String vc_Description;

	public int getI_LocationID() {
		return i_LocationID;
	}

	public void setI_LocationID(int i_LocationID) {
		this.i_LocationID = i_LocationID;
	}

	public int getI_SportsID() {
		return i_SportsID;
	}

	public void setI_SportsID(int i_SportsID) {
		this.i_SportsID = i_SportsID;
	}

	public String getVc_SportsName() {
		return vc_SportsName;
	}

	public void setVc_SportsName(String vc_SportsName) {
		this.vc_SportsName = vc_SportsName;
	}

	/**
	 * Returned exactly as stored. A caller that needs a number must parse it, and that parse fails
	 * on non-numeric text.
	 */
	public String getVc_CalorieCost() {
		return vc_CalorieCost;
	}

	public void setVc_CalorieCost(String vc_CalorieCost) {
		this.vc_CalorieCost = vc_CalorieCost;
	}

	public String getVc_Description() {
		return vc_Description;
	}

	public void setVc_Description(String vc_Description) {
		this.vc_Description = vc_Description;
	}
}
