/*
 * Describes one detail entry of a customer-service task: a type code from 0 to 10, the follow-up
 * text, and fields whose meaning changes with type, such as the rights kind, source record,
 * interval in days and target time. Accessors only copy values in and out, and getTypeText maps
 * the type code to a display label.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.Date;

/**
 * 客户服务详情
 */
public class CosmetologyCustomerServiceInfo {

    /**
     * 回访type
     * 0会员生日,1服务回访,2权益到期,3流失预警,4客户跟进,5产品预警(在用卡),6临时客勤,7产品回购提醒,8亲友生日,9例假关怀,10消费提醒
     */
    private Integer type;

    /**
     * type=2权益到期
     * 1资金,2次卡,3套餐
     */
    private String rightsType;

    /**
     * 客户回访内容
     */
    private String content;

    /**
     * 消费单号或者服务项目流水单号或者会员生日:空
     */
    private String sourceId;

    public String getItemRemainTimes() {
        return itemRemainTimes;
    }

    public void setItemRemainTimes(String itemRemainTimes) {
        this.itemRemainTimes = itemRemainTimes;
    }

    /**
     * Remaining count kept as a String, so it cannot be used in arithmetic without parsing.
     */
    private String itemRemainTimes;

    /**
     * type=2权益到期. rightsId: 资金:CosmetologyMemberPackages,次卡:CosmetologyMemberQua,套餐:CosmetologyMemberCombo
     */
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String returnCore;

    /**
     * type=3流失预警:流失天数预警时间点
     * type=5产品预警(在用卡),type=10消费提醒,type=1服务回访:回访间隔天数
     */
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private Integer returnVisitPlan;

    // targetTime: type = 0 会员生日;type=1 服务回访:服务时间;type=2 权益到期:到期日之前一天;type=3 流失预警:截止时间;type=5 产品预警(在用卡):预测或者截止时间
    private Date targetTime;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * rightsType is a String, so its codes 1 to 3 are compared as text such as "2", not as
     * integers.
     */
    public String getRightsType() {
        return rightsType;
    }

    public void setRightsType(String rightsType) {
        this.rightsType = rightsType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public Date getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(Date targetTime) {
        this.targetTime = targetTime;
    }

    public String getTypeText() {
        // type is boxed, so null is checked before the comparisons unbox it. Codes 0 to 10 each
        // have a label, and anything outside that range, such as 11 or -1, returns null like the
        // null case.
        if (type == null) {
            return null;
        } else {
            if (type == 0) {
                return "会员生日";
            } else if (type == 1) {
                return "服务回访";
            } else if (type == 2) {
                return "权益到期";
            } else if (type == 3) {
                return "流失预警";
            } else if (type == 4) {
                return "客户跟进";
            } else if (type == 5) {
                return "品项预警";
            } else if (type == 6) {
                return "临时客勤";
            } else if (type == 7) {
                return "产品回购提醒";
            } else if (type == 8) {
                return "亲友生日";
            } else if (type == 9) {
                return "例假关怀";
            } else if (type == 10) {
                return "消费提醒";
            } else {
                return null;
            }
        }
    }

    /**
     * With fastjson, the WriteMapNullValue feature on returnCore and returnVisitPlan writes a null
     * value as an explicit null in the JSON instead of leaving the key out.
     */
    public Integer getReturnVisitPlan() {
        return returnVisitPlan;
    }

    public void setReturnVisitPlan(Integer returnVisitPlan) {
        this.returnVisitPlan = returnVisitPlan;
    }

    public String getReturnCore() {
        return returnCore;
    }

    public void setReturnCore(String returnCore) {
        this.returnCore = returnCore;
    }
}
