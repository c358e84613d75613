/*
 * Keeps user profile rows in the biz_user_UserInfo SQLite table and maps them to and from
 * biz_user_UserInfo model objects. Every public method brackets its work with the base class
 * open() and close(), so each call gets a fresh writable handle and releases it before returning;
 * cursors are closed before the connection. Queries turn rows into objects through getByCursor by
 * column position, while add and update copy every model field except the id into ContentValues.
 * update and delete pick rows differently: update binds the id as an argument, delete appends
 * caller-supplied SQL.
 */
package com.torlaren.caloriecalc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.torlaren.caloriecalc.model.biz_user_UserInfo;

import java.util.ArrayList;
import java.util.List;

public class DBbiz_user_UserInfo extends DataBase_BaseClass {
	//数据库的表名 和 字段名
	public static final String biz_user_UserInfo="biz_user_UserInfo";
	public static final String i_UserInfoID="i_UserInfoID";
	public static final String vc_UserName="vc_UserName";
	public static final String si_Sex="si_Sex";
	public static final String si_Age="si_Age";
	public static final String i_height="i_height";
	public static final String i_weight="i_weight";
	public static final String i_yaowei="i_yaowei";
	public static final String i_tunwei="i_tunwei";
	public static final String i_shouwanwei="i_shouwanwei";
	public static final String i_qiantunwei="i_qiantunwei";
	public static final String vc_BMI="vc_BMI";
	public static final String i_BiaoZhunWeight="i_BiaoZhunWeight";
	public static final String i_Obesity="i_Obesity";
	public static final String i_DateKacl="i_DateKacl";
	public static final String i_LaoDongQiangDu="i_LaoDongQiangDu";
	public static final String vc_Data1="vc_Data1";
	public static final String vc_Data2="vc_Data2";
	public static final String i_Data1="i_Data1";
	public static final String i_Data2="i_Data2";

    //创建数据库的SQL 语句
    public static final String  createTablebiz_user_UserInfo= "CREATE TABLE IF NOT EXISTS biz_user_UserInfo " +
            "(i_UserInfoID INTEGER PRIMARY KEY," +
            "vc_UserName VARCHAR," +
            "si_Sex INTEGER," +
            "si_Age INTEGER," +
            "i_height INTEGER," +
            "i_weight INTEGER," +
            "i_yaowei INTEGER," +
            "i_tunwei INTEGER," +
            "i_shouwanwei INTEGER," +
            "i_qiantunwei INTEGER," +
            "vc_BMI VARCHAR," +
            "i_BiaoZhunWeight INTEGER," +
            "i_Obesity INTEGER," +
            "i_DateKacl INTEGER," +
            "i_LaoDongQiangDu INTEGER," +
            "vc_Data1 VARCHAR," +
            "vc_Data2 VARCHAR," +
            "i_Data1 INTEGER," +
            "i_Data2 INTEGER);";


	//构造函数
	public DBbiz_user_UserInfo(Context ctx){
		super(ctx);
	}

