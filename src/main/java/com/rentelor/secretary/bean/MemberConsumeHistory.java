/*
 * Holds one consumption entry from a member's history: when it happened, which project and project
 * type it concerns, the company and bill type, and the changed amount. Every field is a String,
 * and the getters and setters store and return values unchanged, so dates and amounts keep
 * whatever text format the caller supplies.
 */
package com.rentelor.secretary.bean;

public class MemberConsumeHistory {

    private String consumeDate;

    private String projectId;

    private String projectName;

    /**
     * Like changesAmt, this is stored as text with no parsing, so a caller converting it to a
     * number must handle malformed values itself.
     */
    private String timesOrAmt;

    private String projectType;

    private String compId;

    private String billType;

    private String changesAmt;

    public String getConsumeDate() {
        return consumeDate;
    }

    public void setConsumeDate(String consumeDate) {
        this.consumeDate = consumeDate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTimesOrAmt() {
        return timesOrAmt;
    }

    public void setTimesOrAmt(String timesOrAmt) {
        this.timesOrAmt = timesOrAmt;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getChangesAmt() {
        return changesAmt;
    }

    public void setChangesAmt(String changesAmt) {
        this.changesAmt = changesAmt;
    }
}
