/*
 * Stores one customer-service task, either a return-visit plan or a planned shop visit, with its
 * status, the detail entries behind it, the member and staff involved, and the latest visit
 * outcome. Plain accessors hold the state. Three text methods turn the numeric type, status and
 * returnVisitStatus codes into Chinese labels for display. The meaning of status depends on type,
 * so getStatusText reads both fields and only gives the right label when type matches the status
 * being shown.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.util.Date;
import java.util.List;

public class CosmetologyCustomerService extends CosmetologyMongoBase {

    /**
     * 企业id
     */
    private String compId;

    /**
     * 类型 0回访计划,1计划到店
     */
    private int type;

    /**
     * 状态 type=0回访状态:0,待分配,1待回访,2已回访；type=1到店状态:0,未到店,1已到店
     */
    private int status;

    /**
     * 回访详情
     */
    private List<CosmetologyCustomerServiceInfo> info;

    /**
     * 会员ID
     */
    private String memberId;

    /**
     * 会员信息
     */
    private CosmetologyMember member;

    /**
     * 员工信息
     */
    private CosmetologyStaff staff;

    /**
     * 任务分配时间(重复分配时，上次分配时间)
     */
    private Date distributeTime;

    /**
     * 上次回访时间
     */
    private Date returnVisitTime;

    /**
     * 回访状态 0承诺到店,1下次回访,2失联,3拒绝
     */
    private Integer returnVisitStatus;
    /**
     * Holds several recording keys alongside the single key in returnVisitVoice. The two are set
     * through separate setters and are not kept in step.
     */
    private List<String> returnVisitVoices;
    /**
     * 下次回访时间
     */
    private Date nextTime;

    /**
     * 回访备注
     */
    private String returnVisitMemo;

    /**
     * 回访录音文件key
     */
    private String returnVisitVoice;

    /**
     * 上次回访记录ID
     */
    private String lastReturnVisitId;

    /**
     * 是否在播放
     */
    private boolean isPlaying;

    public List<String> getReturnVisitVoices() {
        return returnVisitVoices;
    }

    public void setReturnVisitVoices(List<String> returnVisitVoices) {
        this.returnVisitVoices = returnVisitVoices;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CosmetologyCustomerServiceInfo> getInfo() {
        return info;
    }

    public void setInfo(List<CosmetologyCustomerServiceInfo> info) {
        this.info = info;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public CosmetologyMember getMember() {
        return member;
    }

    public void setMember(CosmetologyMember member) {
        this.member = member;
    }

    public CosmetologyStaff getStaff() {
        return staff;
    }

    public void setStaff(CosmetologyStaff staff) {
        this.staff = staff;
    }

    public Date getDistributeTime() {
        return distributeTime;
    }

    public void setDistributeTime(Date distributeTime) {
        this.distributeTime = distributeTime;
    }

    public Date getReturnVisitTime() {
        return returnVisitTime;
    }

    public void setReturnVisitTime(Date returnVisitTime) {
        this.returnVisitTime = returnVisitTime;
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

    public String getLastReturnVisitId() {
        return lastReturnVisitId;
    }

    public void setLastReturnVisitId(String lastReturnVisitId) {
        this.lastReturnVisitId = lastReturnVisitId;
    }

    /**
     * A boolean field named isPlaying gives the JavaBeans accessors isPlaying and setPlaying, so
     * bean-based tools see the property as playing.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * Any type other than 0 is labelled as a planned shop visit, so an unknown value such as 5
     * also gets that label.
     */
    public String getTypeText() {
        if (type == 0) {
            return "回访计划";
        }
        return "计划到店";
    }

    /**
     * For type 0, status 0 and 1 have their own labels and any other value, for example 2 or 7,
     * reads as visited. For every other type only 0 means not arrived, and any non-zero value
     * reads as arrived.
     */
    public String getStatusText() {
        if (type == 0) {
            return status == 0 ? "待分配" : status == 1 ? "待回访" : "已回访";
        } else {
            return status == 0 ? "未到店" : "已到店";
        }
    }

    public String getReturnVisitStatusText() {
        // The null check comes first because the comparisons below unbox returnVisitStatus and
        // would throw NullPointerException on null.
        if (returnVisitStatus == null) {
            return null;
        } else {
            if (returnVisitStatus == 0) {
                return "承诺到店";
            } else if (returnVisitStatus == 1) {
                return "下次回访";
            } else if (returnVisitStatus == 2) {
                return "失联";
            } else {
                // Codes 0 to 2 are matched exactly, so 3 and any other number, such as -1, fall
                // through to the refusal label.
                return "拒访";
            }
        }
    }
}
