/*
 * Serializable data holder for an employee entry. Every field is private, with a getter and setter
 * that store or return it as is: no checks, no defaults and no copying, so a list read through a
 * getter is the same object the holder keeps. Boxed Integer fields are null when unset, while the
 * int and boolean fields start at 0 and false. Java serialization of an instance also needs every
 * nested ReserveInfo, Reserve and AppointReserve object it holds to be Serializable.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One employee (or, with jobReserve set, one bookable job) of the employee pickers and the
 * reservation center. Travels in Intents as a Serializable extra and is the data-binding
 * variable of adapter_emp_choose. reserveTime, selected and jobReserve are set by the screens.
 */
public class EmpInfo implements Serializable {
    /**
     * id and empId are two separate fields, and nothing here fills one from the other, so a lookup
     * has to use whichever one the source set.
     */
    private String id;
    private String empId; // 员工编号
    /**
     * empName and name are likewise independent display-name fields, with no fallback between
     * them.
     */
    private String empName;
    private String name;
    private String enName; // 英文名
    private String avatar; // 头像
    /**
     * Boxed, so it is null when unset; the numeric code for each sex is not defined here.
     */
    private Integer sex;
    private String custId;
    private String compId;
    private String shopId;
    private String jobTitle; // 职位
    private String jobTitleId;
    private Integer status;
    /**
     * Plain int, so a missing value reads as 0, and only an explicit 1 turns field control on.
     */
    private int enableEmpFieldControl; // 1 启用栏位控制
    /**
     * Also an int that defaults to 0 when the source omits it; the class does not say which value
     * allows repeats.
     */
    private int enableRepeatReserve; // 是否允许重复预约
    /**
     * Per-employee reservation setting; it is null when unset, so reading its interval needs a
     * null check first.
     */
    private ReserveInfo reserveInfo;
    /**
     * reserveList and reserves hold different element types and are set independently, so either
     * can be null while the other is filled.
     */
    private List<Reserve> reserveList; // 已有预约
    private List<AppointReserve> reserves; // 预约（美容预约）
    /**
     * Kept as HH:mm text. With zero-padded hours, such as "09:30" and "14:00", string order
     * matches time order; without padding it would not.
     */
    private String reserveTime; // 所在时间格 HH:mm
    private String beginReserveTime;
    private String recentReserve;
    /**
     * reserveCnt through totalSpan are boxed Integers that stay null when unset, so unboxing one
     * in arithmetic throws NullPointerException.
     */
    private Integer reserveCnt;
    private Integer reserveNum;
    private Integer sortIndex;
    private Integer maxIndex;
    private Integer totalAvailable;
    private Integer totalSpan;
    /**
     * false by default, so an entry stays a plain employee until a screen marks it as a job entry.
     */
    private boolean jobReserve; // 岗位预约
    /**
     * Not transient, so the selection mark is carried along when the object is serialized into an
     * Intent.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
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

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobTitleId() {
        return jobTitleId;
    }

    public void setJobTitleId(String jobTitleId) {
        this.jobTitleId = jobTitleId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getEnableEmpFieldControl() {
        return enableEmpFieldControl;
    }

    public void setEnableEmpFieldControl(int enableEmpFieldControl) {
        this.enableEmpFieldControl = enableEmpFieldControl;
    }

    public int getEnableRepeatReserve() {
        return enableRepeatReserve;
    }

    public void setEnableRepeatReserve(int enableRepeatReserve) {
        this.enableRepeatReserve = enableRepeatReserve;
    }

    public ReserveInfo getReserveInfo() {
        return reserveInfo;
    }

    public void setReserveInfo(ReserveInfo reserveInfo) {
        this.reserveInfo = reserveInfo;
    }

    public List<Reserve> getReserveList() {
        return reserveList;
    }

    public void setReserveList(List<Reserve> reserveList) {
        this.reserveList = reserveList;
    }

    public List<AppointReserve> getReserves() {
        return reserves;
    }

    public void setReserves(List<AppointReserve> reserves) {
        this.reserves = reserves;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getBeginReserveTime() {
        return beginReserveTime;
    }

    public void setBeginReserveTime(String beginReserveTime) {
        this.beginReserveTime = beginReserveTime;
    }

    public String getRecentReserve() {
        return recentReserve;
    }

    public void setRecentReserve(String recentReserve) {
        this.recentReserve = recentReserve;
    }

    public Integer getReserveCnt() {
        return reserveCnt;
    }

    public void setReserveCnt(Integer reserveCnt) {
        this.reserveCnt = reserveCnt;
    }

    public Integer getReserveNum() {
        return reserveNum;
    }

    public void setReserveNum(Integer reserveNum) {
        this.reserveNum = reserveNum;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public Integer getMaxIndex() {
        return maxIndex;
    }

    public void setMaxIndex(Integer maxIndex) {
        this.maxIndex = maxIndex;
    }

    public Integer getTotalAvailable() {
        return totalAvailable;
    }

    public void setTotalAvailable(Integer totalAvailable) {
        this.totalAvailable = totalAvailable;
    }

    public Integer getTotalSpan() {
        return totalSpan;
    }

    public void setTotalSpan(Integer totalSpan) {
        this.totalSpan = totalSpan;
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
