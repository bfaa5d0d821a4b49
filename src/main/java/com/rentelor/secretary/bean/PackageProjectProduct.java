/*
 * Data holder for one row of a package's contents, with getters and setters only. type separates
 * project rows from product rows, and the two use counts are boxed Double, so either can be null
 * when absent.
 */
package com.rentelor.secretary.bean;

/**
 * 套餐明细的一行：套餐内的项目或产品及其使用情况。
 */
public class PackageProjectProduct {
    private String id;
    private String name;
    /**
     * As an int, this reads 0 when the source omits it, and 0 matches neither of the listed codes.
     */
    private int type;//1 项目, 2 产品
    private Double usedTimes;//已用次数
    private Double remainTimes;//剩余次数
    private String expireDate;//到期日期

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Double getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(Double usedTimes) {
        this.usedTimes = usedTimes;
    }

    public Double getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(Double remainTimes) {
        this.remainTimes = remainTimes;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }
}
