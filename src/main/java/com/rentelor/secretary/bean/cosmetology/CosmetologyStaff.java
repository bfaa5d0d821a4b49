package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * A staff member of a cosmetology shop. Serializable because the sale and service staff of a bill
 * travel inside CosmetologyConsumeBill.
 */
public class CosmetologyStaff implements Serializable {
    /**
     * 员工姓名
     */
    private String empName;

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }
}
