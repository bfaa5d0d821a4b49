/*
 * Maps ReserveAlert objects to the RESERVE_ALERT SQLite table through greenDAO's AbstractDao, with
 * localId as the Long key stored in the _id column. The static createTable and dropTable build and
 * remove the schema. bindValues writes an entity into a prepared statement by parameter position,
 * and the two readEntity methods build or refill an entity from a cursor row starting at a given
 * offset. Five positions must stay aligned: the Property ordinals 0 to 4, the CREATE TABLE column
 * order, the bind indexes 1 to 5 and the cursor offsets 0 to 4. After an insert,
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.rentelor.secretary.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ReserveAlertDao extends AbstractDao<ReserveAlert, Long> {

    /**
     * Matches the table name written literally in the createTable and dropTable SQL, so a rename
     * must touch all three.
     */
    public static final String TABLENAME = "RESERVE_ALERT";

    /**
     * Each Property's ordinal equals its cursor offset and its bind index minus one. Only LocalId
     * passes true, marking it as the primary key, and the last argument is the column name used in
     * the SQL.
     */
    public static class Properties {
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property ReserveId = new Property(1, String.class, "reserveId", false, "RESERVE_ID");
        public final static Property Mobile = new Property(2, String.class, "mobile", false, "MOBILE");
        public final static Property ReserveDate = new Property(3, Date.class, "reserveDate", false, "RESERVE_DATE");
        public final static Property NeedCall = new Property(4, boolean.class, "needCall", false, "NEED_CALL");
    }


    public ReserveAlertDao(DaoConfig config) {
        super(config);
    }

    /**
     * Takes the DaoSession too, so that AbstractDao is handed the session this DAO belongs to.
     */
    public ReserveAlertDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Either empty or "IF NOT EXISTS ", so with ifNotExists true, running this against a
        // database that already has the table and index does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY makes it SQLite's rowid, so inserting with a null id gets a
        // fresh id. RESERVE_DATE holds epoch milliseconds, and NEED_CALL holds 0 or 1 and may not
        // be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RESERVE_ALERT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: localId
                "\"RESERVE_ID\" TEXT," + // 1: reserveId
                "\"MOBILE\" TEXT," + // 2: mobile
                "\"RESERVE_DATE\" INTEGER," + // 3: reserveDate
                "\"NEED_CALL\" INTEGER NOT NULL );"); // 4: needCall
        // Reuses the same constraint text, so the IF NOT EXISTS choice applies to the index as
        // well as the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_RESERVE_ALERT__id_RESERVE_ID" +
                " ON \"RESERVE_ALERT\"" +
                " (\"_id\" ASC,\"RESERVE_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESERVE_ALERT\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReserveAlert entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Clearing first makes a skipped slot NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // When localId is null, parameter 1 stays NULL, so SQLite assigns a new rowid on insert.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String reserveId = entity.getReserveId();
        if (reserveId != null) {
            stmt.bindString(2, reserveId);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }

        Date reserveDate = entity.getReserveDate();
        if (reserveDate != null) {
            // Stores the date as epoch milliseconds. For example, a Date one second after the
            // epoch binds 1000, and readEntity turns 1000 back into the same Date.
            stmt.bindLong(4, reserveDate.getTime());
        }
        // Always bound, as 1 for true and 0 for false, which keeps the NOT NULL constraint on
        // NEED_CALL satisfied.
        stmt.bindLong(5, entity.getNeedCall() ? 1L : 0L);
    }

    /**
     * Binds the same columns in the same order as the DatabaseStatement overload above. The two
     * must be changed together or inserts through each path will store different data.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReserveAlert entity) {
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String reserveId = entity.getReserveId();
        if (reserveId != null) {
            stmt.bindString(2, reserveId);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }

        Date reserveDate = entity.getReserveDate();
        if (reserveDate != null) {
            stmt.bindLong(4, reserveDate.getTime());
        }
        stmt.bindLong(5, entity.getNeedCall() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL, otherwise its long value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ReserveAlert readEntity(Cursor cursor, int offset) {
        // The offset lets this read a row whose alert columns start later in the cursor. With
        // offset 3, _id comes from column 3 and NEED_CALL from column 7.
        ReserveAlert entity = new ReserveAlert( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // reserveId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobile
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // reserveDate
                cursor.getShort(offset + 4) != 0 // needCall
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ReserveAlert entity, int offset) {
        // Overwrites every field of an existing entity from the row, including setting fields to
        // null where the columns are NULL.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReserveId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReserveDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setNeedCall(cursor.getShort(offset + 4) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(ReserveAlert entity, long rowId) {
        // Writes the row id from the insert into the entity, so later updates and deletes through
        // this DAO can find its row by key.
        entity.setLocalId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ReserveAlert entity) {
        // Safe to call with null and returns null in that case.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(ReserveAlert entity) {
        // Reports whether the entity already has a key. It calls getLocalId directly, so the
        // entity passed in must not be null.
        return entity.getLocalId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates on stored ReserveAlert rows.
        return true;
    }

}
