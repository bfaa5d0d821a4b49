/*
 * Moves ConsumeSession entities in and out of a local SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the 23-column table, and bindValues turns an entity into
 * statement parameters. readEntity rebuilds entities from cursor rows, and the key methods keep
 * localId in step with SQLite's rowid. Unlike ConsumeRecordDao, it keeps its DaoSession and hands
 * it to each entity in attachEntity. Dates are stored as millisecond counts. A column's Properties
 * index, bind position minus one and cursor offset must all agree.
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

/**
 * This maps ConsumeSession to the CONSUME_SESSION table, with localId as the Long key stored in the
 * "_id" column. RECORD_LOCAL_ID holds the key of its ConsumeRecord (the localConsumeRecord link).
 */
public class ConsumeSessionDao extends AbstractDao<ConsumeSession, Long> {

    /**
     * Must match the table name written in createTable and dropTable.
     */
    public static final String TABLENAME = "CONSUME_SESSION";

    /**
     * The first argument of each Property must equal the column's place in createTable; query
     * builders use these, e.g. Properties.UploadFlag.eq(0) filters on UPLOAD_FLAG.
     */
    public static class Properties {
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property CompId = new Property(1, String.class, "compId", false, "COMP_ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        /**
         * Typed Date here while the column is INTEGER; bindValues stores getTime() and readEntity
         * rebuilds a Date from it.
         */
        public final static Property CreateDate = new Property(3, Date.class, "createDate", false, "CREATE_DATE");
        public final static Property CustId = new Property(4, String.class, "custId", false, "CUST_ID");
        public final static Property EmpId = new Property(5, String.class, "empId", false, "EMP_ID");
        public final static Property EmpName = new Property(6, String.class, "empName", false, "EMP_NAME");
        public final static Property Id = new Property(7, String.class, "id", false, "ID");
        public final static Property JobLevel = new Property(8, String.class, "jobLevel", false, "JOB_LEVEL");
        /**
         * A plain INTEGER column; createTable declares no foreign key, so the link to
         * ConsumeRecord exists only in code.
         */
        public final static Property RecordLocalId = new Property(9, Long.class, "recordLocalId", false, "RECORD_LOCAL_ID");
        public final static Property IsSecretary = new Property(10, Integer.class, "isSecretary", false, "IS_SECRETARY");
        public final static Property VoiceRecord = new Property(11, String.class, "voiceRecord", false, "VOICE_RECORD");
        public final static Property RecordDuration = new Property(12, Long.class, "recordDuration", false, "RECORD_DURATION");
        public final static Property RecordType = new Property(13, Integer.class, "recordType", false, "RECORD_TYPE");
        public final static Property DeviceId = new Property(14, String.class, "deviceId", false, "DEVICE_ID");
        /**
         * updateFlag, reviewStatus and uploadFlag are int rather than Integer, so their columns
         * are NOT NULL and always bound; every other numeric field is boxed and can be NULL.
         */
        public final static Property UpdateFlag = new Property(15, int.class, "updateFlag", false, "UPDATE_FLAG");
        public final static Property ConsumeType = new Property(16, Integer.class, "consumeType", false, "CONSUME_TYPE");
        public final static Property ReviewStatus = new Property(17, int.class, "reviewStatus", false, "REVIEW_STATUS");
        public final static Property EmpFlag = new Property(18, Integer.class, "empFlag", false, "EMP_FLAG");
        public final static Property ReviewRemark = new Property(19, String.class, "reviewRemark", false, "REVIEW_REMARK");
        public final static Property UploadFlag = new Property(20, int.class, "uploadFlag", false, "UPLOAD_FLAG");
        public final static Property ErrorMsg = new Property(21, String.class, "errorMsg", false, "ERROR_MSG");
        public final static Property LocalVoiceFile = new Property(22, String.class, "localVoiceFile", false, "LOCAL_VOICE_FILE");
    }

    /**
     * Read by attachEntity, which passes it to each entity it attaches.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached through this instance receive a null session.
     */
    public ConsumeSessionDao(DaoConfig config) {
        super(config);
    }

