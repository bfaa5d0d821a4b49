/*
 * Describes one recording file and passes it between components as a Parcelable. It holds a row
 * id, the file name, the call and record identifiers, upload flag and state, start and end
 * timestamps, and an upload name. writeToParcel and the Parcel constructor handle the nine fields
 * in exactly the same order. CREATOR delegates to that constructor, so the two stay paired.
 */
package cn.cyrelio.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordFilesBean implements Parcelable {

    /**
     * Stays 0 unless setFid is called or the value is read from a Parcel; the seven-argument
     * constructor does not set it.
     */
    private int fid;
    private String fname;
    private String uniqueCallId;
    private String uniqueRecordId;
    private int needUploadFlag;
    private int uploadState;
    private long frecordStartstamp;
    private long frecordEndstamp;
    /**
     * Null until setUploadname or unparceling sets it. Parcel strings may be null, so a null value
     * round-trips as null.
     */
    private String uploadname;

    public RecordFilesBean() {
    }

    /**
     * Sets everything except fid and uploadname, which keep 0 and null.
     */
    public RecordFilesBean(String fname, String uniqueCallId, String uniqueRecordId, int needUploadFlag, int uploadState, long frecordStartstamp, long frecordEndstamp) {
        this.fname = fname;
        this.uniqueCallId = uniqueCallId;
        this.uniqueRecordId = uniqueRecordId;
        this.needUploadFlag = needUploadFlag;
        this.uploadState = uploadState;
        this.frecordStartstamp = frecordStartstamp;
        this.frecordEndstamp = frecordEndstamp;
    }

    /**
     * Must read the fields in the order writeToParcel writes them. A field added to one of the two
     * methods must be added to the other at the same position, or later values are misread.
     */
    protected RecordFilesBean(Parcel in) {
        fid = in.readInt();
        fname = in.readString();
        uniqueCallId = in.readString();
        uniqueRecordId = in.readString();
        needUploadFlag = in.readInt();
        uploadState = in.readInt();
        frecordStartstamp = in.readLong();
        frecordEndstamp = in.readLong();
        uploadname = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances and arrays from a Parcel. Both methods
     * simply delegate to the Parcel constructor and the array constructor.
     */
    public static final Creator<RecordFilesBean> CREATOR = new Creator<RecordFilesBean>() {
        @Override
        public RecordFilesBean createFromParcel(Parcel in) {
            return new RecordFilesBean(in);
        }

        @Override
        public RecordFilesBean[] newArray(int size) {
            return new RecordFilesBean[size];
        }
    };

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getUniqueCallId() {
        return uniqueCallId;
    }

    public void setUniqueCallId(String uniqueCallId) {
        this.uniqueCallId = uniqueCallId;
    }

    public String getUniqueRecordId() {
        return uniqueRecordId;
    }

    public void setUniqueRecordId(String uniqueRecordId) {
        this.uniqueRecordId = uniqueRecordId;
    }

    public int getNeedUploadFlag() {
        return needUploadFlag;
    }

    public void setNeedUploadFlag(int needUploadFlag) {
        this.needUploadFlag = needUploadFlag;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public long getFrecordStartstamp() {
        return frecordStartstamp;
    }

    public void setFrecordStartstamp(long frecordStartstamp) {
        this.frecordStartstamp = frecordStartstamp;
    }

    public long getFrecordEndstamp() {
        return frecordEndstamp;
    }

    public void setFrecordEndstamp(long frecordEndstamp) {
        this.frecordEndstamp = frecordEndstamp;
    }

    public String getUploadname() {
        return uploadname;
    }

    public void setUploadname(String uploadname) {
        this.uploadname = uploadname;
    }

    @Override
    public String toString() {
        return "RecordFilesBean{" +
                "fid=" + fid +
                ", fname='" + fname + '\'' +
                ", uniqueCallId='" + uniqueCallId + '\'' +
                ", uniqueRecordId='" + uniqueRecordId + '\'' +
                ", needUploadFlag=" + needUploadFlag +
                ", uploadState=" + uploadState +
                ", frecordStartstamp=" + frecordStartstamp +
                ", frecordEndstamp=" + frecordEndstamp +
                ", uploadname='" + uploadname + '\'' +
                '}';
    }

    /**
     * Returns 0 because the bean carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order int, three strings, two ints, two longs, string. The Parcel constructor
     * reads back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fid);
        dest.writeString(fname);
        dest.writeString(uniqueCallId);
        dest.writeString(uniqueRecordId);
        dest.writeInt(needUploadFlag);
        dest.writeInt(uploadState);
        dest.writeLong(frecordStartstamp);
        dest.writeLong(frecordEndstamp);
        dest.writeString(uploadname);
    }
}
