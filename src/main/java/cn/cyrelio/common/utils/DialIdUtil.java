/*
 * Holds one process-wide set of values for the current call: its serial number, its call type and
 * its number. RecordFileUtil reads the serial number to find the recording rows for that call.
 * init() creates the shared instance on first use without locking.
 */
package cn.cyrelio.common.utils;

/**
 * 保存当前通话的流水号、通话类型及号码
 */
public class DialIdUtil {

    private static DialIdUtil dialIdUtil;

    private String dialId;
    private int callType;
    private String callNumber;

    public static DialIdUtil init() {
        if (dialIdUtil == null) {
            dialIdUtil = new DialIdUtil();
        }
        return dialIdUtil;
    }

    public String getDialId() {
        return dialId;
    }

    public void setDialId(String dialId) {
        this.dialId = dialId;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setCallValues(int callType, String dialId) {
        setCallType(callType);
        setDialId(dialId);
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    /**
     * Sets the type to -1 and the serial number to an empty string; the call number is left
     * unchanged.
     */
    public void clear(){
        setCallValues(-1, "");
    }
}
