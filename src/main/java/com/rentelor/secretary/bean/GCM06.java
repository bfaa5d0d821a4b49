/*
 * Data holder for one item of a member's course list, with plain getters and setters. The two use
 * counts are boxed Double, so either one can be null when absent.
 */
package com.rentelor.secretary.bean;

/**
 * 会员品项（课程）列表中的一项，由 getMemberCourseListByNo 返回：项目、已用与剩余次数、到期日。
 */
public class GCM06 {

    private String gcm03c;//项目id

    private String gcm03cName;//项目名称

    /**
     * Double rather than int, so a fraction such as 0.5 can be held; unboxing a null value throws
     * NullPointerException.
     */
    private Double gcm05f;//已用次数

    private Double gcm06f;//剩余次数

    private String expireDate;//到期日

    public String getGcm03c() {
        return gcm03c;
    }

    public void setGcm03c(String gcm03c) {
        this.gcm03c = gcm03c;
    }

    public String getGcm03cName() {
        return gcm03cName;
    }

    public void setGcm03cName(String gcm03cName) {
        this.gcm03cName = gcm03cName;
    }

    public Double getGcm05f() {
        return gcm05f;
    }

    public void setGcm05f(Double gcm05f) {
        this.gcm05f = gcm05f;
    }

    public Double getGcm06f() {
        return gcm06f;
    }

    public void setGcm06f(Double gcm06f) {
        this.gcm06f = gcm06f;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }
}
