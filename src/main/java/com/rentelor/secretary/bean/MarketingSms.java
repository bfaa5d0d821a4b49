package com.rentelor.secretary.bean;

/**
 * 短信营销账户信息（getSmsInfo）。An account counts as opened when id is not empty.
 */
public class MarketingSms {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
