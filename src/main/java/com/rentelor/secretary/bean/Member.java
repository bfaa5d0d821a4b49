/*
 * Request body for registering a member: six fields with plain getters and setters and no
 * validation, so an empty name or mobile reaches the request unchanged.
 */
package com.rentelor.secretary.bean;

/**
 * 新会员登记（memberReg 的请求体）。
 */
public class Member {
    private String custId;//连锁代码
    private String compId;//公司id
    private String name;
    private String mobile;
    /**
     * As an int, an unset gender is sent as 0; the code for each sex is not defined here.
     */
    private int gender;//性别
    private String source;//来源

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
