package com.rentelor.secretary.bean;

import java.util.List;

/**
 * Employees with field control, and the permission entries that hold the field control
 * templates.
 */
public class EmpFieldControl {
    private List<EmpInfo> empList;
    private List<FieldControlPermissionTemplate> permissionList;

    public List<EmpInfo> getEmpList() {
        return empList;
    }

    public void setEmpList(List<EmpInfo> empList) {
        this.empList = empList;
    }

    public List<FieldControlPermissionTemplate> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<FieldControlPermissionTemplate> permissionList) {
        this.permissionList = permissionList;
    }
}
