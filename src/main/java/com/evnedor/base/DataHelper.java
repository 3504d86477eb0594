/*
 * Opens the app's SQLite file through ORMLite, creates the goods_area_list table when the file is
 * first made, and hands out that table's DAO.
 */
package com.evnedor.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evnedor.mlar.db.goods.GoodsAreaListModel;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's local database, opened through OpenHelperManager. It holds the cached area list.
 */
public class DataHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "mlar.db";
	/**
	 * Raising this makes the open call onUpgrade, which does nothing, so existing tables keep
	 * their old shape.
	 */
	private static final int DATABASE_VERSION = 1;

	public DataHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, GoodsAreaListModel.class);
		} catch (SQLException e) {
			// onCreate cannot throw SQLException, so a failed table creation surfaces as an
			// unchecked exception.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
			int newVersion) {
	}

	/**
	 * RuntimeExceptionDao turns SQLExceptions into unchecked ones, so callers such as
	 * GoodsHttpService need no checked catch.
	 */
	public RuntimeExceptionDao<GoodsAreaListModel, Integer> get_goods_area_list() {
		return getRuntimeExceptionDao(GoodsAreaListModel.class);
	}
}
