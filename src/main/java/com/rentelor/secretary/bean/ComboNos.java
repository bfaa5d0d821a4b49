/*
 * Mutable holder for one package entry tied to a group, card and customer, with a second set of
 * amount, type and validity fields alongside the coded columns and a selection flag. Only the two
 * getters that map null to zero add logic; every other accessor returns or stores its field
 * unchanged.
 */
package com.rentelor.secretary.bean;

public class ComboNos {
    private String groupc;  // 组ID
    private String gte00c;     // 套餐类型
    private String gte01c;    // 套餐ID
    private String gte02c;    // 套餐名称
    private String gte03c;    // 卡号
    /**
     * The three Double totals are boxed; getGte04f and getGte05f pass null through, while
     * getGte06f turns null into zero.
     */
    private Double gte04f;    // 总次数
    private Double gte05f;    // 总金额
    private Double gte06f;    // 总赠送次数
    private String gte08c;    // 有效期标识
    private Integer gte09i;   // 有效期
    private String gte10c;    // 有效起始时间
    private String gte11c;   // 有效结束时间
    private String gda03c;    // 顾客编号

    /**
     * This second group repeats validity as valid, sdate and edate next to gte08c, gte10c and
     * gte11c; no code here copies one group into the other, so each is set on its own.
     */
    private Double amt;
    private Double remainamt;
    private String type;
    private String valid;    // 有效期标识
    private String sdate;    // 有效开始时间
    private String edate;    // 有效结束时间
    /**
     * Primitive, so a new instance starts unselected (false).
     */
    private boolean selected;

    public String getGroupc() {
        return groupc;
    }

    public void setGroupc(String groupc) {
        this.groupc = groupc;
    }

    public String getGte00c() {
        return gte00c;
    }

    public void setGte00c(String gte00c) {
        this.gte00c = gte00c;
    }

    public String getGte01c() {
        return gte01c;
    }

    public void setGte01c(String gte01c) {
        this.gte01c = gte01c;
    }

    public String getGte02c() {
        return gte02c;
    }

    public void setGte02c(String gte02c) {
        this.gte02c = gte02c;
    }

    public String getGte03c() {
        return gte03c;
    }

    public void setGte03c(String gte03c) {
        this.gte03c = gte03c;
    }

    public Double getGte04f() {
        return gte04f;
    }

    public void setGte04f(Double gte04f) {
        this.gte04f = gte04f;
    }

    public Double getGte05f() {
        return gte05f;
    }

    public void setGte05f(Double gte05f) {
        this.gte05f = gte05f;
    }

    public Double getGte06f() {
        // The int 0 and the Double are promoted to double, and the null check runs first so a
        // missing value is never unboxed; an unset field therefore returns 0.0, and callers can
        // unbox the result directly.
        return gte06f == null ? 0 : gte06f;
    }

    public void setGte06f(Double gte06f) {
        this.gte06f = gte06f;
    }

    public String getGte08c() {
        return gte08c;
    }

    public void setGte08c(String gte08c) {
        this.gte08c = gte08c;
    }

    public Integer getGte09i() {
        return gte09i;
    }

    public void setGte09i(Integer gte09i) {
        this.gte09i = gte09i;
    }

    public String getGte10c() {
        return gte10c;
    }

    public void setGte10c(String gte10c) {
        this.gte10c = gte10c;
    }

    public String getGte11c() {
        return gte11c;
    }

    public void setGte11c(String gte11c) {
        this.gte11c = gte11c;
    }

    public String getGda03c() {
        return gda03c;
    }

    public void setGda03c(String gda03c) {
        this.gda03c = gda03c;
    }

    public Double getAmt() {
        return amt;
    }

    public void setAmt(Double amt) {
        this.amt = amt;
    }

    public Double getRemainamt() {
        // Same rule as getGte06f: a null remaining amount reads as 0.0, whereas getAmt still
        // returns null when unset.
        return this.remainamt == null ? 0 : remainamt;
    }

    public void setRemainamt(Double remainamt) {
        this.remainamt = remainamt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
