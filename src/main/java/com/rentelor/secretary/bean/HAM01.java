/*
 * Holds one record's values as private fields with paired getters and setters, and supports Java
 * serialization. The one derived value is getTotalBuckleAmt, which adds haa101f, haa102f and
 * incomeAmt at read time, so changing any of those three through its setter changes later results.
 * Every other getter returns exactly what its setter stored, or the field's default.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * Every field is a String, a primitive or an Integer, all of which Java serialization can write,
 * so the whole state round-trips through serialization.
 */
public class HAM01 implements Serializable {

    private String haa00c;
    private String haa01c;
    private String haa02c;
    private String haa03c;
    /**
     * haa05i and haa46i are primitive ints, so they read 0 until set and cannot hold null.
     */
    private int haa05i;
    private String haa20c;
    private String haa26c;
    private String haa27c;
    private int haa46i;
    private String haa51c;
    private String haa99c;
    private String haa06c;
    private String haa06cName;
    private String haa07c;
    private String haa07cName;
    private String haa25c;
    private String haa25cName;
    /**
     * These four are primitive doubles and start at 0.0. Only haa101f and haa102f feed
     * getTotalBuckleAmt; haa100f and haa103f are returned as stored.
     */
    private double haa100f;
    private double haa101f;
    private double haa102f;
    private double haa103f;
    private String empType;
    private String haa104c;
    private String haa00cName;

    public String getEmpType() {
        return empType;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    /**
     * Declared Integer, so unlike the other numeric fields here it can be null, and it is null on
     * a new instance.
     */
    private Integer haa53c;

    public Integer getHaa53c() {
        return haa53c;
    }

    public void setHaa53c(Integer haa53c) {
        this.haa53c = haa53c;
    }

    /**
     * totalRewardPubish and total are stored values only; nothing in this class sums into them.
     */
    private double totalRewardPubish;

    private int total;

    /**
     * Added as a float into getTotalBuckleAmt, so it starts at 0.0f and contributes nothing until
     * set.
     */
    private float incomeAmt;

    private String avatar;

    public String getHaa07c() {
        return haa07c;
    }

    public void setHaa07c(String haa07c) {
        this.haa07c = haa07c;
    }

    public String getHaa07cName() {
        return haa07cName;
    }

    public void setHaa07cName(String haa07cName) {
        this.haa07cName = haa07cName;
    }

    public String getHaa27c() {
        return haa27c;
    }

    public void setHaa27c(String haa27c) {
        this.haa27c = haa27c;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getHaa99c() {
        return haa99c;
    }

    public void setHaa99c(String haa99c) {
        this.haa99c = haa99c;
    }

    public String getHaa25cName() {
        return haa25cName;
    }

    public void setHaa25cName(String haa25cName) {
        this.haa25cName = haa25cName;
    }

    public String getHaa06cName() {
        return haa06cName;
    }

    public void setHaa06cName(String haa06cName) {
        this.haa06cName = haa06cName;
    }

    public String getHaa06c() {
        return haa06c;
    }

    public void setHaa06c(String haa06c) {
        this.haa06c = haa06c;
    }

    public String getHaa25c() {
        return haa25c;
    }

    public void setHaa25c(String haa25c) {
        this.haa25c = haa25c;
    }

    public int getHaa46i() {
        return haa46i;
    }

    public void setHaa46i(int haa46i) {
        this.haa46i = haa46i;
    }

    public String getHaa03c() {
        return haa03c;
    }

    public void setHaa03c(String haa03c) {
        this.haa03c = haa03c;
    }

    public String getHaa26c() {
        return haa26c;
    }

    public void setHaa26c(String haa26c) {
        this.haa26c = haa26c;
    }

    public String getHaa20c() {
        return haa20c;
    }

    public void setHaa20c(String haa20c) {
        this.haa20c = haa20c;
    }

    public int getHaa05i() {
        return haa05i;
    }

    public void setHaa05i(int haa05i) {
        this.haa05i = haa05i;
    }

    public String getHaa00c() {
        return haa00c;
    }

    public void setHaa00c(String haa00c) {
        this.haa00c = haa00c;
    }

    public String getHaa01c() {
        return haa01c;
    }

    public void setHaa01c(String haa01c) {
        this.haa01c = haa01c;
    }

    public String getHaa02c() {
        return haa02c;
    }

    public void setHaa02c(String haa02c) {
        this.haa02c = haa02c;
    }

    public double getHaa100f() {
        return haa100f;
    }

    /**
     * Changes only haa100f; getTotalBuckleAmt is unaffected.
     */
    public void setHaa100f(double haa100f) {
        this.haa100f = haa100f;
    }

    public double getHaa101f() {
        return haa101f;
    }

    public void setHaa101f(double haa101f) {
        this.haa101f = haa101f;
    }

    public double getHaa102f() {
        return haa102f;
    }

    public void setHaa102f(double haa102f) {
        this.haa102f = haa102f;
    }

    public double getHaa103f() {
        return haa103f;
    }

    public void setHaa103f(double haa103f) {
        this.haa103f = haa103f;
    }

    public String getHaa51c() {
        return haa51c;
    }

    public void setHaa51c(String haa51c) {
        this.haa51c = haa51c;
    }

    public float getIncomeAmt() {
        return incomeAmt;
    }

    /**
     * Because getTotalBuckleAmt reads incomeAmt on each call, a new value here shows up in the
     * next total.
     */
    public void setIncomeAmt(float incomeAmt) {
        this.incomeAmt = incomeAmt;
    }

    private float totalBuckleAmt;

    // Computed from haa101f, haa102f and incomeAmt; the stored field is not read
    public float getTotalBuckleAmt() {
        // The two doubles are summed first, then rounded to float, then incomeAmt is added in
        // float arithmetic. For example, haa101f 10.5, haa102f 2.25 and incomeAmt 1.0f give 12.75f
        // + 1.0f = 13.75f, and a new instance gives 0.0f. Large or finely fractional sums lose
        // precision in the float conversion.
        return (new Double(haa101f + haa102f).floatValue()) + incomeAmt;
    }

    public void setTotalBuckleAmt(float totalBuckleAmt) {
        this.totalBuckleAmt = totalBuckleAmt;
    }

    /**
     * Stored as given and not computed from the buckle total or any other field.
     */
    private float actualAmt;

    public float getActualAmt() {
        return actualAmt;
    }

    public void setActualAmt(float actualAmt) {
        this.actualAmt = actualAmt;
    }

    public String getHaa104c() {
        return haa104c;
    }

    public void setHaa104c(String haa104c) {
        this.haa104c = haa104c;
    }

    public double getTotalRewardPubish() {
        return totalRewardPubish;
    }

    public void setTotalRewardPubish(double totalRewardPubish) {
        this.totalRewardPubish = totalRewardPubish;
    }

    public String getHaa00cName() {
        return haa00cName;
    }

    public void setHaa00cName(String haa00cName) {
        this.haa00cName = haa00cName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Stores the String as given, null included.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
