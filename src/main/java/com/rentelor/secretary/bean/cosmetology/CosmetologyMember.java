package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.bean.CustomerTag;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A cosmetology member (customer). It is the body of memberReg (mobile, name, custId, compId = the
 * shop id, channelCode "visitor", gender), the result of getCosmetologyMember, the member of a
 * CustomerVisit (avatar, adviser, beauticians, tags, last visit) and the Intent extra "curCard", so
 * it is Serializable. Null fields are left out of the JSON body.
 */
public class CosmetologyMember implements Serializable {
    /**
     * 会员ID
     */
    private String id;

    /**
     * 姓名
     */
    private String name;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 性别 0女 1男
     */
    private Integer gender;

    /**
     * 连锁ID
     */
    private String custId;

    /**
     * 门店ID
     */
    private String compId;

    /**
     * 来源渠道编码，如 visitor
     */
    private String channelCode;

    /**
     * 头像地址
     */
    private String avatar;

    /**
     * 顾问
     */
    private CosmetologyStaff adviser;

    /**
     * 美容师
     */
    private CosmetologyStaff beautician;

    /**
     * 美容师列表
     */
    private List<CosmetologyStaff> beauticianList;

    /**
     * 标签
     */
    private List<CustomerTag> tags;

    /**
     * 最近到店时间
     */
    private Date lastConsumeTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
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

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public CosmetologyStaff getAdviser() {
        return adviser;
    }

    public void setAdviser(CosmetologyStaff adviser) {
        this.adviser = adviser;
    }

    public CosmetologyStaff getBeautician() {
        return beautician;
    }

    public void setBeautician(CosmetologyStaff beautician) {
        this.beautician = beautician;
    }

    public List<CosmetologyStaff> getBeauticianList() {
        return beauticianList;
    }

    public void setBeauticianList(List<CosmetologyStaff> beauticianList) {
        this.beauticianList = beauticianList;
    }

    public List<CustomerTag> getTags() {
        return tags;
    }

    public void setTags(List<CustomerTag> tags) {
        this.tags = tags;
    }

    public Date getLastConsumeTime() {
        return lastConsumeTime;
    }

    public void setLastConsumeTime(Date lastConsumeTime) {
        this.lastConsumeTime = lastConsumeTime;
    }
}
