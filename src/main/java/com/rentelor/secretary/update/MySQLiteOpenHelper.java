/*
 * Opens the app's greenDAO store through DaoMaster.OpenHelper. When the schema version changes, it
 * hands the three tables to MigrationHelper instead of dropping them, so their rows survive.
 */
package com.rentelor.secretary.update;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.rentelor.secretary.bean.ConsumeRecordDao;
import com.rentelor.secretary.bean.ConsumeSessionDao;
import com.rentelor.secretary.bean.DaoMaster;
import com.rentelor.secretary.bean.ReserveAlertDao;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the local store; a newer schema keeps the rows that are there, column by column.
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only these three DAO classes are passed to MigrationHelper, which carries over the
        // columns that each old and new table share.
        MigrationHelper.migrate(db, ConsumeRecordDao.class, ConsumeSessionDao.class, ReserveAlertDao.class);
    }
}
