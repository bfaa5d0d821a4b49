/*
 * Holder with no logic. It is Serializable, so serializing it also serializes the nested member,
 * staff and visit type objects, which must themselves be serializable. status and statusText are
 * separate fields and nothing here keeps them in step.
 */
package com.rentelor.secretary.bean;

import com.rentelor.secretary.bean.cosmetology.CosmetologyMember;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One customer visit (客勤) task. It is the list row, the Serializable extra of the detail
 * screen, and both the body and the answer of the completion request.
 */
public class CustomerVisit implements Serializable {
    private String id;
    /**
     * Primitive with default 0, which is neither of the two listed codes, so an unset row is
     * distinguishable only by that value.
     */
    private int status; // 1 待回访 2 已回访
    private String statusText;
    private CosmetologyMember member;
    private CustomerVisitStaff staff; // 回访人
    private List<VisitType> info; // 回访事项
    /**
     * Boxed Long, so it may be null when no time was set; unboxing it without a check throws
     * NullPointerException.
     */
    private Long distributeTime; // 分配时间（毫秒）
    /**
     * Boxed so that null (no result recorded) differs from 0, which is a real code.
     */
    private Integer returnVisitStatus; // 0 承诺到店 1 下次回访 2 失联 3 拒访
    /**
     * java.util.Date is mutable and the getter and setter pass the same instance, so changing a
     * returned Date changes this visit's value.
     */
    private Date nextTime; // 到店或下次回访日期
    private String returnVisitMemo; // 回访备注
    /**
     * Held as a String; nothing here reads or checks its content.
     */
    private String returnVisitVoice; // 回访录音

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public CosmetologyMember getMember() {
        return member;
    }

    public void setMember(CosmetologyMember member) {
        this.member = member;
    }

    public CustomerVisitStaff getStaff() {
        return staff;
    }

    public void setStaff(CustomerVisitStaff staff) {
        this.staff = staff;
    }

    public List<VisitType> getInfo() {
        return info;
    }

    /**
     * Keeps the given list reference, not a copy; the list may be null or empty.
     */
    public void setInfo(List<VisitType> info) {
        this.info = info;
    }

    public Long getDistributeTime() {
        return distributeTime;
    }

    public void setDistributeTime(Long distributeTime) {
        this.distributeTime = distributeTime;
    }

    public Integer getReturnVisitStatus() {
        return returnVisitStatus;
    }

    public void setReturnVisitStatus(Integer returnVisitStatus) {
        this.returnVisitStatus = returnVisitStatus;
    }

    public Date getNextTime() {
        return nextTime;
    }

    public void setNextTime(Date nextTime) {
        this.nextTime = nextTime;
    }

    public String getReturnVisitMemo() {
        return returnVisitMemo;
    }

    public void setReturnVisitMemo(String returnVisitMemo) {
        this.returnVisitMemo = returnVisitMemo;
    }

    public String getReturnVisitVoice() {
        return returnVisitVoice;
    }

    public void setReturnVisitVoice(String returnVisitVoice) {
        this.returnVisitVoice = returnVisitVoice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