	/**
	 * 获取 表的总的记录数
	 */
	public int getCount(){
		int result=0;
		open();
		// count(*) always returns one row, so column 0 is readable after moveToFirst even when the
		// table has no rows.
		String sql="select count (*) from "+biz_user_UserInfo;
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
    public List<biz_user_UserInfo> getByWhere(String where){
		open();
		List<biz_user_UserInfo> list=new ArrayList<biz_user_UserInfo>();
		biz_user_UserInfo obj;
		String sql="select * from "+biz_user_UserInfo;
		// The where string is placed after "where" unchanged; an empty string selects all rows,
		// and null throws NullPointerException at equals.
		if(!where.equals("")){
			sql += " where "+where;
		}
		Cursor c=db.rawQuery(sql, null);
		c.moveToFirst();
		// An empty result leaves the position at the count of 0, so nothing is read; for two rows
		// positions 0 and 1 are read, then moveToNext moves to 2, equal to the count, and the loop
		// stops.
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
    public void add(List<biz_user_UserInfo> list){
		open();
		// Inserts run one by one on the same connection; a failed row is not thrown but shows up
		// as result=-1 in the printed output.
		for(biz_user_UserInfo obj:list){
			ContentValues values = new ContentValues();
			// i_UserInfoID is not put, so SQLite assigns the INTEGER PRIMARY KEY; callers get the
			// new id only from the single-object add.
			values.put(vc_UserName, obj.getVc_UserName());
			values.put(si_Sex, obj.getSi_Sex());
			values.put(si_Age, obj.getSi_Age());
			values.put(i_height, obj.getI_height());
			values.put(i_weight, obj.getI_weight());
			values.put(i_yaowei, obj.getI_yaowei());
			values.put(i_tunwei, obj.getI_tunwei());
			values.put(i_shouwanwei, obj.getI_shouwanwei());
			values.put(i_qiantunwei, obj.getI_qiantunwei());
			values.put(vc_BMI, obj.getVc_BMI());
			values.put(i_BiaoZhunWeight, obj.getI_BiaoZhunWeight());
			values.put(i_Obesity, obj.getI_Obesity());
			values.put(i_DateKacl, obj.getI_DateKacl());
			values.put(i_LaoDongQiangDu, obj.getI_LaoDongQiangDu());
			values.put(vc_Data1, obj.getVc_Data1());
			values.put(vc_Data2, obj.getVc_Data2());
			values.put(i_Data1, obj.getI_Data1());
			values.put(i_Data2, obj.getI_Data2());               
			    
			
             //此处的result表示新插入行的ID  
            int result = (int) db.insert(biz_user_UserInfo, null, values);
            System.out.println("result=" + result);  
         
		}
		
		close();
	}

    /**
     * 添加数据，返回新插入行的ID
     */
    public int add(biz_user_UserInfo obj){
		open();
		ContentValues values = new ContentValues();
		values.put(vc_UserName, obj.getVc_UserName());
		values.put(si_Sex, obj.getSi_Sex());
		values.put(si_Age, obj.getSi_Age());
		values.put(i_height, obj.getI_height());
		values.put(i_weight, obj.getI_weight());
		values.put(i_yaowei, obj.getI_yaowei());
		values.put(i_tunwei, obj.getI_tunwei());
		values.put(i_shouwanwei, obj.getI_shouwanwei());
		values.put(i_qiantunwei, obj.getI_qiantunwei());
		// vc_BMI is stored as text while the other measurements are integers.
		values.put(vc_BMI, obj.getVc_BMI());
		values.put(i_BiaoZhunWeight, obj.getI_BiaoZhunWeight());
		values.put(i_Obesity, obj.getI_Obesity());
		values.put(i_DateKacl, obj.getI_DateKacl());
		values.put(i_LaoDongQiangDu, obj.getI_LaoDongQiangDu());
		values.put(vc_Data1, obj.getVc_Data1());
		values.put(vc_Data2, obj.getVc_Data2());
		values.put(i_Data1, obj.getI_Data1());
		values.put(i_Data2, obj.getI_Data2());
		
        //此处的result表示新插入行的ID
        int result = (int) db.insert(biz_user_UserInfo, null, values);
		
		close();
		// The id SQLite assigned to the new row, or -1 when db.insert fails.
		return result;
	}

    /**
     * 更新数据，返回受影响的条数
     */
    public int update(biz_user_UserInfo obj){
		open();
		
		String where = i_UserInfoID+" = ?";
		// Selection arguments are strings, so the int id is concatenated with an empty string; the
		// id column itself is never rewritten.
		String[] whereValue ={obj.getI_UserInfoID()+""};
		ContentValues  values = new ContentValues();
		values.put(vc_UserName, obj.getVc_UserName());
		values.put(si_Sex, obj.getSi_Sex());
		values.put(si_Age, obj.getSi_Age());
		values.put(i_height, obj.getI_height());
		values.put(i_weight, obj.getI_weight());
		values.put(i_yaowei, obj.getI_yaowei());
		values.put(i_tunwei, obj.getI_tunwei());
		values.put(i_shouwanwei, obj.getI_shouwanwei());
		values.put(i_qiantunwei, obj.getI_qiantunwei());
		values.put(vc_BMI, obj.getVc_BMI());
		values.put(i_BiaoZhunWeight, obj.getI_BiaoZhunWeight());
		values.put(i_Obesity, obj.getI_Obesity());
		values.put(i_DateKacl, obj.getI_DateKacl());
		values.put(i_LaoDongQiangDu, obj.getI_LaoDongQiangDu());
		values.put(vc_Data1, obj.getVc_Data1());
		values.put(vc_Data2, obj.getVc_Data2());
		values.put(i_Data1, obj.getI_Data1());
		values.put(i_Data2, obj.getI_Data2());
		
		
		// Number of rows changed, 0 or 1 since i_UserInfoID is the primary key; 0 means no row had
		// that id.
		int count=db.update(biz_user_UserInfo, values, where, whereValue);
		
		close();
		return count;
	}

    /**
     * 根据条件删除记录，或者全部删除
     */
    public void delete(String where){
		open();
		String sql="delete from "+biz_user_UserInfo;
		// A blank or whitespace-only where is treated as empty, unlike getByWhere, so the
		// statement clears the whole table.
		if(!where.trim().equals("")){
			sql += " where "+where;
		}
		db.execSQL(sql);
		close();
	}

    /**
     * 获取数据
     */
    private biz_user_UserInfo getByCursor(Cursor c){
    	biz_user_UserInfo obj=new biz_user_UserInfo();
    	// Indexes rely on select * returning columns in CREATE TABLE order, for example 10 is
    	// vc_BMI and 13 is i_DateKacl.
    	obj.setI_UserInfoID(c.getInt(0));
    	obj.setVc_UserName(c.getString(1));
    	obj.setSi_Sex(c.getInt(2));
    	obj.setSi_Age(c.getInt(3));
    	obj.setI_height(c.getInt(4));
    	obj.setI_weight(c.getInt(5));
    	obj.setI_yaowei(c.getInt(6));
    	obj.setI_tunwei(c.getInt(7));
    	obj.setI_shouwanwei(c.getInt(8));
    	obj.setI_qiantunwei(c.getInt(9));
    	obj.setVc_BMI(c.getString(10));
    	obj.setI_BiaoZhunWeight(c.getInt(11));
    	obj.setI_Obesity(c.getInt(12));
    	obj.setI_DateKacl(c.getInt(13));
    	obj.setI_LaoDongQiangDu(c.getInt(14));
    	obj.setVc_Data1(c.getString(15));
    	obj.setVc_Data2(c.getString(16));
    	obj.setI_Data1(c.getInt(17));
    	obj.setI_Data2(c.getInt(18));
    	return obj;
    }


}
