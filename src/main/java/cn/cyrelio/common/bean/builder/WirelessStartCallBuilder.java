/*
 * Collects the number and video setting for a 4G outgoing call; setters return this for chaining,
 * and build passes the builder to StartCallBean to read.
 */
package cn.cyrelio.common.bean.builder;

import cn.cyrelio.common.bean.StartCallBean;

/**
 * 4G(无线)呼出参数构造器
 */
public class WirelessStartCallBuilder {

    public String autodialNumber;
    public int videoType = 0;  //视频开关

    public WirelessStartCallBuilder setAutodialNumber(String autodialNumber) {
        this.autodialNumber = autodialNumber;
        return this;
    }

    public WirelessStartCallBuilder setVideoType(int videoType) {
        this.videoType = videoType;
        return this;
    }

    /**
     * An unset builder gives StartCallBean a null autodialNumber and videoType 0.
     */
    public StartCallBean build() {
        return new StartCallBean(this);
    }
}
