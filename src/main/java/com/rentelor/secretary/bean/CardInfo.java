/*
 * Holds one member card: card and member ids, owning shop, contact data, birthday, photo link,
 * acquisition channel and the names of linked staff. It has only getters and setters, with no
 * checks, and every String stays null until set.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * One member card of the contact list and the member info screen.
 */
public class CardInfo implements Serializable {
    private String cardId; // 卡号
    private String memberId;
    private String compId; // 所属门店
    private String name;
    private String mobile;
    /**
     * Primitive int, so a gender never set reads 0 and cannot be told apart from a set 0.
     */
    private int gender; // 0 女 1 男
    /**
     * Kept as received text, not a Date, so nothing here parses or checks its format.
     */
    private String birthday;
    /**
     * Only the link text; nothing here loads or checks it.
     */
    private String headImgUrl;
    /**
     * The channel is held at three levels, comeChannel, comeChannelDetail and
     * comeChannelDetailTwo, each as plain text.
     */
    private String comeChannel; // 来源渠道
    private String comeChannelDetail;
    private String comeChannelDetailTwo;
    /**
     * Only staff names are held, no ids; CardDetail, by contrast, keeps a developer id beside the
     * name.
     */
    private String developerName; // 开发人员
    private String belongOfConsultName; // 所属顾问
    private String assignReturnVisitName; // 指定回访人

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getComeChannel() {
        return comeChannel;
    }

    public void setComeChannel(String comeChannel) {
        this.comeChannel = comeChannel;
    }

    public String getComeChannelDetail() {
        return comeChannelDetail;
    }

    public void setComeChannelDetail(String comeChannelDetail) {
        this.comeChannelDetail = comeChannelDetail;
    }

    public String getComeChannelDetailTwo() {
        return comeChannelDetailTwo;
    }

    public void setComeChannelDetailTwo(String comeChannelDetailTwo) {
        this.comeChannelDetailTwo = comeChannelDetailTwo;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public String getBelongOfConsultName() {
        return belongOfConsultName;
    }

    public void setBelongOfConsultName(String belongOfConsultName) {
        this.belongOfConsultName = belongOfConsultName;
    }

    public String getAssignReturnVisitName() {
        return assignReturnVisitName;
    }

    public void setAssignReturnVisitName(String assignReturnVisitName) {
        this.assignReturnVisitName = assignReturnVisitName;
    }
}
