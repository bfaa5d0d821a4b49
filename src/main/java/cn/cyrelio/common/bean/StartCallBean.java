/*
 * Carries the parameters of a call, either one to be started or one that is ringing in, and
 * crosses component boundaries as a Parcelable. IncomingListenActivity, for example, sends it as
 * the "data" extra. Three static factories return the PSTN, wireless and BLE builders. Each
 * builder type has a matching constructor that copies only the fields that call type uses, leaving
 * the rest at their defaults. CREATOR rebuilds an instance by filling a no-arg bean in the same
 * field order writeToParcel uses.
 */
package cn.cyrelio.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.cyrelio.common.bean.builder.BLEStartCallBuilder;
import cn.cyrelio.common.bean.builder.PSTNStartCallBuilder;
import cn.cyrelio.common.bean.builder.WirelessStartCallBuilder;

public class StartCallBean implements Parcelable {

    /**
     * The only field that all three builder constructors set.
     */
    private String autodialNumber;

    public StartCallBean() {}
    /**
     * Copies five values from the PSTN builder. videoType stays 0 and needAutoAnswer stays false.
     */
    public StartCallBean(PSTNStartCallBuilder builder) {
        setAutodialNumber(builder.autodialNumber);
        setOutgoingNumber(builder.outgoingNumber);
        setIsflashredial(builder.isflashredial);
        setFromQYTXL(builder.isFromQYTXL);
        setNeedDialingProgress(builder.needDialingProgress);
    }
    /**
     * Copies only the number and videoType. The PSTN-specific flags stay false and outgoingNumber
     * stays null.
     */
    public StartCallBean(WirelessStartCallBuilder builder){
        setAutodialNumber(builder.autodialNumber);
        setVideoType(builder.videoType);
    }
    /**
     * The BLE builder names its number callnumber, and it is stored as autodialNumber.
     */
    public StartCallBean(BLEStartCallBuilder builder) {
        setAutodialNumber(builder.callnumber);
    }

    /**
     * Each factory returns a fresh builder. The bean itself is produced by the constructor that
     * accepts that builder type.
     */
    public static PSTNStartCallBuilder newPSTNBuilder() {
        return new PSTNStartCallBuilder();
    }

    public static WirelessStartCallBuilder newWirelessBuilder() {
        return new WirelessStartCallBuilder();
    }
    public static BLEStartCallBuilder newBLEBuilder() {
        return new BLEStartCallBuilder();
    }
    public String getAutodialNumber() {
        return autodialNumber;
    }

    public void setAutodialNumber(String autodialNumber) {
        this.autodialNumber = autodialNumber;
    }

    public String getOutgoingNumber() {
        return outgoingNumber;
    }

    public void setOutgoingNumber(String outgoingNumber) {
        this.outgoingNumber = outgoingNumber;
    }

    public boolean isNeedDialingProgress() {
        return needDialingProgress;
    }

    public void setNeedDialingProgress(boolean needDialingProgress) {
        this.needDialingProgress = needDialingProgress;
    }

    public boolean isIsflashredial() {
        return isflashredial;
    }

    public void setIsflashredial(boolean isflashredial) {
        this.isflashredial = isflashredial;
    }

    public boolean isFromQYTXL() {
        return isFromQYTXL;
    }

    public void setFromQYTXL(boolean fromQYTXL) {
        isFromQYTXL = fromQYTXL;
    }

    /**
     * Declared between methods, but where a field sits in the class does not change the parcel
     * layout; only the order in writeToParcel and CREATOR does.
     */
    private String outgoingNumber; //外呼号码
    private String incomingNumber; //来电号码
    private String dial_name;

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getIncoming_type() {
        return incoming_type;
    }

    public void setIncoming_type(int incoming_type) {
        this.incoming_type = incoming_type;
    }

    /**
     * IncomingListenActivity sets this to 1 before broadcasting. No constructor here sets it.
     */
    private int incoming_type;  //来电类型
    private boolean needDialingProgress; //是否弹出拨号状态界面 默认为不显示
    private boolean isflashredial; //判断是否是重拨 默认 false
    private boolean isFromQYTXL; //来自企业通讯录
    /**
     * Defaults to 0 for every constructor except the wireless builder one, which takes the
     * builder's value.
     */
    private int videoType = 0;  //视频开关
    /**
     * Set by no constructor, only by setCallDialType or when read from a Parcel.
     */
    private int callDialType;

