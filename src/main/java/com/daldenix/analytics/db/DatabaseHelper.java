/*
 * Opens the analytics SQLite database through ORMLite, creates the analytics table when the
 * database is first created, and hands out one cached DAO for its rows.
 */
package com.daldenix.analytics.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "daldenix_analytics.db";
	private static final int DATABASE_VERSION = 1;

	private Dao<AnalyticDbModel, Integer> analyticDbModelDao;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, AnalyticDbModel.class);
		} catch (SQLException e) {
			// onCreate cannot declare SQLException, so a failed table creation is rethrown
			// unchecked and stops database creation.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
	}

	public Dao<AnalyticDbModel, Integer> getAnalyticDbModelDao() throws SQLException {
		// The DAO is built on the first call and reused on every later one.
		if (analyticDbModelDao == null) {
			analyticDbModelDao = getDao(AnalyticDbModel.class);
		}
		return analyticDbModelDao;
	}
}
