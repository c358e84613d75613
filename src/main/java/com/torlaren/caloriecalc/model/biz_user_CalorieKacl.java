/*
 * Plain record of one user's calorie figures for a date. It holds the user ID, its own record ID,
 * a date string, calories taken in and burned as ints, and two string and two int extension
 * fields. There is no logic here, only getters and setters.
 */
package com.torlaren.caloriecalc.model;

/**
 * 用户卡路里记录
 */
public class biz_user_CalorieKacl {
	/** 用户信息ID **/
	private int i_UserInfoID;
	/** 卡路里ID **/
	private int i_CalorieKaclID;
	/** 记录日期 **/
	private String vc_Date;
	/** 用户摄入卡路里 **/
	private int i_UserGetKacl;
	/** 用户运动消耗卡路里 **/
	private int i_UserOutKacl;
	/** 扩展数据1 **/
	private String vc_Data1;
	/** 扩展数据2 **/
	private String vc_Data2;
	/** 扩展数据1 **/
	private int i_Data1;
	/** 扩展数据2 **/
	private int i_Data2;

	public int getI_UserInfoID() {
		return i_UserInfoID;
	}

	public void setI_UserInfoID(int i_UserInfoID) {
		this.i_UserInfoID = i_UserInfoID;
	}

	public int getI_CalorieKaclID() {
		return i_CalorieKaclID;
	}

	public void setI_CalorieKaclID(int i_CalorieKaclID) {
		this.i_CalorieKaclID = i_CalorieKaclID;
	}

	/**
	 * Stores any string as given; no date format is checked or parsed.
	 */
	public String getVc_Date() {
		return vc_Date;
	}

	public void setVc_Date(String vc_Date) {
		this.vc_Date = vc_Date;
	}

	/**
	 * Intake and burn are separate ints; this class computes no balance between them.
	 */
	public int getI_UserGetKacl() {
		return i_UserGetKacl;
	}

	public void setI_UserGetKacl(int i_UserGetKacl) {
		this.i_UserGetKacl = i_UserGetKacl;
	}

	public int getI_UserOutKacl() {
		return i_UserOutKacl;
	}

	public void setI_UserOutKacl(int i_UserOutKacl) {
		this.i_UserOutKacl = i_UserOutKacl;
	}

	public String getVc_Data1() {
		return vc_Data1;
	}

	public void setVc_Data1(String vc_Data1) {
		this.vc_Data1 = vc_Data1;
	}

	public String getVc_Data2() {
		return vc_Data2;
	}

	public void setVc_Data2(String vc_Data2) {
		this.vc_Data2 = vc_Data2;
	}

	/**
	 * The int extension fields default to 0 when unset, and the string ones default to null.
	 */
	public int getI_Data1() {
		return i_Data1;
	}

	public void setI_Data1(int i_Data1) {
		this.i_Data1 = i_Data1;
	}

	public int getI_Data2() {
		return i_Data2;
	}

	public void setI_Data2(int i_Data2) {
		this.i_Data2 = i_Data2;
	}
}
