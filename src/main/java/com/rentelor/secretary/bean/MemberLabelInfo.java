/*
 * Serializable wrapper around a member's label list; serializing it also requires CustLabelInfo to
 * be Serializable, or writing the object fails.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员的标签信息（MemberLabelResult.memberLabelInfo，也随 MultiTaskSave 发回）。
 */
public class MemberLabelInfo implements Serializable {
    private List<CustLabelInfo> labels;//会员标签

    public List<CustLabelInfo> getLabels() {
        return labels;
    }

    public void setLabels(List<CustLabelInfo> labels) {
        this.labels = labels;
    }
}
