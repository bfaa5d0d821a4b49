/*
 * Carries one save request that applies to several items at once. It holds a list of ids plus one
 * shared remark, communication status, MemberLabelInfo, operation id, and a recording duration and
 * URL. The class extends BaseBean and adds only plain accessors, so it does no checking that the
 * ids list is non-empty or that any field is present.
 */
package com.rentelor.secretary.bean;

import java.util.List;

public class MultiTaskSave extends BaseBean {

    /**
     * The setter keeps the caller's list reference, so later changes to that list are seen here as
     * well.
     */
    private List<String> ids;
    private String remark;
    /**
     * Boxed, so null can mean "not provided", which is separate from any numeric status such as 0.
     */
    private Integer communicationStatus;
    private MemberLabelInfo memberLabelInfo;
    private String operationId;
    /**
     * A Long that may stay null. The class fixes no unit for the duration.
     */
    private Long recordDuration;
    private String recordUrl;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getCommunicationStatus() {
        return communicationStatus;
    }

    public void setCommunicationStatus(Integer communicationStatus) {
        this.communicationStatus = communicationStatus;
    }

    public MemberLabelInfo getMemberLabelInfo() {
        return memberLabelInfo;
    }

    public void setMemberLabelInfo(MemberLabelInfo memberLabelInfo) {
        this.memberLabelInfo = memberLabelInfo;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public Long getRecordDuration() {
        return recordDuration;
    }

    public void setRecordDuration(Long recordDuration) {
        this.recordDuration = recordDuration;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }
}
