package com.rentelor.secretary.bean.foot;

/**
 * An employee of a foot-care shop as listed by EmployeeAdapter: name and employee number.
 */
public class Employee {
    /**
     * 员工姓名
     */
    private String e_name;

    /**
     * 员工编号
     */
    private String e_code;

    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getE_code() {
        return e_code;
    }

    public void setE_code(String e_code) {
        this.e_code = e_code;
    }
}
