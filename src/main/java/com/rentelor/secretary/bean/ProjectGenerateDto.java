/*
 * Request body that carries a single card number, with a plain getter and setter and no checks.
 */
package com.rentelor.secretary.bean;

/**
 * 按卡号查询会员过往回访的请求体。
 */
public class ProjectGenerateDto {
    private String cardNo;//会员卡号

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
