/*
 * Serializable value holder for one account record: card type and id, account type code, account
 * name, an amount and arrears, exposed only through plain getters and setters with no checks or
 * conversion.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    private String cardType;
    private String cardId;
    private String accTypeCode;
    private String accName;
    /**
     * Both money fields are boxed Double, so each getter returns null until its setter has been
     * called; callers must check before unboxing.
     */
    private Double amt;
    private Double arrears;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getAccTypeCode() {
        return accTypeCode;
    }

    public void setAccTypeCode(String accTypeCode) {
        this.accTypeCode = accTypeCode;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public Double getAmt() {
        return amt;
    }

    public void setAmt(Double amt) {
        this.amt = amt;
    }

    public Double getArrears() {
        return arrears;
    }

    public void setArrears(Double arrears) {
        this.arrears = arrears;
    }
}
