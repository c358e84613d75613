/*
 * Keeps per-user calorie records in the biz_user_CalorieKacl SQLite table and maps them to and
 * from biz_user_CalorieKacl model objects. Each public method calls the base class open(), runs
 * one query or write on the shared db handle, closes any cursor, then calls close(), so no
 * connection stays open between calls. Reads build objects through getByCursor, which maps columns
 * by position, and inserts and updates fill ContentValues from the model's getters.
 */
package com.torlaren.caloriecalc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.torlaren.caloriecalc.model.biz_user_CalorieKacl;

import java.util.ArrayList;
import java.util.List;

public class DBbiz_user_CalorieKacl extends DataBase_BaseClass {
	//数据库的表名 和 字段名
	public static final String biz_user_CalorieKacl="biz_user_CalorieKacl";
	public static final String i_CalorieKaclID="i_CalorieKaclID";
	public static final String i_UserInfoID="i_UserInfoID";
	public static final String vc_Date="vc_Date";
	public static final String i_UserGetKacl="i_UserGetKacl";
	public static final String i_UserOutKacl="i_UserOutKacl";
	public static final String vc_Data1="vc_Data1";
	public static final String vc_Data2="vc_Data2";
	public static final String i_Data1="i_Data1";
	public static final String i_Data2="i_Data2";
	
	//创建数据库的SQL 语句
	public static final String  createTablebiz_user_CalorieKacl= "CREATE TABLE IF NOT EXISTS biz_user_CalorieKacl " +
	        "(i_CalorieKaclID INTEGER PRIMARY KEY," +
	        "i_UserInfoID INTEGER," +
	        "vc_Date VARCHAR," +
	        "i_UserGetKacl INTEGER," +
	        "i_UserOutKacl INTEGER," +
	        "vc_Data1 VARCHAR," +
	        "vc_Data2 VARCHAR," +
	        "i_Data1 INTEGER," +
	        "i_Data2 INTEGER);";


	//构造函数
	public DBbiz_user_CalorieKacl(Context ctx){
		super(ctx);
	}

	/**
	 * 获取 表的总的记录数
	 */
	public int getCount(){
		int result=0;
		open();
		// A count query always yields exactly one row, so reading column 0 after moveToFirst works
		// even on an empty table.
		String sql="select count (*) from "+biz_user_CalorieKacl;
		Cursor c=db.rawQuery(sql, null);
		c.moveToFirst();
		result=c.getInt(0);
		
		c.close();
		close();
		return result;
	}

    /**
     * 根据where条件进行查询
     */
    public List<biz_user_CalorieKacl> getByWhere(String where){
		open();
		List<biz_user_CalorieKacl> list=new ArrayList<biz_user_CalorieKacl>();
		biz_user_CalorieKacl obj;
		String sql="select * from "+biz_user_CalorieKacl;
		// The where text is appended as given after "where"; an empty string returns every row,
		// and a null where throws NullPointerException.
		if(!where.equals("")){
			sql += " where "+where;
		}
		Cursor c=db.rawQuery(sql, null);
		c.moveToFirst();
		// On an empty result moveToFirst leaves the position equal to the count of 0, so the body
		// never runs; with three rows it visits positions 0, 1 and 2, and the last moveToNext sets
		// the position to 3 and ends the loop.
		while(c.getPosition()!=c.getCount()){
			obj=getByCursor(c);
			list.add(obj);
			c.moveToNext();
		}
		
		c.close();
		close();
		return list;
	}

    /**
     * 添加数据
     */
    public void add(List<biz_user_CalorieKacl> list){
		open();
		for(biz_user_CalorieKacl obj:list){
			ContentValues values = new ContentValues();
			// i_CalorieKaclID is left out, so SQLite assigns the INTEGER PRIMARY KEY itself.
			values.put(i_UserInfoID, obj.getI_UserInfoID());
			values.put(vc_Date, obj.getVc_Date());
			values.put(i_UserGetKacl, obj.getI_UserGetKacl());
			values.put(i_UserOutKacl, obj.getI_UserOutKacl());
			values.put(vc_Data1, obj.getVc_Data1());
			values.put(vc_Data2, obj.getVc_Data2());
			values.put(i_Data1, obj.getI_Data1());
			values.put(i_Data2, obj.getI_Data2());               
			    
			
             //此处的result表示新插入行的ID  
            int result = (int) db.insert(biz_user_CalorieKacl, null, values);
            System.out.println("result=" + result);  
         
		}
		
		close();
	}

    /**
     * 添加数据，返回新插入行的ID
     */
    public int add(biz_user_CalorieKacl obj){
		open();
		ContentValues values = new ContentValues();
		values.put(i_UserInfoID, obj.getI_UserInfoID());
		values.put(vc_Date, obj.getVc_Date());
		values.put(i_UserGetKacl, obj.getI_UserGetKacl());
		values.put(i_UserOutKacl, obj.getI_UserOutKacl());
		values.put(vc_Data1, obj.getVc_Data1());
		values.put(vc_Data2, obj.getVc_Data2());
		values.put(i_Data1, obj.getI_Data1());
		values.put(i_Data2, obj.getI_Data2());
		
        //此处的result表示新插入行的ID
        int result = (int) db.insert(biz_user_CalorieKacl, null, values);
		
		close();
		// Holds the id SQLite assigned, or -1 when db.insert fails.
		return result;
	}

    /**
     * 更新数据，返回受影响的条数
     */
    public int update(biz_user_CalorieKacl obj){
		open();
		
		// Only the row whose i_CalorieKaclID equals the model's id changes; because the id is the
		// primary key the count is 0 or 1.
		String where = i_CalorieKaclID+" = ?";
		String[] whereValue ={obj.getI_CalorieKaclID()+""};
		ContentValues  values = new ContentValues();
		values.put(i_UserInfoID, obj.getI_UserInfoID());
		values.put(vc_Date, obj.getVc_Date());
		values.put(i_UserGetKacl, obj.getI_UserGetKacl());
		values.put(i_UserOutKacl, obj.getI_UserOutKacl());
		values.put(vc_Data1, obj.getVc_Data1());
		values.put(vc_Data2, obj.getVc_Data2());
		values.put(i_Data1, obj.getI_Data1());
		values.put(i_Data2, obj.getI_Data2());
		
		
		int count=db.update(biz_user_CalorieKacl, values, where, whereValue);
		
		close();
		return count;
	}

    /**
     * 根据条件删除记录，或者全部删除
     */
    public void delete(String where){
		open();
		String sql="delete from "+biz_user_CalorieKacl;
		// Unlike getByWhere, a blank or whitespace-only where counts as empty here and deletes
		// every row.
		if(!where.trim().equals("")){
			sql += " where "+where;
		}
		db.execSQL(sql);
		close();
	}

    /**
     * 获取数据
     */
    private biz_user_CalorieKacl getByCursor(Cursor c){
    	biz_user_CalorieKacl obj=new biz_user_CalorieKacl();
    	// Indexes follow the CREATE TABLE column order that select * returns, for example index 2
    	// is vc_Date and index 4 is i_UserOutKacl.
    	obj.setI_CalorieKaclID(c.getInt(0));
    	obj.setI_UserInfoID(c.getInt(1));
    	obj.setVc_Date(c.getString(2));
    	obj.setI_UserGetKacl(c.getInt(3));
    	obj.setI_UserOutKacl(c.getInt(4));
    	obj.setVc_Data1(c.getString(5));
    	obj.setVc_Data2(c.getString(6));
    	obj.setI_Data1(c.getInt(7));
    	obj.setI_Data2(c.getInt(8));
    	return obj;
    }


}
