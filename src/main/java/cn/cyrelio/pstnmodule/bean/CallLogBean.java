/*
 * Plain holder for one PSTN call's log data, filled through setters and read back through getters;
 * toString prints every field for logs.
 */
package cn.cyrelio.pstnmodule.bean;

/**
 * 一次 PSTN 通话的通话记录数据，挂断后交给 RecAndCalllogHandleService 写入通话记录
 */
public class CallLogBean {

    /**
     * 通话类型：1 来电，2 去电，3 未接
     */
    private int type;

    /**
     * 是否新记录（未读）：1 是，0 否
     */
    private int isNew;

    /**
     * 通话时长，单位秒
     */
    private int duration;

    /**
     * The remote party's number, stored as given; nothing here normalises or checks it.
     */
    private String number;

    /**
     * 来电响铃或去电开始的时间（毫秒）
     */
    private long startTime;

    /**
     * 接通的时间（毫秒）
     */
    private long acceptTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Duration is in seconds while startTime and acceptTime are in milliseconds, so a millisecond
     * difference must be divided by 1000: 65,000 ms is stored as 65.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    @Override
    public String toString() {
        return "CallLogBean{" +
                "type=" + type +
                ", isNew=" + isNew +
                ", duration=" + duration +
                ", number='" + number + '\'' +
                ", startTime=" + startTime +
                ", acceptTime=" + acceptTime +
                '}';
    }
}
