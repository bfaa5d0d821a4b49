package com.rentelor.secretary.bean;

import java.util.List;

/**
 * Employees of one job title in the reservation center. beClicked marks the shown group.
 */
public class EmpGroup {
    private String jobTitle;
    private List<EmpInfo> empList;
    private boolean beClicked;

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public List<EmpInfo> getEmpList() {
        return empList;
    }

    public void setEmpList(List<EmpInfo> empList) {
        this.empList = empList;
    }

    public boolean isBeClicked() {
        return beClicked;
    }

    public void setBeClicked(boolean beClicked) {
        this.beClicked = beClicked;
    }
}
