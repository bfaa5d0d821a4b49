/*
 * Mutable carrier pairing one member's identity, card and contact strings with a list of that
 * member's tasks, with no logic beyond getters and setters. Being Serializable, it can only be
 * written out when every element in the task list is serializable too.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One member of the task list with the follow-up tasks for them.
 */
public class CustomerServiceModel implements Serializable {
    private String memberId;
    private String memberName;
    private String cardId;
    private String cardTypeName;
    private String mobile;
    /**
     * Null until set; callers iterating it must handle both null and an empty list.
     */
    private List<Staff_task> staff_tasks;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<Staff_task> getStaff_tasks() {
        return staff_tasks;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later edits to that list
     * show through this object.
     */
    public void setStaff_tasks(List<Staff_task> staff_tasks) {
        this.staff_tasks = staff_tasks;
    }
}
