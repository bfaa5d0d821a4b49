/*
 * Describes one call log entry: start and end timestamps, call type, data origin, a unique
 * identifier, number, contact name, record source, duration, device id and row id. It implements
 * Serializable so it can be written by Java object streams or put into a Bundle. With no
 * serialVersionUID declared, the JVM derives one from the class shape. Adding or removing fields
 * therefore changes it, and previously serialised instances stop reading back. The fields are
 * protected, so subclasses can set them directly without the setters.
 */
package cn.cyrelio.common.bean;

import java.io.Serializable;

/**
 * 通话记录信息
 */
public class RecordLogBean implements Serializable {

    /**
     * Stays 0 until setRid is called; neither constructor assigns it.
     */
    protected int rid;
    protected long callStartstamp;
    protected long callEndstamp;
    protected int calltype;
    protected int callorigin;       //通话数据来源
    protected String uniqueIdentifer;
    protected String callingnumber;
    protected String contactName;
    protected int rfrom;            //通话记录来源

    /**
     * Kept separately from the two timestamps, and nothing here derives it from callEndstamp minus
     * callStartstamp. It stays 0 unless setDuration is called.
     */
    protected long duration;
    protected String dialId;        //设备id

    public RecordLogBean() {
    }

    /**
     * Fills the eight call fields but leaves rid, duration and dialId at 0, 0 and null. Callers
     * fill those through the setters.
     */
    public RecordLogBean(long callStartstamp, long callEndstamp, int calltype, int callorigin, String uniqueIdentifer, String callingnumber, String contactName, int rfrom) {
        this.callStartstamp = callStartstamp;
        this.callEndstamp = callEndstamp;
        this.calltype = calltype;
        this.callorigin = callorigin;
        this.uniqueIdentifer = uniqueIdentifer;
        this.callingnumber = callingnumber;
        this.contactName = contactName;
        this.rfrom = rfrom;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public long getCallStartstamp() {
        return callStartstamp;
    }

    public void setCallStartstamp(long callStartstamp) {
        this.callStartstamp = callStartstamp;
    }

    public long getCallEndstamp() {
        return callEndstamp;
    }

    public void setCallEndstamp(long callEndstamp) {
        this.callEndstamp = callEndstamp;
    }

    public int getCalltype() {
        return calltype;
    }

    public void setCalltype(int calltype) {
        this.calltype = calltype;
    }

    public int getCallorigin() {
        return callorigin;
    }

    public void setCallorigin(int callorigin) {
        this.callorigin = callorigin;
    }

    public String getUniqueIdentifer() {
        return uniqueIdentifer;
    }

    public void setUniqueIdentifer(String uniqueIdentifer) {
        this.uniqueIdentifer = uniqueIdentifer;
    }

    public String getCallingnumber() {
        return callingnumber;
    }

    public void setCallingnumber(String callingnumber) {
        this.callingnumber = callingnumber;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getRfrom() {
        return rfrom;
    }

    public void setRfrom(int rfrom) {
        this.rfrom = rfrom;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDialId() {
        return dialId;
    }

    public void setDialId(String dialId) {
        this.dialId = dialId;
    }

    /**
     * Prints every field, including the calling number and contact name, so the output carries
     * personal data when logged.
     */
    @Override
    public String toString() {
        return "RecordLogBean{" +
                "rid=" + rid +
                ", callStartstamp=" + callStartstamp +
                ", callEndstamp=" + callEndstamp +
                ", calltype=" + calltype +
                ", callorigin=" + callorigin +
                ", uniqueIdentifer='" + uniqueIdentifer + '\'' +
                ", callingnumber='" + callingnumber + '\'' +
                ", contactName='" + contactName + '\'' +
                ", rfrom=" + rfrom +
                ", duration=" + duration +
                ", dialId='" + dialId + '\'' +
                '}';
    }
}
