/*
 * Holds one card found by a phone lookup, with no logic. Unlike in CardInfo, gender here is a
 * String, so it must be compared as text such as "1". lastDate is a Date that stays null when
 * absent.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One member card found for a phone number.
 */
public class CardStatistics implements Serializable {
    private String cardNo; // 卡号
    private String name;
    private String typeName; // 卡类型
    private String mobile;
    private String gender; // "1" 男
    /**
     * Null when not supplied, so it needs a check before any formatting call.
     */
    private Date lastDate; // 最近到店日期

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }
}
