/*
 * Stores links between materials and nutrition entries, each with a value string, in one SQLite
 * table keyed by i_NutritionMaterialsID. Besides the read, insert, update and delete methods
 * shared with the other table classes, it joins to the nutrition table to return name and value
 * pairs for one material. Each data method opens the inherited database first and closes it at the
 * end. Rows become models by column position in getByCursor.
 */
package com.torlaren.caloriecalc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.torlaren.caloriecalc.model.biz_food_r_NutritionMaterials;

import java.util.ArrayList;
import java.util.List;

public class DBbiz_food_r_NutritionMaterials extends DataBase_BaseClass
{
	public static final String biz_food_r_NutritionMaterials = "biz_food_r_NutritionMaterials";
	/**
	 * INTEGER PRIMARY KEY: SQLite fills it on insert, and update uses it as the row key.
	 */
	public static final String i_NutritionMaterialsID = "i_NutritionMaterialsID";
	public static final String i_NutritionID = "i_NutritionID";
	public static final String i_MaterialsID = "i_MaterialsID";
	public static final String vc_Value = "vc_Value";
	/**
	 * 食材营养素关联表
	 */
	public static final String createTablebiz_food_r_NutritionMaterials = "CREATE TABLE IF NOT EXISTS "+biz_food_r_NutritionMaterials+" ("
	 		+i_NutritionMaterialsID+" INTEGER PRIMARY KEY,"
	 		+i_NutritionID+" INTEGER,"
	 		+i_MaterialsID+" INTEGER,"
			+vc_Value+" VARCHAR"
	 		+");";

	public DBbiz_food_r_NutritionMaterials(Context ctx)
	{
		super(ctx);
	}

	/**
	 * open() is inside the try, so any failure, opening included, is printed and returns 0.
	 */
	public int getCount()
	{
		int count = 0;
		try
		{
			open();
			String sql = "select count (*) from "+biz_food_r_NutritionMaterials;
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
	public List<biz_food_r_NutritionMaterials> getByWhere(String where)
	{
		open();
		List<biz_food_r_NutritionMaterials> list = new ArrayList<biz_food_r_NutritionMaterials>();
		String sql = "select * from "+biz_food_r_NutritionMaterials;
		// An empty string means no filter; any other text becomes the raw SQL condition.
		if (!(where.equals("")))
		{
			sql += " where " + where;
		}
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while (c.getPosition() != c.getCount())
		{
			biz_food_r_NutritionMaterials obj = getByCursor(c);
			list.add(obj);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
	
	public List<String[]> getNameAndValueByMaterialsID(int i_materialsID)
	{
		open();
		List<String[]> list = new ArrayList<String[]>();
		// For each link row of the material, a correlated subquery finds the nutrition name whose
		// i_NutritionID equals the link's and aliases it vc_Name. Vc_Name matches the vc_Name
		// column because SQLite identifiers are case-insensitive, and if several nutrition rows
		// match, the subquery yields the first.
		String sql = "SELECT "
				+ "(select Vc_Name from "+DBbiz_food_Nutrition.biz_food_Nutrition+" as n where n."+DBbiz_food_Nutrition.i_NutritionID+" = r_nm."+i_NutritionID+")"+DBbiz_food_Nutrition.vc_Name+" ,"+vc_Value+" "
				+ "FROM "+biz_food_r_NutritionMaterials+" as r_nm where "+i_MaterialsID+" = "+i_materialsID;
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while (c.getPosition() != c.getCount())
		{
			// Each entry is {name, value}: a link row with i_NutritionID 5 and vc_Value "12" gives
			// {name of nutrition 5, "12"}, and the name is null when no nutrition row has that id.
			String [] str = new String[2];
			str[0] = c.getString(0);
			str[1] = c.getString(1);
			list.add(str);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
	
	/**
	 * 批量入库
	 * @param list
	 */
	public void add(List<biz_food_r_NutritionMaterials> list)
	{
		open();
		// All links are inserted under one open()/close() pair. i_NutritionMaterialsID is left out
		// so SQLite assigns it, and a rejected row prints -1 without stopping the loop.
		for (biz_food_r_NutritionMaterials obj : list)
		{
			ContentValues values = new ContentValues();
			values.put(DBbiz_food_r_NutritionMaterials.i_NutritionID, obj.getI_NutritionID());
			values.put(DBbiz_food_r_NutritionMaterials.i_MaterialsID, obj.getI_MaterialsID());
			values.put(DBbiz_food_r_NutritionMaterials.vc_Value, obj.getVc_Value());
			
			int result = (int) db.insert(
					DBbiz_food_r_NutritionMaterials.biz_food_r_NutritionMaterials, null, values);
			System.out.println("营养食材关联表="+result);
		}
		close();
	}
	
	/**
	 * 存储数据
	 * 
	 * @param obj
	 * @return
	 */
	public int add(biz_food_r_NutritionMaterials obj)
	{
		open();
		ContentValues values = new ContentValues();
		values.put(DBbiz_food_r_NutritionMaterials.i_NutritionID, obj.getI_NutritionID());
		values.put(DBbiz_food_r_NutritionMaterials.i_MaterialsID, obj.getI_MaterialsID());
		values.put(DBbiz_food_r_NutritionMaterials.vc_Value, obj.getVc_Value());
		
		int result = (int) db.insert(
				DBbiz_food_r_NutritionMaterials.biz_food_r_NutritionMaterials, null, values);
		// result is the new i_NutritionMaterialsID, or -1 when the insert failed.
		close();
		return result;
	}
	
	/**
	 * 根据模型中的ID值修改相应的记录
	 * 
	 * @param obj
	 * @return
	 */
	public int update(biz_food_r_NutritionMaterials obj)
	{
		open();
		// The link is found by its own key, which values leaves unchanged; the returned count is 0
		// or 1.
		String where = DBbiz_food_r_NutritionMaterials.i_NutritionMaterialsID + " = ?";
		String[] whereValue = { obj.getI_NutritionMaterialsID() + "" };
		
		ContentValues values = new ContentValues();
		values.put(DBbiz_food_r_NutritionMaterials.i_NutritionID, obj.getI_NutritionID());
		values.put(DBbiz_food_r_NutritionMaterials.i_MaterialsID, obj.getI_MaterialsID());
		values.put(DBbiz_food_r_NutritionMaterials.vc_Value, obj.getVc_Value());
		
		int result = db.update(DBbiz_food_r_NutritionMaterials.biz_food_r_NutritionMaterials,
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
		String sql = "delete from " + DBbiz_food_r_NutritionMaterials.biz_food_r_NutritionMaterials;
		// After trimming, a blank condition leaves the SQL without a where clause and deletes
		// every link.
		if (!where.trim().equals(""))
		{
			sql += " where " + where;
		}
		db.execSQL(sql);
		close();
	}
	
	/**
	 * Indices 0 to 3 must follow the CREATE TABLE column order, since getByWhere reads select * by
	 * position.
	 */
	private biz_food_r_NutritionMaterials getByCursor(Cursor c)
	{
		biz_food_r_NutritionMaterials obj = new biz_food_r_NutritionMaterials();
		obj.setI_NutritionMaterialsID(c.getInt(0));
		obj.setI_NutritionID(c.getInt(1));
		obj.setI_MaterialsID(c.getInt(2));
		obj.setVc_Value(c.getString(3));
		return obj;
	}
	
}
