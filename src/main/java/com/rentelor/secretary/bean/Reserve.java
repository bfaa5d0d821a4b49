/*
 * Serializable reservation data holder with plain getters and setters and no checks or copying.
 * The date appears twice, as reserve_date text and as a java.util.Date. The slot also appears
 * twice, as the times string and as the reserveDates list. Nothing here derives one field of a
 * pair from the other, so a caller that changes one has to set its partner too. Java serialization
 * of an instance needs each non-null nested Shop, ReserveDateTime and Tag to be Serializable.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 预约。Read from the server (reservation lists, EmpInfo.reserveList, ReturnVisit.reserve) and
 * sent as the body of reserveAdd / addReserveData.
 */
public class Reserve implements Serializable {
    private String id;
    private String custId;//连锁代码
    private String compId;//公司id
    private String shopId;//门店id
    /**
     * Holds the whole Shop object next to shopId; the two are set separately and can disagree.
     */
    private Shop shop;//门店（reserveAdd 时发送）
    private String shopPhone;//门店电话
    private String source;//来源，如 "secretary"、"ymSecretary"
    private String sourceText;//来源名称
    /**
     * empId and reserveJobId are independent fields, and the class does not clear one when the
     * other is set.
     */
    private String empId;//预约员工id
    private String reserveJobId;//预约岗位id（岗位预约时代替 empId）
    private String designerName;//预约员工名称
    private String designerRealName;//预约员工姓名
    /**
     * Because of the underscore, reserve_date and reserveDate are two distinct bean properties, so
     * a serializer treats them as separate keys.
     */
    private String reserve_date;//预约日期 yyyy-MM-dd
    /**
     * java.util.Date is mutable and the getter returns the stored instance, so changing the
     * returned object changes this reservation.
     */
    private Date reserveDate;//预约时间
    /**
     * In a range such as "09:00-10:30", the text before the hyphen is the start and the text after
     * it is the end; a value with no hyphen names only a start time.
     */
    private String times;//预约时间段 "HH:mm-HH:mm" 或单个 "HH:mm"
    private List<ReserveDateTime> reserveDates;//预约占用的时间点
    /**
     * tagsName and projectName are free text kept apart from the tags list, and nothing here
     * builds them from it.
     */
    private String tagsName;//服务项目名称
    private String projectName;//项目名称
    private List<Tag> tags;//服务项目
    private String userMobile;//顾客手机号
    private String userRealName;//顾客姓名
    /**
     * Boxed, so it is null when the source omits it.
     */
    private Integer userSex;//顾客性别
    private String cardId;//会员卡id
    private String cardNo;//会员卡号
    private String otherContent;//备注
    /**
     * The codes are strings, so a check has to compare with the text "1", not the number 1.
     */
    private String ymReserveType;//预约类型 "1" 咨询, "2" 治疗
    /**
     * Boxed, so it is null when absent; comparing it with == to an int literal unboxes it and
     * throws NullPointerException on null.
     */
    private Integer status;//预约状态，0/1 未完成，2、21 占用时段
    /**
     * Plain int, so a missing value reads as 0, which is not the arrived value 1.
     */
    private int arrived;//是否到店，1 已到店
    /**
     * Not transient, so Java serialization carries this client flag along with the reservation.
     */
    private boolean needCall;//是否需要电话提醒（客户端标记）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getReserveJobId() {
        return reserveJobId;
    }

    public void setReserveJobId(String reserveJobId) {
        this.reserveJobId = reserveJobId;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getDesignerRealName() {
        return designerRealName;
    }

    public void setDesignerRealName(String designerRealName) {
        this.designerRealName = designerRealName;
    }

    public String getReserve_date() {
        return reserve_date;
    }

    public void setReserve_date(String reserve_date) {
        this.reserve_date = reserve_date;
    }

    public Date getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(Date reserveDate) {
        this.reserveDate = reserveDate;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public List<ReserveDateTime> getReserveDates() {
        return reserveDates;
    }

    public void setReserveDates(List<ReserveDateTime> reserveDates) {
        this.reserveDates = reserveDates;
    }

    public String getTagsName() {
        return tagsName;
    }

    public void setTagsName(String tagsName) {
        this.tagsName = tagsName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public Integer getUserSex() {
        return userSex;
    }

    public void setUserSex(Integer userSex) {
        this.userSex = userSex;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    public String getYmReserveType() {
        return ymReserveType;
    }

    public void setYmReserveType(String ymReserveType) {
        this.ymReserveType = ymReserveType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getArrived() {
        return arrived;
    }

    public void setArrived(int arrived) {
        this.arrived = arrived;
    }

    public boolean isNeedCall() {
        return needCall;
    }

    public void setNeedCall(boolean needCall) {
        this.needCall = needCall;
    }
}
