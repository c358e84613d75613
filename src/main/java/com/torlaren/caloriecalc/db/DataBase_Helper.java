/*
 * Creates the app's SQLite database on first use. onCreate checks the helper's new file for a
 * prebuilt table; if it is absent, it recreates the file, joins four asset parts into it with
 * copyBigDataBase, then opens that file through getDataBase to add the two user tables; otherwise
 * it adds them on the helper's own handle. DB_PATH, set by the one-argument constructor, gives the
 * directory for every file step, and it must be set before onCreate runs.
 */
package com.torlaren.caloriecalc.db;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataBase_Helper extends SQLiteOpenHelper{

    private final Context mContext;
    private static final int DATABASE_VERSION = 1;//数据库版本
    
    private static final String  DB_NAME = "CalorieCaleDataBase.db";//指定你的数据库名
    public static final String  PACKAGE_NAME = "com.torlaren.caloriecalc";//指定你的项目名字


    private static String DB_PATH;          //应用程序的数据库目录
    private static String ASSETS_NAME = DB_NAME+".3h";
    private static final int  ASSETS_SUFFIX_BEGIN = 0;
    /**
     * BEGIN 0 and END 3 are both included, giving four parts, ASSETS_NAME plus "0" through
     * ASSETS_NAME plus "3".
     */
    private static final int  ASSETS_SUFFIX_END = 3;
    /**
     * @param context //上下文
     * @param name    //数据库名字
     * @param factory //游标 通常是null
     * @param version //当前版本号
     */
    public DataBase_Helper(Context context, String name,
                           SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
        mContext =context;
    }

    public DataBase_Helper(Context c){
        super(c, DB_NAME, null, DATABASE_VERSION);
        mContext = c;
        // DB_PATH is static and set only here; the four-argument constructor leaves it as it was,
        // so onCreate's file paths depend on this constructor having run.
        DB_PATH = c.getDatabasePath(DB_NAME).getParent()+"/";
    }
    /**
     * 当数据库第一次被创建的时候调用的方法
     * 适合在这个方法里面把数据库的表结构定义出来
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        boolean b_isCreate = true;
        Log.e("onCreate", "start create table");
        // The asset parts are copied in only when the file does not hold the prebuilt tables yet.
        boolean dbExist = checkDataBase(db);		//判断预置数据是否存在，若不存在则执行导入，否则直接打开数据库
        // 如果预置数据不存在，把assets目录中的数据库分卷复制到DB_PATH目录中
        if(dbExist){
            Log.e("onCreate", "数据库已经存在");
        }
        else{
            try {
                File dir = new File(DB_PATH);
                if(!dir.exists()) dir.mkdirs();
                File dbf = new File(DB_PATH+DB_NAME);
                if(dbf.exists())dbf.delete();
                SQLiteDatabase.openOrCreateDatabase(dbf, null).close();
                copyBigDataBase();
            } catch (Exception e) {
                Log.e("onCreate", "数据库创建失败");
                // An Error rather than an exception, so callers catching Exception do not stop it
                // and database creation aborts.
                throw new Error("数据库创建失败");
            }
        }

        // After a copy a second handle opens the copied file directly; otherwise the tables go
        // into the helper's own db, whose transaction locks out a second handle. IF NOT EXISTS
        // keeps any copied tables and data.
        SQLiteDatabase dataBase = dbExist ? db : getDataBase();
        
        String createTablebiz_user_UserInfo= "CREATE TABLE IF NOT EXISTS biz_user_UserInfo " +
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
        String createTablebiz_user_CalorieKacl= "CREATE TABLE IF NOT EXISTS biz_user_CalorieKacl " +
                "(i_CalorieKaclID INTEGER PRIMARY KEY," +
                "i_UserInfoID INTEGER," +
                "vc_Date VARCHAR," +
                "i_UserGetKacl INTEGER," +
                "i_UserOutKacl INTEGER," +
                "vc_Data1 VARCHAR," +
                "vc_Data2 VARCHAR," +
                "i_Data1 INTEGER," +
                "i_Data2 INTEGER);";

        
        // 创建表格表
        dataBase.execSQL(createTablebiz_user_UserInfo);
        dataBase.execSQL(createTablebiz_user_CalorieKacl);

        // Only the second handle is closed; db belongs to SQLiteOpenHelper, which still finishes
        // its creation transaction after onCreate returns.
        if (dataBase != null && dataBase != db) {
            dataBase.close();
            Log.e("onCreate", "关闭数据库");
        }
    }

    /**
     * 当你的数据库版本号增大的时候，这个方法会被调用
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /******************************* Database Operator***********************************/
    /**
     * 检查预置的数据是否已在库中。onCreate 之前 helper 已建好这个文件，所以查的是 helper 自己连接上的预置表
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase(SQLiteDatabase db) {
        // Counts sqlite_master entries whose name equals DBbiz_cc_Sports.biz_cc_Sports; any count
        // above 0 means the copied tables are already in this file.
        return DatabaseUtils.queryNumEntries(db, "sqlite_master", "name = ?",
                new String[]{ DBbiz_cc_Sports.biz_cc_Sports }) > 0;
    }

    /**
     * 以读写方式打开数据库，失败时返回null
     */
    private SQLiteDatabase getDataBase(){
        // Stays null if openDatabase throws, so callers must handle a null handle.
        SQLiteDatabase checkDB = null;

        String myPath = DB_PATH + DB_NAME;
        try{
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch(Exception e){
            //数据库还没创建，打开失败
            Log.e("DataBaseHelper","数据库不存在："+myPath);

        }
        return checkDB;
    }

    /**
     * 从assets拷贝数据库到应用程序的数据库目录
     */
    private void copyBigDataBase() throws IOException{

        String outFileName = DB_PATH + DB_NAME;
        // The output file is truncated first and parts are appended in suffix order, so the parts
        // must be consecutive slices of one database file.
        OutputStream myOutput = new FileOutputStream(outFileName);
        InputStream myInput;
        byte[] buffer = new byte[1024];
        int length;
        for(int i = ASSETS_SUFFIX_BEGIN;i<ASSETS_SUFFIX_END+1;i++){
            myInput = mContext.getAssets().open(ASSETS_NAME+i);
            // read returns -1 at end of stream, which ends the loop; each pass copies at most 1024
            // bytes.
            while((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myInput.close();
        }

        myOutput.close();
        Log.e("copyBigDataBase", "数据库已经复制");
    }
}
