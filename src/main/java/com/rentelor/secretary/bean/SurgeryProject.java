/*
 * Serializable holder of a project id and a project name, read and written only through plain
 * getters and setters, with no checks, so either field may be null.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * 回访或咨询关联的疗程项目（ReturnVisit / ConsultRetry 的 surgeryProjects）。
 */
public class SurgeryProject implements Serializable {
    private String projectId;//项目id
    private String projectName;//项目名称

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
}
