/*
 * Fluent builder for AutoCallConfigBean. Each setter stores one value in a public field and
 * returns this, so calls can be chained and ended with build. The fields start from the same
 * defaults as the bean.
 */
package cn.cyrelio.pstnmodule.bean;

/**
 * AutoCallConfigBean的建造者
 */
public class AutoCallConfigBuilder {

    /*
     * 外线号码
     * */
    public String outLineNumber = "";

    /*
     * 拨打号码间隔时间，外线号码需要用到；
     * */
    public int outLineInterval = 400;

    /*
     * 拨打电话的闪断时间
     * */
    public int flashInterval = 400;
    /*
     * 三口通短号长度
     * */
    public int shortNumberLength = 4;

    /*
     * 轮拨间隔时间
     * */
    public int dialingNumberInterval = 180;

    /*
     * 是否拨打长途号码加0
     * */
    public boolean interRegional_Zero = false;

    /*
     * 自定义的省地区
     */
    public String province;

    /*
     *自定义的市地区
     */
    public String city;

    /**
     * Values are stored as given, with no range or null checks, here and in the other setters.
     */
    public AutoCallConfigBuilder setOutLineNumber(String outLineNumber) {
        this.outLineNumber = outLineNumber;
        return this;
    }

    public AutoCallConfigBuilder setOutLineInterval(int outLineInterval) {
        this.outLineInterval = outLineInterval;
        return this;
    }

    public AutoCallConfigBuilder setFlashInterval(int flashInterval) {
        this.flashInterval = flashInterval;
        return this;
    }

    public AutoCallConfigBuilder setShortNumberLength(int shortNumberLength) {
        this.shortNumberLength = shortNumberLength;
        return this;
    }

    public AutoCallConfigBuilder setDialingNumberInterval(int dialingNumberInterval) {
        this.dialingNumberInterval = dialingNumberInterval;
        return this;
    }

    public AutoCallConfigBuilder setInterRegional_Zero(boolean interRegional_Zero) {
        this.interRegional_Zero = interRegional_Zero;
        return this;
    }

    public AutoCallConfigBuilder setProvince(String province) {
        this.province = province;
        return this;
    }

    public AutoCallConfigBuilder setCity(String city) {
        this.city = city;
        return this;
    }

    /**
     * Returns a new bean on each call, so two builds give two independent beans with equal values,
     * and the builder can still be changed and reused.
     */
    public AutoCallConfigBean build() {
        return new AutoCallConfigBean(this);
    }
}
