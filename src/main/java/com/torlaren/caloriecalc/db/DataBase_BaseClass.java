/*
 * Base for the table classes: open() builds one DataBase_Helper on first use and stores a writable
 * handle in db, and close() releases both, so every close must follow an open.
 */
package com.torlaren.caloriecalc.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DataBase_BaseClass {
	protected Context mCtx = null;
	protected SQLiteDatabase db;
	protected DataBase_Helper dbHelper;

	public DataBase_BaseClass(Context ctx) {
		try {
			mCtx = ctx.createPackageContext(DataBase_Helper.PACKAGE_NAME,
					Context.CONTEXT_IGNORE_SECURITY);
		} catch (Exception e) {
			// On failure mCtx stays null and open() passes it on to the helper.
			Log.e("DBbiz_BaseClass", e.getMessage());
		}
	}

	public void open() throws SQLException {
		if (dbHelper == null) {
			dbHelper = new DataBase_Helper(mCtx);
		}
		db = dbHelper.getWritableDatabase();
	}

	public void close() {
		if (db.isOpen())
			db.close();
		dbHelper.close();
	}
}
