/*
 * Keeps nutrition records (id, name, measure) in one SQLite table and converts rows to
 * biz_food_Nutrition models. Reads concatenate SQL, step through the cursor and convert rows by
 * column position in getByCursor. Writes fill ContentValues from the model and let SQLite assign
 * i_LocationID on insert. Each data method brackets its work with the inherited open() and
 * close().
 */
package com.torlaren.caloriecalc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.torlaren.caloriecalc.model.biz_food_Nutrition;

import java.util.ArrayList;
import java.util.List;

public class DBbiz_food_Nutrition extends DataBase_BaseClass
{
	public static final String biz_food_Nutrition = "biz_food_Nutrition";
	public static final String i_LocationID = "i_LocationID";
	public static final String i_NutritionID = "i_NutritionID";
	public static final String vc_Name = "vc_Name";
	public static final String vc_Measure = "vc_Measure";
	/**
	 * 食材营养素表
	 */
	public static final String createTablebiz_food_Nutrition = "CREATE TABLE IF NOT EXISTS "+biz_food_Nutrition+" ("
	 		+i_LocationID+" INTEGER PRIMARY KEY,"
	 		+i_NutritionID+" INTEGER,"
	 		+vc_Name+" VARCHAR,"
	 		+vc_Measure+" VARCHAR"
	 		+");";
	
	public DBbiz_food_Nutrition(Context ctx)
	{
		super(ctx);
	}
	
	public int getCount()
	{
		// open() runs before the try here, so an exception while opening reaches the caller.
		// Failures after it are printed and give a count of 0.
		open();
		int count = 0;
		try
		{
			String sql = "select count (*) from "+biz_food_Nutrition;
			Cursor c = db.rawQuery(sql, null);
			c.moveToFirst();
			count = c.getInt(0);
			c.close();
			close();
		} catch (Exception e)
		{
			System.out.println("e="+e.getMessage());
			// The database opened before the failure is closed here too.
			if (db != null) close();
		}
		return count;
	}

	/**
	 * 根据where条件获取符合条件的数据
	 * 
	 * @param where
	 * @return
	 */
	public List<biz_food_Nutrition> getByWhere(String where)
	{
		open();
		List<biz_food_Nutrition> list = new ArrayList<biz_food_Nutrition>();
		String sql = "select * from "+biz_food_Nutrition;
		// An empty where returns every row; any other text is appended unchanged as the SQL
		// condition, and a null one throws NullPointerException.
		if (!(where.equals("")))
		{
			sql += " where " + where;
		}
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while (c.getPosition() != c.getCount())
		{
			biz_food_Nutrition obj = getByCursor(c);
			list.add(obj);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
	
	/**
	 * Returns a new empty model when no row has this i_NutritionID, and the last row read when
	 * several do.
	 */
	public biz_food_Nutrition getByWebID(int webID)
	{
		open();
		biz_food_Nutrition obj = new biz_food_Nutrition();
		String sql = "select * from "+biz_food_Nutrition+" where "+i_NutritionID+" = "+webID;
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while (c.getPosition() != c.getCount())
		{
			obj = getByCursor(c);
			c.moveToNext();
		}
		c.close();
		close();
		return obj;
	}
	
	public void add(List<biz_food_Nutrition> list)
	{
		open();
		// One open()/close() pair covers every insert. A rejected row yields -1, which is only
		// printed, and the loop continues.
		for (biz_food_Nutrition obj : list)
		{
			ContentValues values = new ContentValues();
			values.put(DBbiz_food_Nutrition.i_NutritionID, obj.getI_NutritionID());
			values.put(DBbiz_food_Nutrition.vc_Name, obj.getVc_Name());
			values.put(DBbiz_food_Nutrition.vc_Measure, obj.getVc_Measure());
			
			int result = (int) db.insert(
					DBbiz_food_Nutrition.biz_food_Nutrition, null, values);
			System.out.println("result="+result);
		}
		close();
	}
	
	/**
	 * 存储数据
	 * 
	 * @param obj
	 * @return
	 */
	public int add(biz_food_Nutrition obj)
	{
		open();
		ContentValues values = new ContentValues();
		values.put(DBbiz_food_Nutrition.i_NutritionID, obj.getI_NutritionID());
		values.put(DBbiz_food_Nutrition.vc_Name, obj.getVc_Name());
		values.put(DBbiz_food_Nutrition.vc_Measure, obj.getVc_Measure());
		
		int result = (int) db.insert(DBbiz_food_Nutrition.biz_food_Nutrition,
				null, values);
		close();
		return result;
	}
	
	/**
	 * 根据模型中的ID值修改相应的记录
	 * 
	 * @param obj
	 * @return
	 */
	public int update(biz_food_Nutrition obj)
	{
		open();
		// Matches on i_LocationID, which values never changes; the result is the number of changed
		// rows, 0 or 1.
		String where = DBbiz_food_Nutrition.i_LocationID + " = ?";
		String[] whereValue = { obj.getI_LocationID() + "" };
		ContentValues values = new ContentValues();
		values.put(DBbiz_food_Nutrition.i_NutritionID, obj.getI_NutritionID());
		values.put(DBbiz_food_Nutrition.vc_Name, obj.getVc_Name());
		values.put(DBbiz_food_Nutrition.vc_Measure, obj.getVc_Measure());
		
		int result = db.update(DBbiz_food_Nutrition.biz_food_Nutrition,
				values, where, whereValue);
		close();
		return result;
	}
	
	/**
	 * 根据where条件删除记录
	 * 
	 * @param where
	 */
	public void delete(String where)
	{
		open();
		String sql = "delete from " + DBbiz_food_Nutrition.biz_food_Nutrition;
		// Because of the trim, a blank or whitespace-only condition deletes every row.
		if (!where.trim().equals(""))
		{
			sql += " where " + where;
		}
		db.execSQL(sql);
		close();
	}

	/**
	 * Indices 0 to 3 follow the CREATE TABLE column order, since select * is read by position.
	 */
	private biz_food_Nutrition getByCursor(Cursor c)
	{
		biz_food_Nutrition obj = new biz_food_Nutrition();
		obj.setI_LocationID(c.getInt(0));
		obj.setI_NutritionID(c.getInt(1));
		obj.setVc_Name(c.getString(2));
		obj.setVc_Measure(c.getString(3));
		return obj;
	}
}
