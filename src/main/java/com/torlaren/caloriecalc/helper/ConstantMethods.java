/*
 * Stateless static helpers for the body figures, a date label and local image files. Height and
 * weight feed getBMI, getStandardWeight and getUserKacl. getStandardWeight's result goes with the
 * actual weight into getObesity, whose band code picks a row in getDanWeiKacl. The file helpers
 * build paths under external storage from ConstantVariable.dir, so they read and create the same
 * folder SaveImageThread writes to.
 */
package com.torlaren.caloriecalc.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.File;
import java.util.Calendar;

public class ConstantMethods {
	/**
	 * Height is in centimetres and is converted to metres before squaring. Example: getBMI(170,
	 * 65) gives 1.7 m, then 65 / 2.89 = 22.49, which rounds to "22". A height of 0 with a nonzero
	 * weight makes bmi infinite, and its rounded value does not fit an int, so parseInt throws
	 * NumberFormatException.
	 */
	public static String getBMI(int shenGao,int tiZhong){
		double shengaoM = (double)shenGao/100;
		double bmi = tiZhong / (shengaoM * shengaoM);

		String temp = String.valueOf(Math.round(bmi));
		return String.valueOf(Integer.parseInt(temp));
	}
	
	public static int getStandardWeight(int shenGao)
	{
		// The subtraction is done in int before scaling. Example: 170 gives (170 - 100) * 0.9 =
		// 63.0, so the result is 63.
		double temp = (shenGao - 100) * 0.9;
		String s = String.valueOf(Math.round(temp));
		return Integer.parseInt(s);
	}
	
	public static int getObesity(int actualWeight,int standardWeight)
	{
		// The percent above or below standard weight is rounded, then banded. Example: actual 75,
		// standard 63 gives 12 / 63 * 100 = 19.05, rounded to 19, which falls in band 1.
		double temp = (((double)actualWeight - standardWeight)/standardWeight) * 100;
		String s = String.valueOf(Math.round(temp));
		int percent = Integer.parseInt(s);
		// The bands are: below -10 gives -1, -10..10 gives 0, 11..20 gives 1, 21..30 gives 2,
		// 31..50 gives 3, and above 50 gives 4. Together they cover every int.
		if(percent < -10)
		{
			return -1;
		}
		else if(percent >= -10 && percent <= 10)
		{
			return 0;
		}
		else if(percent > 10 && percent <= 20)
		{
			return 1;
		}
		else if(percent > 20 && percent <= 30)
		{
			return 2;
		}
		else if(percent > 30 && percent <= 50)
		{
			return 3;
		}
		else if(percent > 50)
		{
			return 4;
		}
		return 0;
	}
	private static int[][] getKaclTable()
	{
		// Rows are chosen by getDanWeiKacl's tixing (0 to 2) and columns by laodong (0 to 3).
		return new int[][] {{15,20,30,35},{15,30,35,40},{20,35,40,45}};
	}
	public static int getDanWeiKacl(int obesity,int laodong)
	{
		int tixing = 0;
		// Obesity -1 selects row 2 and obesity 0 selects row 1. Any other code, including 1 to 4,
		// keeps row 0. Example: obesity 0 with laodong 2 returns kacl[1][2] = 35. A laodong
		// outside 0..3 throws ArrayIndexOutOfBoundsException.
		switch (obesity) {
		case -1:
			tixing = 2;
			break;
		case 0:
			tixing = 1;
			break;
		default:
			break;
		}
		int[][] kacl = getKaclTable();
		return kacl[tixing][laodong];
	}
	public static int getUserKacl(int sex,int age,int shengao,int tizhong)
	{
		float temp;
		// sex 0 selects the first coefficient set and any other value selects the second. Example:
		// sex 1, age 30, height 175, weight 70 gives 66 + 959 + 875 - 204 = 1696.
		if(sex == 0)
		{
			temp = (float) (655 + 9.6 * tizhong + 1.8 * shengao - 4.7 * age);
		}
		else
		{
			temp = (float) (66 + 13.7 * tizhong + 5 * shengao - 6.8 * age);
		}
		String s = String.valueOf(Math.round(temp));
		return Integer.parseInt(s);
	}
	public static String getDate() {
		Calendar cal = Calendar.getInstance();
		
		int year = cal.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so 1 is added. Parts are not zero-padded, and each one is
		// followed by its character 年, 月 or 日.
		int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
		StringBuilder sb = new StringBuilder()
				.append(year).append("年")
				.append(month).append("月")
				.append(day).append("日");
		return sb.toString();
	}
	public static Bitmap drawableToBitmap(Drawable drawable) {  
	    int w = drawable.getIntrinsicWidth();  
	    int h = drawable.getIntrinsicHeight();  
	    // Drawables that are not opaque get ARGB_8888 so their alpha survives, and opaque ones use
	    // the smaller RGB_565. A drawable with no intrinsic size reports -1, and createBitmap
	    // rejects that.
	    Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);  
	    Canvas canvas = new Canvas(bitmap);  
	    // The drawable's own bounds are changed to the bitmap size before drawing.
	    drawable.setBounds(0, 0, w, h);  
	    drawable.draw(canvas);  
	    return bitmap;  
	}
	public static String getFoodImage(int i_MaterialsID)
	{
		// The result is <external>/foodImage/<id>.jpg only when storage is mounted and that file
		// exists. Otherwise it is null, and callers must handle null.
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist)   
		{   
		    File sdDir = Environment.getExternalStorageDirectory();
		    
		    String filename = sdDir + "/" + ConstantVariable.dir + "/" + i_MaterialsID + ".jpg";
		    File file = new File(filename);
		    if(file.exists())
		    {
		    	return filename;
		    }
		    else
		    {
		    	return null;
		    }
		}
		else
		{
			return null;
		}
	}
	public static boolean hasSdcard(){
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }
	public static String getImageName(String src){
		String imageName ="";
		// The result is the text after the last '/', for example "a/b/12.jpg" gives "12.jpg". It
		// is empty when there is no slash or the slash comes last.
		int c = src.lastIndexOf("/");
		if(c != -1){
			imageName = src.substring(c+1);
		}
		return  imageName;
	}
	public static String existsDirs(String[] dirs) {
		String pathDir = Environment.getExternalStorageDirectory() + "/";
		// Each entry adds one nested level and creates it if missing. The mkdirs result is only
		// printed and not checked, and the returned path always ends with '/'.
		for (String dir : dirs) {
			pathDir += dir + "/";
			File file = new File(pathDir);
			if (!file.exists()) {
				boolean bol = file.mkdirs();
				System.out.println("创建：" + pathDir + "," + bol);
			}
		}
		return pathDir;
	}
}
