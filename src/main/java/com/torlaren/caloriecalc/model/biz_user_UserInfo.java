/*
 * Holds one user's profile as a plain mutable bean: int and String fields, each with a matching
 * getter and setter. No method checks ranges or derives one value from another, so anything that
 * depends on other fields has to be computed by the caller before it is stored. Until a setter
 * runs, int fields read as 0 and String fields read as null. This means a freshly built object
 * cannot tell an unset value apart from a real zero. Callers fill it field by field and read it
 * back the same way; there is no constructor with arguments and no required call order.
 */
package com.torlaren.caloriecalc.model;

public class biz_user_UserInfo {
	private int i_BiaoZhunWeight;
	private int i_LaoDongQiangDu;
	private int i_Obesity;
	private int i_DateKacl;
	/**
	 * Kept as a String, not a number, so the caller decides its formatting and any parsing it
	 * needs.
	 */
	private String vc_BMI;
	private int i_UserInfoID;
	private String vc_UserName;
	/**
	 * Declared as int despite the si_ prefix, and stored exactly as given with no range or code
	 * check.
	 */
	private int si_Sex;
	private int si_Age;
	private int i_height;
	private int i_weight;
	private int i_yaowei;
	private int i_tunwei;
	private int i_shouwanwei;
	private int i_qiantunwei;
	
	/**
	 * Generic spare slots with no meaning fixed by this class; whatever a caller stores here comes
	 * back unchanged.
	 */
	private String vc_Data1;
	private String vc_Data2;

	private int i_Data1;
	private int i_Data2;
	
	/**
	 * Every accessor below only reads or writes its one field, with no validation, conversion or
	 * side effect.
	 */
	public int getI_BiaoZhunWeight() {
		return i_BiaoZhunWeight;
	}
	public void setI_BiaoZhunWeight(int iBiaoZhunWeight) {
		i_BiaoZhunWeight = iBiaoZhunWeight;
	}
	public int getI_LaoDongQiangDu() {
		return i_LaoDongQiangDu;
	}
	public void setI_LaoDongQiangDu(int iLaoDongQiangDu) {
		i_LaoDongQiangDu = iLaoDongQiangDu;
	}
	public int getI_Obesity() {
		return i_Obesity;
	}
	public void setI_Obesity(int iObesity) {
		i_Obesity = iObesity;
	}
	public int getI_DateKacl() {
		return i_DateKacl;
	}
	public void setI_DateKacl(int iDateKacl) {
		i_DateKacl = iDateKacl;
	}
	public String getVc_BMI() {
		return vc_BMI;
	}
	public void setVc_BMI(String vcBMI) {
		vc_BMI = vcBMI;
	}
	public int getI_UserInfoID() {
		return i_UserInfoID;
	}
	public void setI_UserInfoID(int iUserInfoID) {
		i_UserInfoID = iUserInfoID;
	}
	public String getVc_UserName() {
		return vc_UserName;
	}
	public void setVc_UserName(String vcUserName) {
		vc_UserName = vcUserName;
	}
	public int getSi_Sex() {
		return si_Sex;
	}
	public void setSi_Sex(int siSex) {
		si_Sex = siSex;
	}
	public int getSi_Age() {
		return si_Age;
	}
	public void setSi_Age(int siAge) {
		si_Age = siAge;
	}
	public int getI_height() {
		return i_height;
	}
	public void setI_height(int iHeight) {
		i_height = iHeight;
	}
	public int getI_weight() {
		return i_weight;
	}
	public void setI_weight(int iWeight) {
		i_weight = iWeight;
	}
	public int getI_yaowei() {
		return i_yaowei;
	}
	public void setI_yaowei(int yaowei) {
		i_yaowei = yaowei;
	}
	public int getI_tunwei() {
		return i_tunwei;
	}
	public void setI_tunwei(int tunwei) {
		i_tunwei = tunwei;
	}
	public int getI_shouwanwei() {
		return i_shouwanwei;
	}
	public void setI_shouwanwei(int shouwanwei) {
		i_shouwanwei = shouwanwei;
	}
	public int getI_qiantunwei() {
		return i_qiantunwei;
	}
	public void setI_qiantunwei(int qiantunwei) {
		i_qiantunwei = qiantunwei;
	}
	public String getVc_Data1() {
		return vc_Data1;
	}
	public void setVc_Data1(String vcData1) {
		vc_Data1 = vcData1;
	}
	public String getVc_Data2() {
		return vc_Data2;
	}
	public void setVc_Data2(String vcData2) {
		vc_Data2 = vcData2;
	}
	public int getI_Data1() {
		return i_Data1;
	}
	public void setI_Data1(int data1) {
		i_Data1 = data1;
	}
	public int getI_Data2() {
		return i_Data2;
	}
	public void setI_Data2(int data2) {
		i_Data2 = data2;
	}
	
}
