/*
 * Data holder for one line of an online order, with the customer's name and the goods name as
 * plain text fields, each with a getter and setter.
 */
package com.rentelor.secretary.bean;

/**
 * 线上订单的一行（StoreOrderWebTO.storeDetails 的元素）。
 */
public class StoreDetailTO {
    private String customer;//顾客姓名
    private String goodsName;//商品名称

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
