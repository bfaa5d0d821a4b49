/*
 * Holds one communication entry: its creation time, the serving employee's id and name, the
 * project names involved, the text and its pictures. expand starts false, so every record shows
 * collapsed until setExpand changes it.
 */
package com.rentelor.secretary.bean;

import java.util.Date;
import java.util.List;

/**
 * One communication record of a member. expand is a client flag of the list.
 */
public class CommunicateRecord {
    private Date createDate;
    private String serviceEmpId;
    private String serviceEmpName;
    /**
     * Only names are kept, not project ids; null until set.
     */
    private List<String> projectNames;
    private String communicateDetail; // 沟通内容
    /**
     * Null until set, so a record without pictures may carry null rather than an empty list.
     */
    private List<CommunicateRecordImage> imgs;
    private boolean expand; // 内容是否展开

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getServiceEmpId() {
        return serviceEmpId;
    }

    public void setServiceEmpId(String serviceEmpId) {
        this.serviceEmpId = serviceEmpId;
    }

    public String getServiceEmpName() {
        return serviceEmpName;
    }

    public void setServiceEmpName(String serviceEmpName) {
        this.serviceEmpName = serviceEmpName;
    }

    public List<String> getProjectNames() {
        return projectNames;
    }

    public void setProjectNames(List<String> projectNames) {
        this.projectNames = projectNames;
    }

    public String getCommunicateDetail() {
        return communicateDetail;
    }

    public void setCommunicateDetail(String communicateDetail) {
        this.communicateDetail = communicateDetail;
    }

    public List<CommunicateRecordImage> getImgs() {
        return imgs;
    }

    public void setImgs(List<CommunicateRecordImage> imgs) {
        this.imgs = imgs;
    }

    public boolean getExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
