/*
 * Stores food material records in one SQLite table and converts rows to and from
 * biz_food_Materials models. Each data method wraps its work between the inherited open() and
 * close() and uses the inherited db handle in between. Reads build SQL by string concatenation,
 * step through the cursor row by row and turn each row into a model with getByCursor, which reads
 * columns by position. Writes fill ContentValues from the model's getters and leave i_LocationID
 * out, so SQLite assigns that key on insert while update uses it to find the row.
 */
package com.torlaren.caloriecalc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.torlaren.caloriecalc.model.biz_food_Materials;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits open(), close() and the db field that every query and write below relies on.
 */
public class DBbiz_food_Materials extends DataBase_BaseClass
{
	/**
	 * Table name; the other constants are column names, used in the CREATE TABLE text, in query
	 * strings and as ContentValues keys.
	 */
	public static final String biz_food_Materials = "biz_food_Materials";
	/**
	 * Declared INTEGER PRIMARY KEY, so SQLite fills it when an insert leaves it out, as both add
	 * methods do.
	 */
	public static final String i_LocationID = "i_LocationID";
	/**
	 * Second id kept beside the local key; getByWebID looks rows up by it and getIDAndNameByWhere
	 * reads it back.
	 */
	public static final String i_MaterialsID = "i_MaterialsID";
	public static final String vc_Name = "vc_Name";
	public static final String vc_Alias = "vc_Alias";
	public static final String vc_Introduction = "vc_Introduction";
	public static final String i_MaterialsTypeID = "i_MaterialsTypeID";
	public static final String vc_FiveLine = "vc_FiveLine";
	public static final String vc_Appetite = "vc_Appetite";
	public static final String vc_Appropriate = "vc_Appropriate";
	public static final String vc_Taboo = "vc_Taboo";
	public static final String vc_CollocationIDs = "vc_CollocationIDs";
	public static final String vc_Nutrition = "vc_Nutrition";
	public static final String vc_Effect = "vc_Effect";
	public static final String vc_EdibleTaboo = "vc_EdibleTaboo";
	public static final String vc_Choose = "vc_Choose";
	public static final String vc_Storage = "vc_Storage";
	public static final String vc_CookingSkills = "vc_CookingSkills";
	/**
	 * 创建食材表
	 */
	public static final String createTablebiz_food_Materials = "CREATE TABLE IF NOT EXISTS "+biz_food_Materials+" ("
	 		+i_LocationID+" INTEGER PRIMARY KEY,"
	 		+i_MaterialsID+" INTEGER,"
            +vc_Name+" VARCHAR,"
	 		+vc_Alias+" VARCHAR,"
	 		+vc_Introduction+" VARCHAR,"
            +i_MaterialsTypeID+" INTEGER,"
	 		+vc_FiveLine+" VARCHAR,"
	 		+vc_Appetite+" VARCHAR,"
	 		+vc_Appropriate+" VARCHAR,"
	 		+vc_Taboo+" VARCHAR,"
	 		+vc_CollocationIDs+" VARCHAR,"
	 		+vc_Nutrition+" VARCHAR,"
	 		+vc_Effect+" VARCHAR,"
	 		+vc_EdibleTaboo+" VARCHAR,"
	 		+vc_Choose+" VARCHAR,"
	 		+vc_Storage+" VARCHAR,"
	 		+vc_CookingSkills+" VARCHAR"
	 		+");";
	
	
	public DBbiz_food_Materials(Context ctx)
	{
		super(ctx);
	}
	
