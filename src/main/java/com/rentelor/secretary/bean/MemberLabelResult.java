/*
 * Pairs a list of CustLabelInfo entries with one MemberLabelInfo so both travel in one object.
 * Each field is set and read on its own, and both start as null.
 */
package com.rentelor.secretary.bean;

import java.util.List;

public class MemberLabelResult {
    private List<CustLabelInfo> custLabels;
    private MemberLabelInfo memberLabelInfo;

    public List<CustLabelInfo> getCustLabels() {
        return custLabels;
    }

    public void setCustLabels(List<CustLabelInfo> custLabels) {
        this.custLabels = custLabels;
    }

    public MemberLabelInfo getMemberLabelInfo() {
        return memberLabelInfo;
    }

    public void setMemberLabelInfo(MemberLabelInfo memberLabelInfo) {
        this.memberLabelInfo = memberLabelInfo;
    }
}
