/*
 * Mutable holder with one getter and setter per field and no logic. Every string starts null and
 * both flags start false on a new instance, so a row is neither selected nor a job entry until
 * set.
 */
package com.rentelor.secretary.bean;

/**
 * One designer (employee) or, with jobReserve set, one job that can be booked. selected and
 * jobReserve are client flags.
 */
public class Designer {
    /**
     * id and name are stored apart from empId and empName; nothing here fills one pair from the
     * other, so a reader must know which pair a given source fills.
     */
    private String id;
    private String name;
    private String empId;
    private String empName;
    /**
     * title and titleName are two independent strings, with no lookup or check between them.
     */
    private String title;
    private String titleName;
    private String custId;
    private String compId;
    private String shopId;
    /**
     * Defaults to false; when true, this object stands for a job rather than a single person.
     */
    private boolean jobReserve; // 岗位预约
    /**
     * Primitive, so each new instance starts unselected; setSelected stores any value with no
     * check that only one row is selected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean isJobReserve() {
        return jobReserve;
    }

    public void setJobReserve(boolean jobReserve) {
        this.jobReserve = jobReserve;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
