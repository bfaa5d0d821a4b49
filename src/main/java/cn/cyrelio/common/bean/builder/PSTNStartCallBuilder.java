/*
 * Collects options for a wired (PSTN) outgoing call. Each setter stores one public field and
 * returns this so calls chain, and build passes the builder itself to StartCallBean, whose
 * constructor reads the fields.
 */
package cn.cyrelio.common.bean.builder;

import cn.cyrelio.common.bean.StartCallBean;

/**
 * 有线电话(PSTN)呼出参数构造器
 */
public class PSTNStartCallBuilder {

    public String autodialNumber;
    public String outgoingNumber; //外呼号码
    public boolean isflashredial; //是否是重拨
    public boolean isFromQYTXL; //来自企业通讯录
    public boolean needDialingProgress; //是否弹出拨号状态界面

    public PSTNStartCallBuilder setAutodialNumber(String autodialNumber) {
        this.autodialNumber = autodialNumber;
        return this;
    }

    public PSTNStartCallBuilder setOutgoingNumber(String outgoingNumber) {
        this.outgoingNumber = outgoingNumber;
        return this;
    }

    public PSTNStartCallBuilder setIsflashredial(boolean isflashredial) {
        this.isflashredial = isflashredial;
        return this;
    }

    public PSTNStartCallBuilder setFromQYTXL(boolean fromQYTXL) {
        this.isFromQYTXL = fromQYTXL;
        return this;
    }

    public PSTNStartCallBuilder setNeedDialingProgress(boolean needDialingProgress) {
        this.needDialingProgress = needDialingProgress;
        return this;
    }

    /**
     * Fields never set reach StartCallBean with Java defaults: null for autodialNumber and
     * outgoingNumber, false for the three flags, so a caller only sets what differs.
     */
    public StartCallBean build() {
        return new StartCallBean(this);
    }
}
