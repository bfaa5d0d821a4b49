/*
 * Checks that the greenDAO store keeps a call record that failed to send, and reads it back with
 * its caller. Each test opens the encrypted database through openStore for writing and again for
 * reading, so values read back come from the database and not from objects the writing session
 * still holds. The first test inserts the caller, copies the row id it gets into the call, then
 * saves the call. The second writes a row by raw SQL without the employee flag column, then loads,
 * serialises and updates it through the DAO.
 */
package com.rentelor.secretary.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.rentelor.secretary.update.MySQLiteOpenHelper;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

/** A call record that could not be sent is kept in the local store and read back with its caller. */
@RunWith(RobolectricTestRunner.class)
public class LocalCallRecordStoreTest {

    /**
     * Builds a new DaoSession over the same named encrypted database on every call, so each caller
     * gets its own session and its own entity cache.
     */
    private DaoSession openStore() {
        // as MainApp.initGreenDao() opens it
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(RuntimeEnvironment.getApplication(), "secretary-db-encrypted", null);
        Database db = helper.getEncryptedWritableDb("DB_PASSWORD_PLACEHOLDER");
        return new DaoMaster(db).newSession();
    }

    @Test
    public void unsentCallRecordIsKeptWithItsCaller() {
        DaoSession daoSession = openStore();
        ConsumeRecord caller = new ConsumeRecord();
        caller.setId("secretary");
        caller.setMobile("13800138000");
        caller.setRealName("王丽");
        caller.setSex(2);
        ConsumeSession call = new ConsumeSession();
        call.setConsumeRecord(caller);
        call.setCreateDate(new Date(1765800000000L));
        call.setRecordType(1);
        call.setRecordDuration(65000L);
        call.setLocalVoiceFile("/sdcard/record/call.mp3");

        // as BaseTelephoneActivity.saveConsumeSessionLocal stores it
        call.setErrorMsg("网络错误");
        // insert returns the new row id. It is set on both the caller and the call, which is the
        // link the reloaded call must follow back to its caller.
        long localId = daoSession.getConsumeRecordDao().insert(caller);
        caller.setLocalId(localId);
        call.setRecordLocalId(localId);
        daoSession.getConsumeSessionDao().save(call);

        // A second session is opened so the loaded rows come from the database, not from the
        // objects cached by the session that saved them.
        List<ConsumeSession> kept = openStore().getConsumeSessionDao().loadAll();
        assertEquals(1, kept.size());
        ConsumeSession back = kept.get(0);
        assertEquals("网络错误", back.getErrorMsg());
        assertEquals(Integer.valueOf(1), back.getRecordType());
        assertEquals(Long.valueOf(65000L), back.getRecordDuration());
        assertEquals(1765800000000L, back.getCreateDate().getTime());
        assertEquals("/sdcard/record/call.mp3", back.getLocalVoiceFile());
        // The caller is reached from the reloaded call, so the checks below pass only if the link
        // through the local id was stored.
        ConsumeRecord backCaller = back.getLocalConsumeRecord();
        assertNotNull(backCaller);
        assertEquals("13800138000", backCaller.getMobile());
        assertEquals("王丽", backCaller.getRealName());
        assertEquals(2, backCaller.getSex());
    }

    /** A kept record without an employee flag, as an older store leaves it, reads 0 and can be updated. */
    @Test
    public void recordWithoutEmployeeFlagReadsZeroAndUpdates() {
        DaoSession daoSession = openStore();
        // The raw insert names only these five columns, so the employee flag gets no value from
        // it. The DAO must still load the row and report the flag as 0.
        daoSession.getDatabase().execSQL("INSERT INTO CONSUME_SESSION (_id, CONTENT, UPDATE_FLAG, REVIEW_STATUS, UPLOAD_FLAG)"
                + " VALUES (7, '咨询补水疗程', 0, 0, 0)");
        ConsumeSession kept = openStore().getConsumeSessionDao().load(7L);
        assertEquals(0, kept.getEmpFlag());
        // The flag must also appear as 0 when fastjson serialises the loaded entity, not be left
        // out.
        assertTrue(JSON.toJSONString(kept).contains("\"empFlag\":0"));
        kept.setErrorMsg("网络错误");
        // The update goes through the first session while the check reloads through a new one, so
        // the error message must have reached the database.
        daoSession.getConsumeSessionDao().update(kept);
        assertEquals("网络错误", openStore().getConsumeSessionDao().load(7L).getErrorMsg());
    }
}
