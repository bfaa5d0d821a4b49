/*
 * Collects call-recording settings. Each setter stores one public field and returns this so calls
 * chain, and build hands the builder to the RecordConfigBean constructor, which reads its fields.
 */
package cn.cyrelio.common.bean.builder;

import cn.cyrelio.common.bean.RecordConfigBean;

/**
 * 通话录音配置构造器
 */
public class RecordConfigBuilder {

    public boolean autoRecordinCall;    //是否自动录音
    public boolean upRecord;    //是否自动上传录音
    public boolean autoDelRecord;    //是否自动删除录音
    public String recordStoragePath;  //录音存放路径
    public int autoDelDays = 30;      //自动删除录音天数，与 RecordConfigBean 默认值相同

    public RecordConfigBuilder setAutoRecordinCall(boolean autoRecordinCall) {
        this.autoRecordinCall = autoRecordinCall;
        return this;
    }

    public RecordConfigBuilder setUpRecord(boolean upRecord) {
        this.upRecord = upRecord;
        return this;
    }

    public RecordConfigBuilder setAutoDelRecord(boolean autoDelRecord) {
        this.autoDelRecord = autoDelRecord;
        return this;
    }

    public RecordConfigBuilder setRecordStoragePath(String recordStoragePath) {
        this.recordStoragePath = recordStoragePath;
        return this;
    }

    /**
     * The value is stored as given, with no range check; zero or a negative count goes through to
     * RecordConfigBean unchanged.
     */
    public RecordConfigBuilder setAutoDelDays(int autoDelDays) {
        this.autoDelDays = autoDelDays;
        return this;
    }

    /**
     * Without setters the result has all three flags false, a null storage path and 30 days.
     */
    public RecordConfigBean build() {
        return new RecordConfigBean(this);
    }
}
