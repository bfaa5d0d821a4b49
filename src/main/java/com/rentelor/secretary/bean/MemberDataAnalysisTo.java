/*
 * Wraps a list of MemberDataAnalysis entries under the single field consume. The list is stored
 * and returned as given, and it is null until it is set.
 */
package com.rentelor.secretary.bean;

import java.util.List;

/**
 * 业务数据分析列表
 */
public class MemberDataAnalysisTo {
   private List<MemberDataAnalysis> consume;

    public List<MemberDataAnalysis> getConsume() {
        return consume;
    }

    public void setConsume(List<MemberDataAnalysis> consume) {
        this.consume = consume;
    }
}