    public ConsumeSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Without this assignment attachEntity would pass null.
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns follow the Properties order 0 to 22; besides the primary key, only UPDATE_FLAG,
        // REVIEW_STATUS and UPLOAD_FLAG carry a constraint, NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONSUME_SESSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: localId
                "\"COMP_ID\" TEXT," + // 1: compId
                "\"CONTENT\" TEXT," + // 2: content
                "\"CREATE_DATE\" INTEGER," + // 3: createDate
                "\"CUST_ID\" TEXT," + // 4: custId
                "\"EMP_ID\" TEXT," + // 5: empId
                "\"EMP_NAME\" TEXT," + // 6: empName
                "\"ID\" TEXT," + // 7: id
                "\"JOB_LEVEL\" TEXT," + // 8: jobLevel
                "\"RECORD_LOCAL_ID\" INTEGER," + // 9: recordLocalId
                "\"IS_SECRETARY\" INTEGER," + // 10: isSecretary
                "\"VOICE_RECORD\" TEXT," + // 11: voiceRecord
                "\"RECORD_DURATION\" INTEGER," + // 12: recordDuration
                "\"RECORD_TYPE\" INTEGER," + // 13: recordType
                "\"DEVICE_ID\" TEXT," + // 14: deviceId
                "\"UPDATE_FLAG\" INTEGER NOT NULL ," + // 15: updateFlag
                "\"CONSUME_TYPE\" INTEGER," + // 16: consumeType
                "\"REVIEW_STATUS\" INTEGER NOT NULL ," + // 17: reviewStatus
                "\"EMP_FLAG\" INTEGER," + // 18: empFlag
                "\"REVIEW_REMARK\" TEXT," + // 19: reviewRemark
                "\"UPLOAD_FLAG\" INTEGER NOT NULL ," + // 20: uploadFlag
                "\"ERROR_MSG\" TEXT," + // 21: errorMsg
                "\"LOCAL_VOICE_FILE\" TEXT);"); // 22: localVoiceFile
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored session; with ifExists false a missing table raises an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONSUME_SESSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConsumeSession entity) {
        // The statement is reused and null fields skip their bind, so clearing first makes each
        // null field store NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // Left unbound when null, letting SQLite assign the rowid on insert.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String compId = entity.getCompId();
        if (compId != null) {
            stmt.bindString(2, compId);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        Date createDate = entity.getCreateDate();
        if (createDate != null) {
            // Stored as getTime() milliseconds, and readEntity's new Date(long) gives back an
            // equal Date; e.g. a Date with getTime() 1500 binds 1500 and reads back as 1500.
            stmt.bindLong(4, createDate.getTime());
        }

        String custId = entity.getCustId();
        if (custId != null) {
            stmt.bindString(5, custId);
        }

        String empId = entity.getEmpId();
        if (empId != null) {
            stmt.bindString(6, empId);
        }

        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(7, empName);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(8, id);
        }

        String jobLevel = entity.getJobLevel();
        if (jobLevel != null) {
            stmt.bindString(9, jobLevel);
        }

        Long recordLocalId = entity.getRecordLocalId();
        // A null leaves RECORD_LOCAL_ID as NULL; any value is stored as given.
        if (recordLocalId != null) {
            stmt.bindLong(10, recordLocalId);
        }

        Integer isSecretary = entity.getIsSecretary();
        if (isSecretary != null) {
            // Boxed Integer values widen to long for bindLong and come back through getInt.
            stmt.bindLong(11, isSecretary);
        }

        String voiceRecord = entity.getVoiceRecord();
        if (voiceRecord != null) {
            stmt.bindString(12, voiceRecord);
        }

        Long recordDuration = entity.getRecordDuration();
        if (recordDuration != null) {
            // Bound as a long and read back with getLong, so the full long range survives.
            stmt.bindLong(13, recordDuration);
        }

        Integer recordType = entity.getRecordType();
        if (recordType != null) {
            stmt.bindLong(14, recordType);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(15, deviceId);
        }
        // Primitive fields are bound without a null check, so even a default 0 is written.
        stmt.bindLong(16, entity.getUpdateFlag());

        Integer consumeType = entity.getConsumeType();
        if (consumeType != null) {
            stmt.bindLong(17, consumeType);
        }
        // reviewStatus is always bound, like updateFlag.
        stmt.bindLong(18, entity.getReviewStatus());

        Integer empFlag = entity.getEmpFlag();
        if (empFlag != null) {
            stmt.bindLong(19, empFlag);
        }

        String reviewRemark = entity.getReviewRemark();
        if (reviewRemark != null) {
            stmt.bindString(20, reviewRemark);
        }
        // Always bound, like updateFlag and reviewStatus.
        stmt.bindLong(21, entity.getUploadFlag());

        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(22, errorMsg);
        }

        String localVoiceFile = entity.getLocalVoiceFile();
        if (localVoiceFile != null) {
            // Position 23 is the last parameter, matching the 23 columns of createTable.
            stmt.bindString(23, localVoiceFile);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConsumeSession entity) {
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String compId = entity.getCompId();
        if (compId != null) {
            stmt.bindString(2, compId);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        Date createDate = entity.getCreateDate();
        if (createDate != null) {
            // Same millisecond storage as in the other overload.
            stmt.bindLong(4, createDate.getTime());
        }

        String custId = entity.getCustId();
        if (custId != null) {
            stmt.bindString(5, custId);
        }

        String empId = entity.getEmpId();
        if (empId != null) {
            stmt.bindString(6, empId);
        }

        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(7, empName);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(8, id);
        }

        String jobLevel = entity.getJobLevel();
        if (jobLevel != null) {
            stmt.bindString(9, jobLevel);
        }

        Long recordLocalId = entity.getRecordLocalId();
        if (recordLocalId != null) {
            stmt.bindLong(10, recordLocalId);
        }

        Integer isSecretary = entity.getIsSecretary();
        if (isSecretary != null) {
            stmt.bindLong(11, isSecretary);
        }

        String voiceRecord = entity.getVoiceRecord();
        if (voiceRecord != null) {
            stmt.bindString(12, voiceRecord);
        }

        Long recordDuration = entity.getRecordDuration();
        if (recordDuration != null) {
            stmt.bindLong(13, recordDuration);
        }

        Integer recordType = entity.getRecordType();
        if (recordType != null) {
            stmt.bindLong(14, recordType);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(15, deviceId);
        }
        stmt.bindLong(16, entity.getUpdateFlag());

        Integer consumeType = entity.getConsumeType();
        if (consumeType != null) {
            stmt.bindLong(17, consumeType);
        }
        stmt.bindLong(18, entity.getReviewStatus());

        Integer empFlag = entity.getEmpFlag();
        if (empFlag != null) {
            stmt.bindLong(19, empFlag);
        }

        String reviewRemark = entity.getReviewRemark();
        if (reviewRemark != null) {
            stmt.bindString(20, reviewRemark);
        }
        stmt.bindLong(21, entity.getUploadFlag());

        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(22, errorMsg);
        }

        String localVoiceFile = entity.getLocalVoiceFile();
        if (localVoiceFile != null) {
            stmt.bindString(23, localVoiceFile);
        }
    }

    /**
     * Gives each loaded or saved session the DaoSession, which its localConsumeRecord link and its
     * delete, refresh and update need.
     */
    @Override
    protected final void attachEntity(ConsumeSession entity) {
        super.attachEntity(entity);
        // Passes the field as it stands, so with the one-argument constructor the entity gets
        // null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor, non-zero when they follow
        // another table's; offset + 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConsumeSession readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, and each nullable column is checked with isNull first,
        // since getLong or getInt would turn NULL into 0; e.g. a NULL RECORD_TYPE stays null
        // instead of becoming 0.
        ConsumeSession entity = new ConsumeSession( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // compId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // createDate
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // custId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // empId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // empName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // id
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // jobLevel
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // recordLocalId
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // isSecretary
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // voiceRecord
                cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // recordDuration
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // recordType
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deviceId
                cursor.getInt(offset + 15), // updateFlag
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // consumeType
                cursor.getInt(offset + 17), // reviewStatus
                cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // empFlag
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // reviewRemark
                cursor.getInt(offset + 20), // uploadFlag
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // errorMsg
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // localVoiceFile
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConsumeSession entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // A NULL CREATE_DATE gives null; otherwise the stored milliseconds become a new Date.
        entity.setCreateDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setCustId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmpId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmpName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setJobLevel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRecordLocalId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setIsSecretary(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setVoiceRecord(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRecordDuration(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setRecordType(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setDeviceId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // No isNull check for the three NOT NULL columns: updateFlag, reviewStatus and uploadFlag.
        entity.setUpdateFlag(cursor.getInt(offset + 15));
        entity.setConsumeType(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setReviewStatus(cursor.getInt(offset + 17));
        entity.setEmpFlag(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setReviewRemark(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUploadFlag(cursor.getInt(offset + 20));
        entity.setErrorMsg(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLocalVoiceFile(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConsumeSession entity, long rowId) {
        // Copies the rowid SQLite assigned into localId so a later update, delete or refresh finds
        // the row; e.g. with rows 1 to 4 present, the next insert without a key gets 5.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConsumeSession entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConsumeSession entity) {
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
