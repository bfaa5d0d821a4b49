package com.rentelor.secretary.bean;

import java.util.List;

/**
 * 栏位控制权限模板。EmpFieldControl.permissionList holds these, and each entry carries the
 * templates that CommonUtil.filterFieldControl checks an employee against.
 */
public class FieldControlPermissionTemplate {
    private List<FieldControlPermissionTemplate> fieldControlPermissionTemplates;

    public List<FieldControlPermissionTemplate> getFieldControlPermissionTemplates() {
        return fieldControlPermissionTemplates;
    }

    public void setFieldControlPermissionTemplates(List<FieldControlPermissionTemplate> fieldControlPermissionTemplates) {
        this.fieldControlPermissionTemplates = fieldControlPermissionTemplates;
    }
}
