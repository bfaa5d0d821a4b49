/*
 * GreenDAO entity for one session between an employee and a customer, carrying text content, a
 * voice recording, images, and review and upload state. It can reference a ConsumeRecord in two
 * ways: consumeRecord is a plain field not excluded from JSON, while localConsumeRecord is a
 * lazily loaded to-one relation keyed by recordLocalId and kept out of fastjson output. DAO access
 * is injected through __setDaoSession; until then, getLocalConsumeRecord, delete, refresh and
 * update throw DaoException. The 23-argument constructor skips images, consumeRecord and the two
 * boolean flags, so those must be set afterwards.
 */
package com.rentelor.secretary.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class ConsumeSession extends BaseBean {
    private Long localId;
    private String compId;
    private String content;
    private Date createDate;
    private String custId;
    private String empId;
    private String empName;
    private String id;
    private String jobLevel;
    /**
     * Set only through setConsumeRecord and never touched by the relation code, so it can differ
     * from the record returned by getLocalConsumeRecord.
     */
    private ConsumeRecord consumeRecord;
    /**
     * Filled only by getLocalConsumeRecord or setLocalConsumeRecord.
     */
    @JSONField(serialize = false)
    private ConsumeRecord localConsumeRecord;
    /**
     * Foreign key into ConsumeRecord.localId; changing it makes the next getLocalConsumeRecord
     * call reload the relation.
     */
    private Long recordLocalId;
    private Integer isSecretary;
    /**
     * voiceRecord and localVoiceFile are separate Strings; nothing here keeps them in step with
     * each other.
     */
    private String voiceRecord;
    private Long recordDuration;
    private List<Image> images;
    private Integer recordType;
    private String deviceId;
    private int updateFlag;
    /**
     * Not constructor arguments; both start false on every new instance, including ones built by
     * the full constructor.
     */
    private boolean isPlaying = false;
    private boolean editFlag = false;
    private Integer consumeType;
    private int reviewStatus;
    /**
     * Defaults to 0, but the full constructor and setEmpFlag(Integer) may store null; getEmpFlag
     * maps null back to 0.
     */
    private Integer empFlag = 0;
    private String reviewRemark;

    private int uploadFlag;
    private String errorMsg;
    private String localVoiceFile;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient ConsumeSessionDao myDao;

    /**
     * Key the cached localConsumeRecord was loaded for; null means not yet resolved, and any
     * mismatch with recordLocalId forces a reload.
     */
    private transient Long localConsumeRecord__resolvedKey;

    public ConsumeSession(Long localId, String compId, String content,
                          Date createDate, String custId, String empId, String empName,
                          String id, String jobLevel, Long recordLocalId, Integer isSecretary,
                          String voiceRecord, Long recordDuration, Integer recordType,
                          String deviceId, int updateFlag, Integer consumeType, int reviewStatus,
                          Integer empFlag, String reviewRemark, int uploadFlag, String errorMsg,
                          String localVoiceFile) {
        this.localId = localId;
        this.compId = compId;
        this.content = content;
        this.createDate = createDate;
        this.custId = custId;
        this.empId = empId;
        this.empName = empName;
        this.id = id;
        this.jobLevel = jobLevel;
        this.recordLocalId = recordLocalId;
        this.isSecretary = isSecretary;
        this.voiceRecord = voiceRecord;
        this.recordDuration = recordDuration;
        this.recordType = recordType;
        this.deviceId = deviceId;
        this.updateFlag = updateFlag;
        this.consumeType = consumeType;
        this.reviewStatus = reviewStatus;
        this.empFlag = empFlag;
        this.reviewRemark = reviewRemark;
        this.uploadFlag = uploadFlag;
        this.errorMsg = errorMsg;
        this.localVoiceFile = localVoiceFile;
    }

    public ConsumeSession() {
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobLevel() {
        return jobLevel;
    }

    public void setJobLevel(String jobLevel) {
        this.jobLevel = jobLevel;
    }

    public ConsumeRecord getConsumeRecord() {
        return consumeRecord;
    }

    public void setConsumeRecord(ConsumeRecord consumeRecord) {
        this.consumeRecord = consumeRecord;
    }

    public Integer getIsSecretary() {
        return isSecretary;
    }

    public void setIsSecretary(Integer isSecretary) {
        this.isSecretary = isSecretary;
    }

    public String getVoiceRecord() {
        return voiceRecord;
    }

    public void setVoiceRecord(String voiceRecord) {
        this.voiceRecord = voiceRecord;
    }

    public Long getRecordDuration() {
        // A null duration reads as 0: the int literal is widened to long and the result reboxed,
        // so this getter never returns null.
        return recordDuration == null ? 0 : recordDuration;
    }

    public void setRecordDuration(Long recordDuration) {
        this.recordDuration = recordDuration;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public Integer getRecordType() {
        return this.recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isEditFlag() {
        return editFlag;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    public Integer getConsumeType() {
        return this.consumeType;
    }

    public void setConsumeType(Integer consumeType) {
        this.consumeType = consumeType;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }

    public int getEmpFlag() {
        return empFlag == null ? 0 : empFlag;
    }

    /**
     * Two setEmpFlag overloads exist: this one autoboxes a primitive and can never store null,
     * while the Integer overload below can.
     */
    public void setEmpFlag(int empFlag) {
        this.empFlag = empFlag;
    }

    public Long getLocalId() {
        return this.localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setEmpFlag(Integer empFlag) {
        this.empFlag = empFlag;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Long getRecordLocalId() {
        return this.recordLocalId;
    }

    public void setRecordLocalId(Long recordLocalId) {
        this.recordLocalId = recordLocalId;
    }

    public String getLocalVoiceFile() {
        return localVoiceFile;
    }

    public void setLocalVoiceFile(String localVoiceFile) {
        this.localVoiceFile = localVoiceFile;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public ConsumeRecord getLocalConsumeRecord() {
        // Example: after key 5 is resolved, setting recordLocalId to 7 makes this call load record
        // 7 and cache it with key 7; with recordLocalId null the resolved key stays null, so each
        // call queries the DAO again.
        Long __key = this.recordLocalId;
        if (localConsumeRecord__resolvedKey == null
                || !localConsumeRecord__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ConsumeRecordDao targetDao = daoSession.getConsumeRecordDao();
            // The load runs outside the lock; only the two cache fields are written under this
            // object's monitor, so the record and its key are assigned together.
            ConsumeRecord localConsumeRecordNew = targetDao.load(__key);
            synchronized (this) {
                localConsumeRecord = localConsumeRecordNew;
                localConsumeRecord__resolvedKey = __key;
            }
        }
        return localConsumeRecord;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void setLocalConsumeRecord(ConsumeRecord localConsumeRecord) {
        synchronized (this) {
            this.localConsumeRecord = localConsumeRecord;
            // The key is taken from the given record and marked resolved at once, so for a
            // non-null record the next getLocalConsumeRecord returns it without touching the DAO;
            // passing null clears both recordLocalId and the resolved key.
            recordLocalId = localConsumeRecord == null ? null : localConsumeRecord.getLocalId();
            localConsumeRecord__resolvedKey = recordLocalId;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}. Entity must
     * attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so an instance whose session was never attached
        // fails here before any database call.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}. Entity must
     * attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}. Entity must
     * attached to an entity context.
     */
    public void update() {
        // Same detach check as delete and refresh; it writes this instance's current field values
        // through myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Derives myDao from the session so both transient references change together; a null
        // session detaches the entity and makes delete, refresh, update and relation loading
        // throw.
        myDao = daoSession != null ? daoSession.getConsumeSessionDao() : null;
    }
}
