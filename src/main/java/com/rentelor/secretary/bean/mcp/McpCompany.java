/*
 * Serializable model of one company: an id, the owning customer id, a company code, Chinese and
 * English names each with a short form, a logo and an address, all stored as strings with plain
 * getters and setters.
 */
package com.rentelor.secretary.bean.mcp;

import java.io.Serializable;

/**
 * 公司信息model
 */

public class McpCompany implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible class changes;
     * changing it makes older serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6100001739069021899L;

    /**
     * All fields are Strings that stay null until set, and no setter validates or trims its input.
     */
    private String id;// 主键ID
    private String fkCustId;// 所属客户
    private String compCode;// 机构编码
    private String compNameCn;// 中文名
    private String compNameCnAbbr;// 中文简称
    private String compNameUs;// 英文名
    private String compNameUsAbbr;// 英文简称
    private String logo;// 品牌Logo
    private String address;// 地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFkCustId() {
        return fkCustId;
    }

    public void setFkCustId(String fkCustId) {
        this.fkCustId = fkCustId;
    }

    public String getCompCode() {
        return compCode;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    public String getCompNameCn() {
        return compNameCn;
    }

    public void setCompNameCn(String compNameCn) {
        this.compNameCn = compNameCn;
    }

    public String getCompNameCnAbbr() {
        return compNameCnAbbr;
    }

    public void setCompNameCnAbbr(String compNameCnAbbr) {
        this.compNameCnAbbr = compNameCnAbbr;
    }

    public String getCompNameUs() {
        return compNameUs;
    }

    public void setCompNameUs(String compNameUs) {
        this.compNameUs = compNameUs;
    }

    public String getCompNameUsAbbr() {
        return compNameUsAbbr;
    }

    public void setCompNameUsAbbr(String compNameUsAbbr) {
        this.compNameUsAbbr = compNameUsAbbr;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