    public int getCallDialType() {
        return callDialType;
    }

    public void setCallDialType(int callDialType) {
        this.callDialType = callDialType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 11 values in this order: two strings, int, three booleans, string, int, string, int,
     * boolean. Booleans go out as a single byte, 1 or 0, and are read back as true for any nonzero
     * byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.autodialNumber);
        dest.writeString(this.outgoingNumber);
        dest.writeInt(this.videoType);
        dest.writeByte(this.isflashredial ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFromQYTXL ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needDialingProgress ? (byte) 1 : (byte) 0);
        dest.writeString(this.incomingNumber);
        dest.writeInt(this.incoming_type);
        dest.writeString(this.dial_name);
        dest.writeInt(this.callDialType);
        dest.writeByte(this.needAutoAnswer ? (byte) 1 : (byte) 0);
    }

    protected StartCallBean(Parcel in) {
        this.autodialNumber = in.readString();
        this.outgoingNumber = in.readString();
        this.isflashredial = in.readByte() != 0;
        this.isFromQYTXL = in.readByte() != 0;
        this.needDialingProgress = in.readByte() != 0;
        this.videoType = in.readInt();
        this.incomingNumber = in.readString();
        this.incoming_type = in.readInt();
        this.dial_name = in.readString();
        this.callDialType = in.readInt();
        this.needAutoAnswer = in.readByte() != 0;
    }

    /**
     * Builds a no-arg bean and assigns its fields directly in writeToParcel's order. For example,
     * a bean written with videoType 1 yields 1 from the third read, readInt. A new field must be
     * added both here and in writeToParcel at the same position.
     */
    public static final Creator<StartCallBean> CREATOR = new Creator<StartCallBean>() {
        @Override
        public StartCallBean createFromParcel(Parcel source) {
            StartCallBean bean = new StartCallBean();
            bean.autodialNumber = source.readString();
            bean.outgoingNumber = source.readString();
            bean.videoType = source.readInt();
            bean.isflashredial = source.readByte() != 0;
            bean.isFromQYTXL = source.readByte() != 0;
            bean.needDialingProgress = source.readByte() != 0;
            bean.incomingNumber = source.readString();
            bean.incoming_type = source.readInt();
            bean.dial_name = source.readString();
            bean.callDialType = source.readInt();
            bean.needAutoAnswer = source.readByte() != 0;
            return bean;
        }

        @Override
        public StartCallBean[] newArray(int size) {
            return new StartCallBean[size];
        }
    };

    public String getIncomingNumber() {
        return incomingNumber;
    }

    public void setIncomingNumber(String incomingNumber) {
        this.incomingNumber = incomingNumber;
    }

    public String getDial_name() {
        return dial_name;
    }

    public void setDial_name(String dial_name) {
        this.dial_name = dial_name;
    }

    public boolean isNeedAutoAnswer() {
        return needAutoAnswer;
    }

    public void setNeedAutoAnswer(boolean needAutoAnswer) {
        this.needAutoAnswer = needAutoAnswer;
    }

    /**
     * Its initialiser runs as part of every constructor, so an unparcelled bean starts false
     * before CREATOR overwrites it with the read byte.
     */
    private boolean needAutoAnswer = false;

    /**
     * Lists every field except autodialNumber's builder origin, including both phone numbers, so
     * the output carries caller data when logged.
     */
    @Override
    public String toString() {
        return "StartCallBean{" +
                "autodialNumber='" + autodialNumber + '\'' +
                ", outgoingNumber='" + outgoingNumber + '\'' +
                ", incomingNumber='" + incomingNumber + '\'' +
                ", dial_name='" + dial_name + '\'' +
                ", incoming_type=" + incoming_type +
                ", needDialingProgress=" + needDialingProgress +
                ", isflashredial=" + isflashredial +
                ", isFromQYTXL=" + isFromQYTXL +
                ", videoType=" + videoType +
                ", callDialType=" + callDialType +
                ", needAutoAnswer=" + needAutoAnswer +
                '}';
    }
}