	/**
	 * Returns the SELECT COUNT(*) result, or 0 if any step throws, because the exception is caught
	 * and only printed; open() is inside the try, so a failure to open also gives 0.
	 */
	public int getCount()
	{
		int count = 0;
		try
		{
			open();
			String sql = "select count (*) from "+biz_food_Materials;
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
	public List<biz_food_Materials> getByWhere(String where)
	{
		open();
		List<biz_food_Materials> list = new ArrayList<biz_food_Materials>();
		String sql = "select * from "+biz_food_Materials;
		// where is a raw SQL condition appended as is: "i_MaterialsTypeID = 3" gives "select *
		// from biz_food_Materials where i_MaterialsTypeID = 3". An empty string returns all rows,
		// and a null one throws NullPointerException here.
		if (!(where.equals("")))
		{
			sql += " where " + where;
		}
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		// Ends once moveToNext steps past the last row, where the position equals getCount(); with
		// no rows the body does not run.
		while (c.getPosition() != c.getCount())
		{
			biz_food_Materials obj = getByCursor(c);
			list.add(obj);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
	
	/**
	 * 获取只有ID和名字的信息
	 * 
	 * @param where
	 * @return
	 */
	public List<biz_food_Materials> getIDAndNameByWhere(String where)
	{
		open();
		List<biz_food_Materials> list = new ArrayList<biz_food_Materials>();
		// Only two columns are selected, so indices 0 and 1 below are i_MaterialsID and vc_Name,
		// and the model's other fields keep whatever the constructor gives them.
		String sql = "select "+i_MaterialsID+","+vc_Name+" from "+biz_food_Materials;
		if (!(where.equals("")))
		{
			sql += " where " + where;
		}
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while (c.getPosition() != c.getCount())
		{
			biz_food_Materials obj = new biz_food_Materials();
			obj.setI_MaterialsID(c.getInt(0));
			obj.setVc_Name(c.getString(1));
			list.add(obj);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
	
	/**
	 * 根据位置id获取数据
	 * 
	 * @param LocationID
	 * @return
	 */
	public biz_food_Materials getByLocationID(int LocationID)
	{
		open();
		biz_food_Materials obj = new biz_food_Materials();
		String sql = "select * from "+biz_food_Materials+" where "+i_LocationID+" = "+LocationID;
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		// With no match, the empty model built above is returned. When several rows match, each
		// one overwrites obj, so the last row read wins.
		while (c.getPosition() != c.getCount())
		{
			obj = getByCursor(c);
			c.moveToNext();
		}
		c.close();
		close();
		return obj;
	}
	
	/**
	 * 根据网络id获取数据
	 * 
	 * @param WebID
	 * @return
	 */
	public biz_food_Materials getByWebID(int WebID)
	{
		open();
		biz_food_Materials obj = new biz_food_Materials();
		// Same lookup as getByLocationID but on i_MaterialsID, which the schema does not make
		// unique, so duplicates return the last row read.
		String sql = "select * from "+biz_food_Materials+" where "+i_MaterialsID+" = "+WebID;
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

	/**
	 * 批量入库
	 * @param list
	 */
	public void add(List<biz_food_Materials> list)
	{
		open();
		// All rows share one open()/close() pair and no transaction is begun here.
		// SQLiteDatabase.insert returns -1 for a rejected row instead of throwing, so the loop
		// goes on to the next row.
		for (biz_food_Materials obj : list)
		{
			ContentValues values = new ContentValues();
			// i_LocationID is not put, so SQLite assigns the next key for each row.
			values.put(DBbiz_food_Materials.i_MaterialsID, obj.getI_MaterialsID());
			values.put(DBbiz_food_Materials.vc_Name, obj.getVc_Name());
			values.put(DBbiz_food_Materials.vc_Alias, obj.getVc_Alias());
			values.put(DBbiz_food_Materials.vc_Introduction, obj.getVc_Introduction());
			values.put(DBbiz_food_Materials.i_MaterialsTypeID, obj.getI_MaterialsTypeID());
			
			values.put(DBbiz_food_Materials.vc_FiveLine, obj.getVc_FiveLine());
			values.put(DBbiz_food_Materials.vc_Appetite, obj.getVc_Appetite());
			values.put(DBbiz_food_Materials.vc_Appropriate, obj.getVc_Appropriate());
			values.put(DBbiz_food_Materials.vc_Taboo, obj.getVc_Taboo());
			values.put(DBbiz_food_Materials.vc_CollocationIDs, obj.getVc_CollocationIDs());
			
			values.put(DBbiz_food_Materials.vc_Nutrition, obj.getVc_Nutrition());
			values.put(DBbiz_food_Materials.vc_Effect, obj.getVc_Effect());
			values.put(DBbiz_food_Materials.vc_EdibleTaboo, obj.getVc_EdibleTaboo());
			values.put(DBbiz_food_Materials.vc_Choose, obj.getVc_Choose());
			values.put(DBbiz_food_Materials.vc_Storage, obj.getVc_Storage());
			values.put(DBbiz_food_Materials.vc_CookingSkills, obj.getVc_CookingSkills());
			
			// insert returns the new row id as a long; the cast keeps only its int part, and the
			// value is only printed.
			int result = (int) db.insert(
					DBbiz_food_Materials.biz_food_Materials, null, values);
			System.out.println("食材表="+result);
		}
		close();
	}
	
	/**
	 * 存储数据
	 * 
	 * @param obj
	 * @return
	 */
	public int add(biz_food_Materials obj)
	{
		open();
		ContentValues values = new ContentValues();
		values.put(DBbiz_food_Materials.i_MaterialsID, obj.getI_MaterialsID());
		values.put(DBbiz_food_Materials.vc_Name, obj.getVc_Name());
		values.put(DBbiz_food_Materials.vc_Alias, obj.getVc_Alias());
		values.put(DBbiz_food_Materials.vc_Introduction, obj.getVc_Introduction());
		values.put(DBbiz_food_Materials.i_MaterialsTypeID, obj.getI_MaterialsTypeID());
		
		values.put(DBbiz_food_Materials.vc_FiveLine, obj.getVc_FiveLine());
		values.put(DBbiz_food_Materials.vc_Appetite, obj.getVc_Appetite());
		values.put(DBbiz_food_Materials.vc_Appropriate, obj.getVc_Appropriate());
		values.put(DBbiz_food_Materials.vc_Taboo, obj.getVc_Taboo());
		values.put(DBbiz_food_Materials.vc_CollocationIDs, obj.getVc_CollocationIDs());
		
		values.put(DBbiz_food_Materials.vc_Nutrition, obj.getVc_Nutrition());
		values.put(DBbiz_food_Materials.vc_Effect, obj.getVc_Effect());
		values.put(DBbiz_food_Materials.vc_EdibleTaboo, obj.getVc_EdibleTaboo());
		values.put(DBbiz_food_Materials.vc_Choose, obj.getVc_Choose());
		values.put(DBbiz_food_Materials.vc_Storage, obj.getVc_Storage());
		values.put(DBbiz_food_Materials.vc_CookingSkills, obj.getVc_CookingSkills());
		
		// Returns the new i_LocationID, or -1 when SQLite rejects the row.
		int result = (int) db.insert(
				DBbiz_food_Materials.biz_food_Materials, null, values);
		close();
		return result;
	}
	
	/**
	 * 根据模型中的ID值修改相应的记录
	 * 
	 * @param obj
	 * @return
	 */
	public int update(biz_food_Materials obj)
	{
		open();
		// Rows are matched on the model's i_LocationID, bound through the ? placeholder;
		// concatenating it with "" gives its decimal text.
		String where = DBbiz_food_Materials.i_LocationID + " = ?";
		String[] whereValue = { obj.getI_LocationID() + "" };
		
		ContentValues values = new ContentValues();
		// i_LocationID is not in values, so the key never changes. Every other column is
		// overwritten, with NULL wherever a getter returns null.
		values.put(DBbiz_food_Materials.i_MaterialsID, obj.getI_MaterialsID());
		values.put(DBbiz_food_Materials.vc_Name, obj.getVc_Name());
		values.put(DBbiz_food_Materials.vc_Alias, obj.getVc_Alias());
		values.put(DBbiz_food_Materials.vc_Introduction, obj.getVc_Introduction());
		values.put(DBbiz_food_Materials.i_MaterialsTypeID, obj.getI_MaterialsTypeID());
		
		values.put(DBbiz_food_Materials.vc_FiveLine, obj.getVc_FiveLine());
		values.put(DBbiz_food_Materials.vc_Appetite, obj.getVc_Appetite());
		values.put(DBbiz_food_Materials.vc_Appropriate, obj.getVc_Appropriate());
		values.put(DBbiz_food_Materials.vc_Taboo, obj.getVc_Taboo());
		values.put(DBbiz_food_Materials.vc_CollocationIDs, obj.getVc_CollocationIDs());
		
		values.put(DBbiz_food_Materials.vc_Nutrition, obj.getVc_Nutrition());
		values.put(DBbiz_food_Materials.vc_Effect, obj.getVc_Effect());
		values.put(DBbiz_food_Materials.vc_EdibleTaboo, obj.getVc_EdibleTaboo());
		values.put(DBbiz_food_Materials.vc_Choose, obj.getVc_Choose());
		values.put(DBbiz_food_Materials.vc_Storage, obj.getVc_Storage());
		values.put(DBbiz_food_Materials.vc_CookingSkills, obj.getVc_CookingSkills());
		
		// Returns the number of rows changed: 0 when no row has that key, at most 1 since the key
		// is the primary key.
		int result = db.update(DBbiz_food_Materials.biz_food_Materials,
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
		String sql = "delete from " + DBbiz_food_Materials.biz_food_Materials;
		// The condition is trimmed before the empty test, so a blank or whitespace-only where
		// deletes every row.
		if (!where.trim().equals(""))
		{
			sql += " where " + where;
		}
		// execSQL returns nothing, so callers get no count of deleted rows.
		db.execSQL(sql);
		close();
	}
	
	/**
	 * Reads by column position, relying on select * returning columns in CREATE TABLE order: 0
	 * i_LocationID, 1 i_MaterialsID, 2 vc_Name and so on up to 16 vc_CookingSkills. Adding or
	 * reordering a column shifts every index after it.
	 */
	private biz_food_Materials getByCursor(Cursor c)
	{
		biz_food_Materials obj = new biz_food_Materials();
		obj.setI_LocationID(c.getInt(0));
		obj.setI_MaterialsID(c.getInt(1));
		obj.setVc_Name(c.getString(2));
		obj.setVc_Alias(c.getString(3));
		obj.setVc_Introduction(c.getString(4));
		obj.setI_MaterialsTypeID(c.getInt(5));
		
		obj.setVc_FiveLine(c.getString(6));
		obj.setVc_Appetite(c.getString(7));
		obj.setVc_Appropriate(c.getString(8));
		obj.setVc_Taboo(c.getString(9));
		obj.setVc_CollocationIDs(c.getString(10));
		
		obj.setVc_Nutrition(c.getString(11));
		obj.setVc_Effect(c.getString(12));
		obj.setVc_EdibleTaboo(c.getString(13));
		obj.setVc_Choose(c.getString(14));
		obj.setVc_Storage(c.getString(15));
		obj.setVc_CookingSkills(c.getString(16));
		
		return obj;
	}
	
}
