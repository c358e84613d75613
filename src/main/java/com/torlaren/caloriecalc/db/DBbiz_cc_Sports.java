/*
 * Stores and reads sport rows, each with a name, a calorie cost kept as text and a description, in
 * the biz_cc_Sports table. It works through the db handle inherited from DataBase_BaseClass. Each
 * query opens the database, maps cursor rows by position in getByCursor, and closes it before
 * returning. Besides filtered and single-row lookups, it offers a name search and a paged list
 * built with SQLite LIMIT.
 */
package com.torlaren.caloriecalc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.torlaren.caloriecalc.model.biz_cc_Sports;

import java.util.ArrayList;
import java.util.List;

public class DBbiz_cc_Sports extends DataBase_BaseClass {
	public DBbiz_cc_Sports(Context ctx){
		super(ctx);
	}
	
	public static final String biz_cc_Sports = "biz_cc_Sports";
	public static final String i_LocationID = "i_LocationID";
	public static final String i_SportsID = "i_SportsID";
	public static final String vc_SportsName = "vc_SportsName";
	public static final String vc_CalorieCost = "vc_CalorieCost";
	public static final String vc_Description = "vc_Description";
	/**
	 * Column order fixes positions 0 to 4 read by getByCursor. vc_CalorieCost is VARCHAR, so it
	 * comes back as a String.
	 */
	public static final String createTablebiz_cc_Sports = "CREATE TABLE IF NOT EXISTS biz_cc_Sports ("
								 +i_LocationID + " INTEGER PRIMARY KEY,"
								 +i_SportsID + " INTEGER,"
								 +vc_SportsName + " VARCHAR,"
								 +vc_CalorieCost + " VARCHAR,"
								 +vc_Description + " VARCHAR"
								 +");";
	public static final String dropTablebiz_cc_Sports ="DROP TABLE biz_cc_Sports;";
	
	
	/**
	 * Gives 0 instead of throwing when the query fails.
	 */
	public int getCount() {
		int count = 0;
		try{
			open();
			String sql = "select count (*) from "+biz_cc_Sports;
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
	
	public List<biz_cc_Sports> getByWhere(String where){
		open();
		List<biz_cc_Sports> list = new ArrayList<biz_cc_Sports>();
		String sql = "select * from "+biz_cc_Sports;
		if(!where.equals(""))
		{
			sql+=" where "+where;
		}
		
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while(c.getPosition() != c.getCount()){
			biz_cc_Sports obj = this.getByCursor(c);
			list.add(obj);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
	
	/**
	 * Matches on i_SportsID. The last match wins, and no match yields a new empty biz_cc_Sports,
	 * not null.
	 */
	public biz_cc_Sports getByWebID(int webID){
		open();
		biz_cc_Sports obj = new biz_cc_Sports();
		String sql = "select * from "+biz_cc_Sports+ " where i_SportsID = "+webID;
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
	 * Inserts share one open database; the -1 from a failed insert is only printed.
	 */
	public void add(List<biz_cc_Sports> list){
		open();
		for(biz_cc_Sports obj:list){
			ContentValues values = new ContentValues();
			values.put(i_SportsID, obj.getI_SportsID());
			values.put(vc_SportsName, obj.getVc_SportsName());
			values.put(vc_CalorieCost, obj.getVc_CalorieCost());
			values.put(vc_Description, obj.getVc_Description());
			int result = (int) this.db.insert(biz_cc_Sports, null, values);
			System.out.println("result="+result);
		}
		close();
	}
	public int add(biz_cc_Sports obj){
		open();
		ContentValues values = new ContentValues();
		values.put(i_SportsID, obj.getI_SportsID());
		values.put(vc_SportsName, obj.getVc_SportsName());
		values.put(vc_CalorieCost, obj.getVc_CalorieCost());
		values.put(vc_Description, obj.getVc_Description());
		int result = (int) this.db.insert(biz_cc_Sports, null, values);
		close();
		return result;
	}
	
	/**
	 * Keyed on i_LocationID, the local primary key, not on i_SportsID.
	 */
	public int update(biz_cc_Sports obj){
		open();
		String where = i_LocationID + " = ?";
        String[] whereValue ={ obj.getI_LocationID() + "" };
		ContentValues values = new ContentValues();
		values.put(i_SportsID, obj.getI_SportsID());
		values.put(vc_SportsName, obj.getVc_SportsName());
		values.put(vc_CalorieCost, obj.getVc_CalorieCost());
		values.put(vc_Description, obj.getVc_Description());
		int result = this.db.update(biz_cc_Sports, values, where, whereValue);
		close();
		return result;
	}
	
	
	/**
	 * An empty or blank where removes all rows.
	 */
	public void delete(String where){
		open();
		String sql = "delete from "+biz_cc_Sports;
		if(!where.trim().equals("")){
			sql+=" where "+where;
		}
		this.db.execSQL(sql);
		close();
	}
	
	/**
	 * Fits only select * rows of this table.
	 */
	private biz_cc_Sports getByCursor(Cursor c){
		biz_cc_Sports obj = new biz_cc_Sports();
		obj.setI_LocationID(c.getInt(0));
		obj.setI_SportsID(c.getInt(1));
		obj.setVc_SportsName(c.getString(2));
		obj.setVc_CalorieCost(c.getString(3));
		obj.setVc_Description(c.getString(4));
		return obj;
	}
	/**
	 * Wrapping the keyword in % matches any name containing it. Any % or _ inside the keyword also
	 * acts as a wildcard. Returns null when nothing matches, otherwise the last row read.
	 */
	public biz_cc_Sports getByKeyName(String keyword){
		open();
		biz_cc_Sports obj = null;
		String sql = "select * from "+biz_cc_Sports+ " where "+vc_SportsName+" like ?";
		Cursor c = db.rawQuery(sql, new String[]{ "%"+keyword+"%" });
		c.moveToFirst();
		while(c.getPosition() != c.getCount()){
			obj = this.getByCursor(c);
			c.moveToNext();
		}
		c.close();
		close();
		return obj;
	}
	public List<biz_cc_Sports> getPageList(int dbPageSize, int dbPage) {
		open();
		List<biz_cc_Sports> list = new ArrayList<biz_cc_Sports>();
		// dbPage starts at 1: dbPageSize 20 and dbPage 2 give LIMIT 20,20, which returns rows 21
		// to 40. No ORDER BY is given, so each page follows the order in which SQLite returns the
		// rows.
		String sql = "select * from "+biz_cc_Sports+ " LIMIT "+(dbPage-1)*dbPageSize+","+dbPageSize;
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while(c.getPosition() != c.getCount()){
			biz_cc_Sports obj = this.getByCursor(c);
			list.add(obj);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
}
