/*
 * Holds the number for a Bluetooth outgoing call; setCallnumber returns this so calls chain, and
 * build hands the whole builder to the StartCallBean constructor, which reads callnumber from it.
 */
package cn.cyrelio.common.bean.builder;

import cn.cyrelio.common.bean.StartCallBean;

/**
 * 蓝牙呼出参数构造器
 */
public class BLEStartCallBuilder {

    public String callnumber;

    public BLEStartCallBuilder setCallnumber(String callnumber) {
        this.callnumber = callnumber;
        return this;
    }

    public StartCallBean build() {
        return new StartCallBean(this);
    }
}
