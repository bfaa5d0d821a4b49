/*
 * Moves ConsumeRecord entities in and out of a local SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable build and remove the table, and bindValues turns an entity into
 * statement parameters. readEntity turns a cursor row back into an entity, while readKey, getKey,
 * hasKey and updateKeyAfterInsert keep the key in step with SQLite's rowid. Each column is named
 * by three numbers that must agree: its Properties index, its bind position (that index plus one)
 * and its cursor position (offset plus that index).
 */
package com.rentelor.secretary.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * This maps ConsumeRecord to the CONSUME_RECORD table, with localId as the Long key stored in the
 * "_id" column. The projects list is not stored.
 */
public class ConsumeRecordDao extends AbstractDao<ConsumeRecord, Long> {

    /**
     * Must match the table name written in createTable and dropTable.
     */
    public static final String TABLENAME = "CONSUME_RECORD";

    /**
     * Each Property gives the column's index, Java type, field name, key flag and column name;
     * greenDAO query builders use them, e.g. Properties.Mobile.eq(value) filters on MOBILE.
     */
    public static class Properties {
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property CardNo = new Property(1, String.class, "cardNo", false, "CARD_NO");
        public final static Property CardType = new Property(2, String.class, "cardType", false, "CARD_TYPE");
        public final static Property Id = new Property(3, String.class, "id", false, "ID");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property RealName = new Property(5, String.class, "realName", false, "REAL_NAME");
        public final static Property ServiceDate = new Property(6, String.class, "serviceDate", false, "SERVICE_DATE");
        /**
         * Declared int, not Integer, which matches SEX being NOT NULL and always bound.
         */
        public final static Property Sex = new Property(7, int.class, "sex", false, "SEX");
        public final static Property MemberImage = new Property(8, String.class, "memberImage", false, "MEMBER_IMAGE");
        public final static Property CompName = new Property(9, String.class, "compName", false, "COMP_NAME");
        public final static Property Haa25cName = new Property(10, String.class, "haa25cName", false, "HAA25C_NAME");
    }


    public ConsumeRecordDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session goes only to the base class; this DAO does not override attachEntity, so records
     * are not given a session.
     */
    public ConsumeRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this on an existing table makes SQLite raise an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY becomes the SQLite rowid, so an insert with no key bound gets
        // the next free value.
        db.execSQL("CREATE TABLE " + constraint + "\"CONSUME_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: localId
                "\"CARD_NO\" TEXT," + // 1: cardNo
                "\"CARD_TYPE\" TEXT," + // 2: cardType
                "\"ID\" TEXT," + // 3: id
                "\"MOBILE\" TEXT," + // 4: mobile
                "\"REAL_NAME\" TEXT," + // 5: realName
                "\"SERVICE_DATE\" TEXT," + // 6: serviceDate
                "\"SEX\" INTEGER NOT NULL ," + // 7: sex
                "\"MEMBER_IMAGE\" TEXT," + // 8: memberImage
                "\"COMP_NAME\" TEXT," + // 9: compName
                "\"HAA25C_NAME\" TEXT);"); // 10: haa25cName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping deletes all stored rows; with ifExists false a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONSUME_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConsumeRecord entity) {
        // The statement is reused between entities and null fields skip their bind, so clearing
        // first is what makes a null field store NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // Left unbound when null, which lets SQLite choose the key on insert.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String cardNo = entity.getCardNo();
        if (cardNo != null) {
            stmt.bindString(2, cardNo);
        }

        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(3, cardType);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(4, id);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(6, realName);
        }

        String serviceDate = entity.getServiceDate();
        if (serviceDate != null) {
            stmt.bindString(7, serviceDate);
        }
        // No null check because sex is a primitive int.
        stmt.bindLong(8, entity.getSex());

        String memberImage = entity.getMemberImage();
        if (memberImage != null) {
            stmt.bindString(9, memberImage);
        }

        String compName = entity.getCompName();
        if (compName != null) {
            stmt.bindString(10, compName);
        }

        String haa25cName = entity.getHaa25cName();
        if (haa25cName != null) {
            stmt.bindString(11, haa25cName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConsumeRecord entity) {
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String cardNo = entity.getCardNo();
        if (cardNo != null) {
            stmt.bindString(2, cardNo);
        }

        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(3, cardType);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(4, id);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(6, realName);
        }

        String serviceDate = entity.getServiceDate();
        if (serviceDate != null) {
            stmt.bindString(7, serviceDate);
        }
        stmt.bindLong(8, entity.getSex());

        String memberImage = entity.getMemberImage();
        if (memberImage != null) {
            stmt.bindString(9, memberImage);
        }

        String compName = entity.getCompName();
        if (compName != null) {
            stmt.bindString(10, compName);
        }

        String haa25cName = entity.getHaa25cName();
        if (haa25cName != null) {
            stmt.bindString(11, haa25cName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor, non-zero when they follow
        // another table's columns; offset + 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConsumeRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order and a NULL column gives a null field; e.g. at offset 0, a
        // NULL in column 5 yields a null realName.
        ConsumeRecord entity = new ConsumeRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cardNo
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cardType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // realName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // serviceDate
                cursor.getInt(offset + 7), // sex
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // memberImage
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // compName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // haa25cName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConsumeRecord entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCardType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRealName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setServiceDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No null check since the column is NOT NULL; a Cursor's getInt would give 0 for NULL
        // anyway.
        entity.setSex(cursor.getInt(offset + 7));
        entity.setMemberImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCompName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHaa25cName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConsumeRecord entity, long rowId) {
        // Copies the rowid SQLite assigned back into the entity, so a later update or delete finds
        // the row; e.g. the first insert into an empty table gets 1.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConsumeRecord entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConsumeRecord entity) {
        // False while localId is unset, as before the first insert; a null entity throws here,
        // unlike in getKey.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, so update calls are allowed for this entity type.
        return true;
    }

}
