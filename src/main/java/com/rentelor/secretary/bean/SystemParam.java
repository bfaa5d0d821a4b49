/*
 * Pairs a parameter code with its value, kept as a raw string with no parsing; both fields stay
 * null until set, and unlike its neighbours it is not Serializable.
 */
package com.rentelor.secretary.bean;

/**
 * 系统参数，例如 YM010（是否必须输入沟通内容）、YM011（是否启用指派回访）。
 */
public class SystemParam {
    private String code;//参数代码
    private String strValue;//参数值

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }
}
