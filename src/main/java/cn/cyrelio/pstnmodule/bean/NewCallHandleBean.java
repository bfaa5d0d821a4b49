/*
 * Describes how to handle a new call: a phone number, one of the HANDLE_ codes in handleType, and
 * whether to answer automatically.
 */
package cn.cyrelio.pstnmodule.bean;

public class NewCallHandleBean {
    private String phoneNumber;

    private int handleType;

    public static final int HANDLE_CALL = 1;
    public static final int HANDLE_FLASH = 2;
    /**
     * handleType starts at 0, so a bean whose type is never set means HANDLE_NOTHING; phoneNumber
     * starts null and needAutoAnswer false.
     */
    public static final int HANDLE_NOTHING = 0;

    private boolean needAutoAnswer;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public boolean isNeedAutoAnswer() {
        return needAutoAnswer;
    }

    public void setNeedAutoAnswer(boolean needAutoAnswer) {
        this.needAutoAnswer = needAutoAnswer;
    }

    /**
     * Used for logging; handleType prints as its number, not its constant name.
     */
    @Override
    public String toString() {
        return "NewCallHandleBean{" +
                "phoneNumber='" + phoneNumber + '\'' +
                ", handleType=" + handleType +
                ", needAutoAnswer=" + needAutoAnswer +
                '}';
    }
}
