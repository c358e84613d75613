/*
 * Stores and reads rows of the biz_cc_Order table through the db handle inherited from
 * DataBase_BaseClass. Each row links a material to an order position and an si_type value. Query
 * methods open the database, copy cursor rows into biz_cc_Order objects by column position, and
 * close it again. DBbiz_cc_Measure left-joins this table to filter materials by si_type and sort
 * them by i_OrderID.
 */
package com.torlaren.caloriecalc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.torlaren.caloriecalc.model.biz_cc_Order;

import java.util.ArrayList;
import java.util.List;

public class DBbiz_cc_Order extends DataBase_BaseClass {
	public DBbiz_cc_Order(Context ctx){
		super(ctx);
	}
	
	public static final String biz_cc_Order = "biz_cc_Order";
	public static final String i_LocationID = "i_LocationID";
	public static final String i_OrderID = "i_OrderID";
	public static final String i_MaterialsID = "i_MaterialsID";
	public static final String si_type = "si_type";
	/**
	 * getByCursor reads columns 0 to 3 in this order. i_LocationID is an INTEGER PRIMARY KEY, so
	 * SQLite assigns it when add leaves it out.
	 */
	public static final String createTablebiz_cc_Order = "CREATE TABLE IF NOT EXISTS biz_cc_Order ("
								 +i_LocationID + " INTEGER PRIMARY KEY,"
								 +i_OrderID + " INTEGER,"
								 +i_MaterialsID + " INTEGER,"
								 +si_type + " INTEGER"
								 +");";
	public static final String dropTablebiz_cc_Order ="DROP TABLE biz_cc_Order;";
	
	/**
	 * Gives 0 instead of throwing when the query fails.
	 */
	public int getCount() {
		int count = 0;
		try{
			open();
			String sql = "select count (*) from "+biz_cc_Order;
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
	
	
	
	/**
	 * An empty where returns every row; any other text is appended after " where " unchanged.
	 */
	public List<biz_cc_Order> getByWhere(String where){
		open();
		List<biz_cc_Order> list = new ArrayList<biz_cc_Order>();
		String sql = "select * from "+biz_cc_Order;
		if(!where.equals(""))
		{
			sql+=" where "+where;
		}
		
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		while(c.getPosition() != c.getCount()){
			biz_cc_Order obj = this.getByCursor(c);
			list.add(obj);
			c.moveToNext();
		}
		c.close();
		close();
		return list;
	}
	
	/**
	 * Looks up by i_OrderID. The last matching row wins, and no match returns a new empty
	 * biz_cc_Order rather than null.
	 */
	public biz_cc_Order getByWebID(int webID){
		open();
		biz_cc_Order obj = new biz_cc_Order();
		String sql = "select * from "+biz_cc_Order+ " where "+i_OrderID+" = "+webID;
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
	 * All inserts share one open database; a failed insert's -1 is only printed.
	 */
	public void add(List<biz_cc_Order> list){
		open();
		for(biz_cc_Order obj:list){
			ContentValues values = new ContentValues();
			values.put(i_OrderID, obj.getI_OrderID());
			values.put(i_MaterialsID, obj.getI_MaterialsID());
			values.put(si_type, obj.getSi_type());
			int result = (int) this.db.insert(biz_cc_Order, null, values);
			System.out.println("result="+result);
		}
		close();
	}
	/**
	 * Returns the new row id cast to int, or -1 when the insert fails.
	 */
	public int add(biz_cc_Order obj){
		open();
		ContentValues values = new ContentValues();
		values.put(i_OrderID, obj.getI_OrderID());
		values.put(i_MaterialsID, obj.getI_MaterialsID());
		values.put(si_type, obj.getSi_type());
		int result = (int) this.db.insert(biz_cc_Order, null, values);
		close();
		return result;
	}
	
	/**
	 * Matches on i_LocationID, the local key, and returns the number of rows changed.
	 */
	public int update(biz_cc_Order obj){
		open();
		String where = i_LocationID + " = ?";
        String[] whereValue ={ obj.getI_LocationID() + "" };
		ContentValues values = new ContentValues();
		values.put(i_OrderID, obj.getI_OrderID());
		values.put(i_MaterialsID, obj.getI_MaterialsID());
		values.put(si_type, obj.getSi_type());
		int result = this.db.update(biz_cc_Order, values, where, whereValue);
		close();
		return result;
	}
	
	
	/**
	 * A blank or empty where deletes the whole table.
	 */
	public void delete(String where){
		open();
		String sql = "delete from "+biz_cc_Order;
		if(!where.trim().equals("")){
			sql+=" where "+where;
		}
		this.db.execSQL(sql);
		close();
	}
	
	/**
	 * Reads si_type with getInt, so unlike the measure queries there is no -1 mapping for NULL.
	 */
	private biz_cc_Order getByCursor(Cursor c){
		biz_cc_Order obj = new biz_cc_Order();
		obj.setI_LocationID(c.getInt(0));
		obj.setI_OrderID(c.getInt(1));
		obj.setI_MaterialsID(c.getInt(2));
		obj.setSi_type(c.getInt(3));
		return obj;
	}
	/**
	 * Matches the keyword against the name of the order's material. Returns null when nothing
	 * matches, otherwise the last matching row.
	 */
	public biz_cc_Order getByKeyName(String keyword){
		open();
		biz_cc_Order obj = null;
		// Only o.* is selected, so getByCursor's column positions still match the order table.
		String sql = "select o.* from "+biz_cc_Order+ " o join biz_food_Materials m on o."+i_MaterialsID+" = m.i_MaterialsID where m.vc_Name like ?";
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
}
