/*
 * Groups three lists for a statistics view: CustomerService entries split into completed and
 * non-completed lists, plus a list of CustLabelInfo. Although two fields are named as counts, they
 * hold lists, and the caller derives any count from their sizes. The fields have package access,
 * so classes in this package can reach them without the getters.
 */
package com.rentelor.secretary.bean;

import java.util.List;

/**
 *  客服统计分析
 */
public class PlanTo {
    //已完成列表
    List<CustomerService> completeCount;
    //未完成列表
    List<CustomerService> nonCompleteCount;
    //列表
    List<CustLabelInfo> custLabelInfoList;


    public List<CustomerService> getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(List<CustomerService> completeCount) {
        this.completeCount = completeCount;
    }

    public List<CustomerService> getNonCompleteCount() {
        return nonCompleteCount;
    }

    public void setNonCompleteCount(List<CustomerService> nonCompleteCount) {
        this.nonCompleteCount = nonCompleteCount;
    }

    public List<CustLabelInfo> getCustLabelInfoList() {
        return custLabelInfoList;
    }

    public void setCustLabelInfoList(List<CustLabelInfo> custLabelInfoList) {
        this.custLabelInfoList = custLabelInfoList;
    }
}
