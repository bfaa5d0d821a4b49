package com.rentelor.secretary.bean;

/**
 * 会员业务数据分析的一项。type "1" 累计实收, "2" 累计消费, "3" 消费次数, "4" 平均消费;
 * consume is the value as text.
 */
public class MemberDataAnalysis {
    private String type;
    private String consume;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }
}
