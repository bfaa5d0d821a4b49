/*
 * Plain data holder with one getter and setter per field and no logic, so every value is stored
 * and returned exactly as given with no checks. A new instance starts with null strings, false for
 * both primitive flags, and null for canEdit.
 */
package com.rentelor.secretary.bean;

/**
 * One secretary setting row: the SMS text (type "1") or a quick-input text (type "2").
 * Loaded from and saved back to the server; newFlag and canEdit are client flags.
 */
public class ConsumeSessionSet {
    private String custId;
    private String compId;
    private String shopId;
    private String deviceId;
    /**
     * Kept as text, so code reading it must compare strings; nothing here limits it to the two
     * codes.
     */
    private String type; // "1" 短信 "2" 快捷输入
    private String content;
    /**
     * Primitive, so a freshly built row reads as not enabled until set.
     */
    private boolean enable; // 是否启用
    private boolean newFlag; // 手动新增
    /**
     * Boxed, so it has three states (null, true, false) and starts as null rather than false.
     */
    private Boolean canEdit;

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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isNewFlag() {
        return newFlag;
    }

    public void setNewFlag(boolean newFlag) {
        this.newFlag = newFlag;
    }

    /**
     * Returns the stored Boolean, which may be null; unboxing a null result into a boolean throws
     * NullPointerException, so test for null first.
     */
    public Boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }
}
