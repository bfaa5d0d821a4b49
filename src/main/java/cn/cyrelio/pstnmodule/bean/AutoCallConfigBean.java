/*
 * Holds the auto-dial settings: the outside-line string and its interval, the flash time, the
 * short-number length, the interval between dialed numbers, whether long-distance numbers get a
 * leading zero, and an optional custom province and city. Instances come from the no-arg
 * constructor with the field defaults, from fastjson when PSTNInit reads the stored config, or
 * from AutoCallConfigBuilder.
 */
package cn.cyrelio.pstnmodule.bean;

/**
 * 自动拨号的参数配置, 可通过建造者AutoCallConfigBuilder创建
 */
public class AutoCallConfigBean {

    /*
     * 外线号码
     * */
    private String outLineNumber = "";

    /*
     * 拨打号码间隔时间，外线号码需要用到；
     * */
    private int outLineInterval = 400;

    /*
     * 拨打电话的闪断时间
     * */
    private int flashInterval = 400;

    /*
     * 三口通短号长度
     * */
    private int shortNumberLength = 4;

    /*
     * 轮拨间隔时间
     * */
    private int dialingNumberInterval = 180;


    /*
     * 是否拨打长途号码加0
     * */
    private boolean interRegional_Zero = false;

    /**
     * 自定义的省地区
     */
    private String province;

    /**
     * 自定义的市地区
     */
    private String city;

    /**
     * Returns a builder whose public fields start from the same defaults as this class.
     */
    public static AutoCallConfigBuilder newAutoCallConfigBuild(){
        return new AutoCallConfigBuilder();
    }

    /**
     * Keeps the field defaults: an empty outside-line string, 400, 400, 4, 180, false, and null
     * province and city. fastjson uses this constructor and the setters when reading saved JSON.
     */
    public AutoCallConfigBean(){

    }

    /**
     * Copies every builder field through the setters, so the bean does not follow later changes to
     * the builder.
     */
    public AutoCallConfigBean(AutoCallConfigBuilder builder){
        setOutLineNumber(builder.outLineNumber);
        setDialingNumberInterval(builder.dialingNumberInterval);
        setFlashInterval(builder.flashInterval);
        setInterRegional_Zero(builder.interRegional_Zero);
        setOutLineInterval(builder.outLineInterval);
        setShortNumberLength(builder.shortNumberLength);
        setProvince(builder.province);
        setCity(builder.city);
    }

    public String getOutLineNumber() {
        return outLineNumber;
    }

    public int getOutLineInterval() {
        return outLineInterval;
    }

    public int getFlashInterval() {
        return flashInterval;
    }

    public int getShortNumberLength() {
        return shortNumberLength;
    }

    public int getDialingNumberInterval() {
        return dialingNumberInterval;
    }


    public void setOutLineNumber(String outLineNumber) {
        this.outLineNumber = outLineNumber;
    }

    public void setOutLineInterval(int outLineInterval) {
        this.outLineInterval = outLineInterval;
    }

    public void setFlashInterval(int flashInterval) {
        this.flashInterval = flashInterval;
    }

    public void setShortNumberLength(int shortNumberLength) {
        this.shortNumberLength = shortNumberLength;
    }

    public void setDialingNumberInterval(int dialingNumberInterval) {
        this.dialingNumberInterval = dialingNumberInterval;
    }

    public boolean isInterRegional_Zero() {
        return interRegional_Zero;
    }

    public void setInterRegional_Zero(boolean interRegional_Zero) {
        this.interRegional_Zero = interRegional_Zero;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Lists all eight fields for logging; a null province or city prints as null.
     */
    @Override
    public String toString() {
        return "AutoCallConfigBean{" +
                "outLineNumber='" + outLineNumber + '\'' +
                ", outLineInterval=" + outLineInterval +
                ", flashInterval=" + flashInterval +
                ", shortNumberLength=" + shortNumberLength +
                ", dialingNumberInterval=" + dialingNumberInterval +
                ", interRegional_Zero=" + interRegional_Zero +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                '}';
    }
}
