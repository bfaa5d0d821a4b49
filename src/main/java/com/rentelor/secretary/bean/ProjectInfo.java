/*
 * Serializable data holder that serves both as a treatment row and as an appointment project row.
 * Getters and setters pass values through with no checks. Serializing an instance whose project is
 * set needs AppointProject to be Serializable as well.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * 会员疗程项目（getTreatmentList 的一行），也用作预约中的项目行（AppointReserve 的
 * shopProjects / trialProjects / memberProjects：count + project）。
 */
public class ProjectInfo implements Serializable {
    private String projectId;//项目id
    private String name;//项目名称
    private Double balance;//余额
    private String toDate;//到期日期
    /**
     * The duration is kept as text, so a caller has to parse it before doing arithmetic with it.
     */
    private String gda21t;//项目时长（分钟，文本）
    /**
     * Plain int, so the quantity is 0 until it is set.
     */
    private int count;//数量
    private AppointProject project;//预约项目
    /**
     * Not transient, so the selection mark is also kept when the object is serialized, for example
     * as part of an appointment passed in an Intent.
     */
    private boolean clicked;//界面上是否选中（客户端标记）

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getGda21t() {
        return gda21t;
    }

    public void setGda21t(String gda21t) {
        this.gda21t = gda21t;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public AppointProject getProject() {
        return project;
    }

    public void setProject(AppointProject project) {
        this.project = project;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
