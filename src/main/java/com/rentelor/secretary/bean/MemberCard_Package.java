/*
 * Groups one package bought on a member card: bill and card identifiers, purchase figures, a term
 * length with its unit, and the project and product lists the package contains. It is a plain
 * mutable holder whose getters and setters store and return values unchanged, including the two
 * lists, which are kept by reference.
 */
package com.rentelor.secretary.bean;

import java.util.List;

public class MemberCard_Package {

    private String compid;
    private String billid;
    private String billtype;
    private String cardid;
    private String packageid;
    private String packagename;
    private String billdate;
    /**
     * The purchase figures are boxed Doubles with no initializer, so they are null until set,
     * unlike amt and termLong below.
     */
    private Double purchaseamt;
    private Double purchasesum;
    private String serialnum;
    private String owncomp;
    /**
     * Preset to 0 so a new package reports a zero amount rather than null; passing null to setAmt
     * still clears it.
     */
    private Double amt=0d;
    /**
     * The term unit and termLong are independent fields; nothing here checks that a unit is
     * present when a length is set.
     */
    private String termUnit;
    private Double termLong=0d;

    private Boolean isExpend=false;

    /**
     * Both lists have package-private access and no initializer, so they are null until set, and
     * code in the same package can read or replace them without the setters.
     */
    List<Membership_Package_Project> projectList;
    List<Membership_Package_Product> productList;

    public String getCompid() {
        return compid;
    }

    public void setCompid(String compid) {
        this.compid = compid;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public Double getPurchaseamt() {
        return purchaseamt;
    }

    public void setPurchaseamt(Double purchaseamt) {
        this.purchaseamt = purchaseamt;
    }

    public Double getPurchasesum() {
        return purchasesum;
    }

    public void setPurchasesum(Double purchasesum) {
        this.purchasesum = purchasesum;
    }

    public String getSerialnum() {
        return serialnum;
    }

    public void setSerialnum(String serialnum) {
        this.serialnum = serialnum;
    }

    public String getOwncomp() {
        return owncomp;
    }

    public void setOwncomp(String owncomp) {
        this.owncomp = owncomp;
    }

    public Double getAmt() {
        return amt;
    }

    public void setAmt(Double amt) {
        this.amt = amt;
    }

    public String getTermUnit() {
        return termUnit;
    }

    public void setTermUnit(String termUnit) {
        this.termUnit = termUnit;
    }

    public Double getTermLong() {
        return termLong;
    }

    public void setTermLong(Double termLong) {
        this.termLong = termLong;
    }

    public List<Membership_Package_Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Membership_Package_Product> productList) {
        this.productList = productList;
    }

    public List<Membership_Package_Project> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<Membership_Package_Project> projectList) {
        this.projectList = projectList;
    }

    /**
     * Named getExpend and setExpend, so bean introspection treats this as a property called
     * expend, not isExpend; the Boolean wrapper also returns null if null was set.
     */
    public Boolean getExpend() {
        return isExpend;
    }

    public void setExpend(Boolean expend) {
        isExpend = expend;
    }
}
