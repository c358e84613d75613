/*
 * Stores and reads rows of the biz_cc_Measure table through the db handle inherited from
 * DataBase_BaseClass. It also joins that table with material, order and nutrition tables to list
 * foods by meal type. Most methods open the database, run one statement, copy rows into model
 * objects and close it before returning, so no cursor reaches callers. getMeasureCountByMealType
 * and getMeasureListByMealType run the same grouped query: one gives the total and the other gives
 * one page of it.
 */
package com.torlaren.caloriecalc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.torlaren.caloriecalc.model.Android_biz_food_Materials;
import com.torlaren.caloriecalc.model.biz_cc_Measure;

import java.util.ArrayList;
import java.util.List;

public class DBbiz_cc_Measure extends DataBase_BaseClass {
	public DBbiz_cc_Measure(Context ctx){
		super(ctx);
	}
	
	public static final String biz_cc_Measure = "biz_cc_Measure";
	public static final String i_LocationID = "i_LocationID";
	public static final String i_MeasureID = "i_MeasureID";
	public static final String vc_Measure = "vc_Measure";
	public static final String vc_Calorie = "vc_Calorie";
	public static final String i_MaterialsID = "i_MaterialsID";
	/**
	 * Column order here fixes the positions 0 to 4 that getByCursor reads. i_LocationID is an
	 * INTEGER PRIMARY KEY, so SQLite assigns it when the add methods leave it out.
	 */
	public static final String createTablebiz_cc_Measure = "CREATE TABLE IF NOT EXISTS biz_cc_Measure ("
								 +i_LocationID + " INTEGER PRIMARY KEY,"
								 +i_MeasureID + " INTEGER,"
								 +vc_Measure + " VARCHAR,"
								 +vc_Calorie + " VARCHAR,"
								 +i_MaterialsID + " INTEGER"
								 +");";
	public static final String dropTablebiz_cc_Measure ="DROP TABLE biz_cc_Measure;";
	
	/**
	 * Gives 0 instead of throwing when any step fails.
	 */
	public int getCount() {
		int count = 0;
		try{
			open();
			String sql = "select count (*) from "+biz_cc_Measure;
			Cursor c = db.rawQuery(sql, null);
			c.moveToFirst();
			count = c.getInt(0);
			c.close();
			close();
		}
		catch(Exception e){
			System.out.println("e="+e.getMessage());
			// The database opened before the failure is closed here too.
			if (db != null) close();
		}
		return count;
    }	
	
