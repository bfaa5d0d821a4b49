/*
 * Holds the call recording settings: whether to auto-record, auto-upload and auto-delete, where
 * recordings are stored, and after how many days they are deleted. The no-arg constructor leaves
 * every flag false, the path null and the days at 30. The builder constructor instead copies every
 * value from a RecordConfigBuilder obtained through newRecordConfigBuilder.
 */
package cn.cyrelio.common.bean;

import cn.cyrelio.common.bean.builder.RecordConfigBuilder;

/**
 * 通话录音配置信息
 */

public class RecordConfigBean {


    private boolean autoRecordinCall;    //是否自动录音
    private boolean upRecord;    //是否自动上传录音
    private boolean autoDelRecord;    //是否自动删除录音
    private String recordStoragePath;  //录音存放路径
    /**
     * The default of 30 only survives the no-arg constructor; the builder constructor overwrites
     * it with whatever builder.autoDelDays holds, including 0 or a negative value.
     */
    private int autoDelDays = 30;      //自动删除录音天数
    public RecordConfigBean(){}
    /**
     * Reads the builder's fields directly and routes them through the setters. Changing the
     * builder afterwards does not affect this bean.
     */
    public RecordConfigBean(RecordConfigBuilder builder) {
        setAutoRecordinCall(builder.autoRecordinCall);
        setUpRecord(builder.upRecord);
        setAutoDelRecord(builder.autoDelRecord);
        setRecordStoragePath(builder.recordStoragePath);
        setAutoDelDays(builder.autoDelDays);
    }

    public static RecordConfigBuilder newRecordConfigBuilder() {
        return new RecordConfigBuilder();
    }

    public boolean isAutoRecordinCall() {
        return autoRecordinCall;
    }

    public void setAutoRecordinCall(boolean autoRecordinCall) {
        this.autoRecordinCall = autoRecordinCall;
    }

    public boolean isUpRecord() {
        return upRecord;
    }

    public void setUpRecord(boolean upRecord) {
        this.upRecord = upRecord;
    }

    public boolean isAutoDelRecord() {
        return autoDelRecord;
    }

    public void setAutoDelRecord(boolean autoDelRecord) {
        this.autoDelRecord = autoDelRecord;
    }

    public String getRecordStoragePath() {
        return recordStoragePath;
    }

    public void setRecordStoragePath(String recordStoragePath) {
        this.recordStoragePath = recordStoragePath;
    }

    public int getAutoDelDays() {
        return autoDelDays;
    }

    public void setAutoDelDays(int autoDelDays) {
        this.autoDelDays = autoDelDays;
    }

    @Override
    public String toString() {
        return "RecordConfigBean{" +
                "autoRecordinCall=" + autoRecordinCall +
                ", upRecord=" + upRecord +
                ", autoDelRecord=" + autoDelRecord +
                ", recordStoragePath='" + recordStoragePath + '\'' +
                ", autoDelDays=" + autoDelDays +
                '}';
    }
}
