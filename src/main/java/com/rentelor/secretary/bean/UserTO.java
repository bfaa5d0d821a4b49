/*
 * Login answer whose fields match AppGlobalData's login fields (accessToken, custId, compId, code,
 * shop); it only carries them and copies nothing itself.
 */
package com.rentelor.secretary.bean;

/**
 * 登录应答（login 返回的 result）。
 */
public class UserTO {
    /**
     * The underscore name makes the bean property access_token, so its accessors are
     * getAccess_token and setAccess_token, and mapping by property name expects that exact key.
     */
    private String access_token;//访问令牌
    private String custId;//连锁代码
    private String compId;//公司id
    private String code;
    private String name;//设备名称
    /**
     * Keeps the whole nested Shop object rather than just its id, and stays null until it is set.
     */
    private Shop shop;//所属门店

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }
}
