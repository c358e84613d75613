/*
 * Process-wide static values shared between screens. They hold the selected user and date, the
 * food and sport last picked with their calorie values, the remote image base URLs, the local
 * image folder name and one shared image loader. The mutable fields are plain statics, so each
 * value lasts only as long as the process and is seen by every caller.
 */
package com.torlaren.caloriecalc.helper;

public class ConstantVariable {
	public static int selectUserID = 0;
	public static String selectUserName = "";
	public static String selectUserBevalue = "";
	public static String thisDate = "";
	
	public static int userSelectFoodKacl;
	public static String userSelectFoodName = "";
	
	public static int userSelectSportKacl;
	public static String userSelectSportName = "";
	
	public static final String url = "http://food.example/foodImage/";
	/**
	 * The buy page that Activity_Buy opens.
	 */
	public static final String buyUrl = "http://shop.food.example/";
	public static final String dir = "foodImage";
	/**
	 * The single-entry path means existsDirs and SaveImageThread resolve to <external>/foodImage/,
	 * the same folder getFoodImage reads.
	 */
	public static final String[] dirs = { dir };
	/**
	 * Created once when this class loads and shared by every user of this field.
	 */
	public static final AsyncImageLoader asyncImageLoader = new AsyncImageLoader();
	
	/**
	 * Four distinct int codes for load targets. Their values must stay distinct wherever they are
	 * compared.
	 */
	public static final int LoadType_ImageView = 1;
	public static final int LoadType_FrameLayout = 2;
	public static final int LoadType_RelativeLayout = 3;
	public static final int LoadType_ImageSwitcher = 4;
	
}
