/*
 * Holds one consumption record for a member: card, contact, name, sex, service date, image and
 * company fields, a list of consumed projects, and the beautician and adviser staff. The full
 * constructor fills only the scalar columns; projects and both staff references are set separately
 * through setters. ConsumeSession links to a record through its localId.
 */
package com.rentelor.secretary.bean;

import com.rentelor.secretary.bean.cosmetology.CosmetologyStaff;

import java.util.List;

public class ConsumeRecord extends BaseBean {
    /**
     * Local key: ConsumeSession copies this value into recordLocalId and passes it to
     * ConsumeRecordDao.load to find this record again.
     */
    private Long localId;
    private String cardNo;
    private String cardType;
    private String id;
    private String mobile;
    /**
     * Not a constructor argument, so a record built by either constructor has null projects until
     * setProjects is called.
     */
    private List<ConsumeRecordProj> projects;
    private String realName;
    private String serviceDate;
    /**
     * Primitive int, so the no-arg constructor leaves it at 0 rather than null.
     */
    private int sex;
    private String memberImage;
    private String compName;
    private String haa25cName;
    /**
     * Only sent in the JSON of a session saved from the customer-visit screen. They are not
     * constructor arguments, so the local database does not keep them.
     */
    private CosmetologyStaff beautician;//美容师
    private CosmetologyStaff adviser;//顾问

    /**
     * Leaves every field at its default, for code that fills the record through setters.
     */
    public ConsumeRecord() {
    }

    /**
     * Takes the eleven scalar columns in declaration order, skipping projects, beautician and
     * adviser; several adjacent parameters are Strings, so a swapped argument still compiles and
     * silently lands in the wrong field.
     */
    public ConsumeRecord(Long localId, String cardNo, String cardType, String id, String mobile,
                         String realName, String serviceDate, int sex, String memberImage, String compName,
                         String haa25cName) {
        this.localId = localId;
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.id = id;
        this.mobile = mobile;
        this.realName = realName;
        this.serviceDate = serviceDate;
        this.sex = sex;
        this.memberImage = memberImage;
        this.compName = compName;
        this.haa25cName = haa25cName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<ConsumeRecordProj> getProjects() {
        return projects;
    }

    public void setProjects(List<ConsumeRecordProj> projects) {
        this.projects = projects;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMemberImage() {
        return memberImage;
    }

    public void setMemberImage(String memberImage) {
        this.memberImage = memberImage;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getHaa25cName() {
        return haa25cName;
    }

    public void setHaa25cName(String haa25cName) {
        this.haa25cName = haa25cName;
    }

    public CosmetologyStaff getBeautician() {
        return beautician;
    }

    public void setBeautician(CosmetologyStaff beautician) {
        this.beautician = beautician;
    }

    public CosmetologyStaff getAdviser() {
        return adviser;
    }

    public void setAdviser(CosmetologyStaff adviser) {
        this.adviser = adviser;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }
}