	public List<Android_biz_food_Materials> getMeasureList(int type, String search) {
		open();
		// The left joins keep materials without measure or order rows. The test on c.si_type then
		// drops rows whose order columns are NULL, so only materials with an order of this type
		// remain. The inner join on i_NutritionID = 1 keeps only materials that have that
		// nutrition row. Group by folds the duplicates that appear when a material has several
		// measure rows.
		String sql = "select c.si_type,c.i_OrderID , a.i_MaterialsID, a.vc_Name, d.vc_Value from biz_food_Materials a "
		+"left join biz_cc_Measure b on a.i_MaterialsID = b.i_MaterialsID "
		+"left join biz_cc_Order c on a.i_MaterialsID = c.i_MaterialsID "
		+"join biz_food_r_NutritionMaterials d on a.i_MaterialsID = d.i_MaterialsID "
		+"where d.i_NutritionID = 1 and c.si_type ="+type+" and a.vc_Name like ? "
		+"group by c.si_type,c.i_OrderID , a.i_MaterialsID, a.vc_Name, d.vc_Value "
		+"order by c.si_type desc,c.i_OrderID asc ";
		List<Android_biz_food_Materials> list = new ArrayList<Android_biz_food_Materials>();
		// the search text is bound as a parameter instead of being pasted into the SQL
		Cursor c = db.rawQuery(sql, new String[]{ "%"+search+"%" });
		c.moveToFirst();
		// On an empty result moveToFirst leaves the position equal to the count of 0, so the loop
		// never runs and an empty list is returned.
		while(c.getPosition() != c.getCount()){
			Android_biz_food_Materials obj = new Android_biz_food_Materials();
			// The order columns are read as strings so that a NULL from the left join becomes -1.
			obj.setSi_type((c.getString(0)==null?-1:Integer.parseInt(c.getString(0))));
			obj.setI_OrderID((c.getString(1)==null?-1:Integer.parseInt(c.getString(1))));
			obj.setI_MaterialsID(c.getInt(2));
			obj.setVc_Name(c.getString(3));
			obj.setVc_Value(c.getString(4));
			list.add(obj);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
	
	/**
	 * An empty where returns every row; a null argument throws NullPointerException at
	 * where.equals.
	 */
	public List<biz_cc_Measure> getByWhere(String where){
		open();
		List<biz_cc_Measure> list = new ArrayList<biz_cc_Measure>();
		String sql = "select * from "+biz_cc_Measure;
		if(!where.equals(""))
		{
			sql+=" where "+where;
		}
		
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while(c.getPosition() != c.getCount()){
			biz_cc_Measure obj = this.getByCursor(c);
			list.add(obj);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
	
	/**
	 * Matches on i_MeasureID, not the primary key. The last matching row wins, and no match
	 * returns a new empty biz_cc_Measure rather than null.
	 */
	public biz_cc_Measure getByWebID(int webID){
		open();
		biz_cc_Measure obj = new biz_cc_Measure();
		String sql = "select * from "+biz_cc_Measure+ " where "+i_MeasureID+" = "+webID;
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while(c.getPosition() != c.getCount()){
			obj = this.getByCursor(c);
			c.moveToNext();
		}
		c.close();
		close();
		return obj;
	}
	/**
	 * All inserts share one open database; a failed insert yields -1, which is only printed.
	 */
	public void add(List<biz_cc_Measure> list){
		open();
		for(biz_cc_Measure obj:list){
			ContentValues values = new ContentValues();
			values.put(i_MeasureID, obj.getI_MeasureID());
			values.put(vc_Measure, obj.getVc_Measure());
			values.put(vc_Calorie, obj.getVc_Calorie());
			values.put(i_MaterialsID, obj.getI_MaterialsID());
			int result = (int) this.db.insert(biz_cc_Measure, null, values);
			System.out.println("result="+result);
		}
		close();
	}
	public int add(biz_cc_Measure obj){
		open();
		ContentValues values = new ContentValues();
		values.put(i_MeasureID, obj.getI_MeasureID());
		values.put(vc_Measure, obj.getVc_Measure());
		values.put(vc_Calorie, obj.getVc_Calorie());
		values.put(i_MaterialsID, obj.getI_MaterialsID());
		int result = (int) this.db.insert(biz_cc_Measure, null, values);
		close();
		return result;
	}
	
	/**
	 * Rows are chosen by i_LocationID, so obj needs the local key from getByCursor. Returns the
	 * number of rows changed.
	 */
	public int update(biz_cc_Measure obj){
		open();
		String where = i_LocationID + " = ?";
        String[] whereValue ={ obj.getI_LocationID() + "" };
		ContentValues values = new ContentValues();
		values.put(i_MeasureID, obj.getI_MeasureID());
		values.put(vc_Measure, obj.getVc_Measure());
		values.put(vc_Calorie, obj.getVc_Calorie());
		values.put(i_MaterialsID, obj.getI_MaterialsID());
		int result = this.db.update(biz_cc_Measure, values, where, whereValue);
		close();
		return result;
	}
	
	
	/**
	 * The where text is trimmed first, so an empty or blank string deletes every row.
	 */
	public void delete(String where){
		open();
		String sql = "delete from "+biz_cc_Measure;
		if(!where.trim().equals("")){
			sql+=" where "+where;
		}
		this.db.execSQL(sql);
		close();
	}
	
	/**
	 * Fits only results that return this table's columns in CREATE TABLE order, such as select *
	 * or b.*.
	 */
	private biz_cc_Measure getByCursor(Cursor c){
		biz_cc_Measure obj = new biz_cc_Measure();
		obj.setI_LocationID(c.getInt(0));
		obj.setI_MeasureID(c.getInt(1));
		obj.setVc_Measure(c.getString(2));
		obj.setVc_Calorie(c.getString(3));
		obj.setI_MaterialsID(c.getInt(4));
		return obj;
	}
	
	/**
	 * Counts the rows of the paged query below, including materials with no order row through
	 * ISNULL, so callers can work out the page count.
	 */
	public int getMeasureCountByMealType(int type) {
		open();
		String sql = "select c.si_type,c.i_OrderID , a.i_MaterialsID, a.vc_Name, d.vc_Value"
				+" from biz_food_Materials a "
				+" left join biz_cc_Measure b on a.i_MaterialsID = b.i_MaterialsID " 
				+" left join biz_cc_Order c on a.i_MaterialsID = c.i_MaterialsID "
				+" join biz_food_r_NutritionMaterials d on a.i_MaterialsID = d.i_MaterialsID "
				+" where d.i_NutritionID = 1 and (c.si_type = "+type+" or c.si_type ISNULL)"
				+" group by c.si_type,c.i_OrderID , a.i_MaterialsID, a.vc_Name, d.vc_Value";
		Cursor c = db.rawQuery(sql, null);
		int count = c.getCount();
		c.close();
		close();
		return count;
	}
	
	public List<Android_biz_food_Materials> getMeasureListByMealType(int type, int pagesize, int currentpage) {
		open();
		String sql = "select c.si_type,c.i_OrderID , a.i_MaterialsID, a.vc_Name, d.vc_Value from biz_food_Materials a "
		+"left join biz_cc_Measure b on a.i_MaterialsID = b.i_MaterialsID "
		+"left join biz_cc_Order c on a.i_MaterialsID = c.i_MaterialsID "
		+"join biz_food_r_NutritionMaterials d on a.i_MaterialsID = d.i_MaterialsID "
		+"where d.i_NutritionID = 1 and (c.si_type="+type+" or c.si_type ISNULL) "
		+"group by c.si_type,c.i_OrderID , a.i_MaterialsID, a.vc_Name, d.vc_Value "
		+"order by c.si_type desc,c.i_OrderID asc  LIMIT "+(currentpage-1)*pagesize+","+pagesize;
		List<Android_biz_food_Materials> list = new ArrayList<Android_biz_food_Materials>();
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while(c.getPosition() != c.getCount()){
			Android_biz_food_Materials obj = new Android_biz_food_Materials();
			// The ISNULL branch lets materials with no order through, and they come back with
			// si_type and i_OrderID of -1.
			obj.setSi_type((c.getString(0)==null?-1:Integer.parseInt(c.getString(0))));
			obj.setI_OrderID((c.getString(1)==null?-1:Integer.parseInt(c.getString(1))));
			obj.setI_MaterialsID(c.getInt(2));
			obj.setVc_Name(c.getString(3));
			obj.setVc_Value(c.getString(4));
			list.add(obj);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
	
	/**
	 * Selecting only b.* keeps getByCursor's positions valid; a material with no measure rows
	 * gives an empty list.
	 */
	public List<biz_cc_Measure> getMeasureByid(int i_MaterialsID) {
		String sql = "SELECT b.*  FROM biz_food_Materials a "
		+" join  [biz_cc_Measure] b on a.i_MaterialsID = b.i_MaterialsID "
		+" where a.i_MaterialsID = "+i_MaterialsID+" ; ";
		
		List<biz_cc_Measure> list = new ArrayList<biz_cc_Measure>();
		open();
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while(c.getPosition() != c.getCount()){
			biz_cc_Measure obj = this.getByCursor(c);
			list.add(obj);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
}
