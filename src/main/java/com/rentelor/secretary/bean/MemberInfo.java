/*
 * Holds one member's card record as plain mutable state: who the member is, which store and card
 * type the member belongs to, card status and dates, use counts, balances, referral source and
 * assigned consultants. Every field is private and is reached only through a getter that returns
 * it unchanged and a setter that overwrites it with no check, conversion or side effect. No method
 * reads any field other than its own, so the fields stay independent of each other and the
 * accessors may be called in any order. An instance is filled by setters, read by getters and can
 * be serialized as a whole.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes the lists and objects held in its fields, so at runtime the
 * list in accountList and each of its elements must be serializable, or writeObject throws
 * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding or removing a field changes it.
 */
public class MemberInfo implements Serializable {
    /**
     * cardId and cardNo are separate strings, and nothing here keeps them pointing at the same
     * card.
     */
    private String cardId;
    /**
     * Boxed Integer fields such as this one stay null until set. Unboxing a null getter result
     * into an int throws NullPointerException.
     */
    private Integer age;
    private String compName; // 店面名称
    private String compShortName; // 门店简称或者编号
    private String memberNo; // 会员号
    private String memberName; // 会员名称
    private String memberMobile; // 会员手机号码
    private Integer memberGender; // 会员性别
    private String cardNo; // 会员卡号
    /**
     * The list is stored by reference, so it is null until set and is shared with whoever passed
     * it in.
     */
    private List<CardAccount> accountList; // 会员账户列表
    private String compId; // 会员所属门店
    /**
     * birthday, lunarBirthday and solarCalendar are independent strings with no format check, and
     * setting one never fills or updates the others.
     */
    private String birthday; // 生日
    private String telephone; // 电话
    private String job; // 工作类型
    private String cardTypeId;          // 会员卡类别
    private String cardTypeName;        // 会员卡类别名字
    /**
     * The card category, media and status codes are nullable Integers. This class defines none of
     * their valid values, so any integer, or null, is accepted.
     */
    private Integer cardCategory;
    private Integer cardMedia;
    private Integer cardStatus;
    /**
     * All card dates are kept as raw strings. Comparing them as strings gives date order only if
     * every value uses the same fixed-width year-month-day layout.
     */
    private String salesDate;
    private String activateDate;
    private String validDate;
    private String consumePwd;
    private String wechatId;
    private String cardMemo;
    /**
     * Primitive int fields default to 0, so a value that was never set cannot be told apart from
     * an explicit zero.
     */
    private int enabledMemberPrice;

    /**
     * The remaining count is not stored or derived here. With a total of 10 and 3 uses, a caller
     * must compute 10 - 3 = 7 itself.
     */
    private int cardTotalCount;   // 总次数
    private int cardUseCount;   //  卡已用次数

    /**
     * cardMaxUseCount is a nullable Integer kept apart from the primitive cardTotalCount, and no
     * code here relates the two.
     */
    private Integer cardMaxUseCount;
    private Integer cardDefaultAccount;
    private String receiveSMSFlag;
    private Integer consumeCompFlag;
    private Integer expiryConsumeFlag;

    private String miniAppId;      // 微信小程序的ID
    private String faceId;         // 人脸识别

    private String faceImage; // 人脸图片

    private String saleEmpId; // 销售人员编号

    /**
     * These Float amounts are nullable and hold only about seven significant digits. For example,
     * 123456.78f is stored as 123456.78125, so larger sums lose cents.
     */
    private Float gak22f;
    private Float gak24f;

    private Float gak45f; // 储值消费额
    private Float gak46f; // 储值消耗本金额度
    private String gba42c; // 分支机构（收入归属）

    private String gba17d;//概述
    private Float gak91f;//积分数
    /**
     * Like the other Float amounts, this is null until set, and its getter can return null.
     */
    private Float safeBalance; // 积分返现余额

    private String gba20c;//身份证
    private String gba90c;//重要信息

    private String lunarBirthday;

    private String solarCalendar;

    private String comeChannel;
    private String comeChannelDetail;
    private String comeChannelDetailTwo;
    /**
     * The developer id, store id and name are three separate fields. Changing one leaves the other
     * two as they were, so a caller must set all three together.
     */
    private String developer; // 来源开发人员
    private String developerCompId; // 来源开发人员归属门店id
    private String developerName; // 来源开发人员名字

    private String areaSource;

    /**
     * Nothing moves the current consultant into the beforeConsult fields when belongOfConsult
     * changes. Any such copy has to be done by the caller before overwriting.
     */
    private String belongOfConsult; // 归属顾问
    private String belongOfConsultCompId; // 归属顾问归属门店id
    private String belongOfConsultName; // 归属顾问名字

    private String beforeConsult; // 原归属顾问
    private String beforeConsultCompId; // 原归属顾问归属门店id
    private String beforeConsultName; // 原归属顾问名字

    private String fileNumber; //档案序号

    private String detailAddress;  //联系地址

    private String assignReturnVisit; //分配回访



    /**
     * phone and telephone are two separate fields with separate accessors, and neither falls back
     * to the other when empty.
     */
    private String phone; //座机号

    private String memberAvatar;//用户头像





    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Returns the stored value as is. It is not computed from birthday, so the two can disagree
     * unless both are set together.
     */
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getCompShortName() {
        return compShortName;
    }

    public void setCompShortName(String compShortName) {
        this.compShortName = compShortName;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public Integer getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(Integer memberGender) {
        this.memberGender = memberGender;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Returns the very list held in the field, not a copy, so adding to or removing from it
     * changes this member's state. The result is null if no list was set.
     */
    public List<CardAccount> getAccountList() {
        return accountList;
    }

    /**
     * Keeps the caller's list itself. Later changes the caller makes to that list show through
     * getAccountList, and passing null clears the field.
     */
    public void setAccountList(List<CardAccount> accountList) {
        this.accountList = accountList;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public Integer getCardCategory() {
        return cardCategory;
    }

    public void setCardCategory(Integer cardCategory) {
        this.cardCategory = cardCategory;
    }

    public Integer getCardMedia() {
        return cardMedia;
    }

    public void setCardMedia(Integer cardMedia) {
        this.cardMedia = cardMedia;
    }

    public Integer getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(Integer cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getSalesDate() {
        return salesDate;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }

    public String getActivateDate() {
        return activateDate;
    }

    public void setActivateDate(String activateDate) {
        this.activateDate = activateDate;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getConsumePwd() {
        return consumePwd;
    }

    public void setConsumePwd(String consumePwd) {
        this.consumePwd = consumePwd;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getCardMemo() {
        return cardMemo;
    }

    /**
     * Returns 0 when the value was never set, because the field is a primitive int.
     */
    public int getEnabledMemberPrice() {
        return enabledMemberPrice;
    }

    public void setEnabledMemberPrice(int enabledMemberPrice) {
        this.enabledMemberPrice = enabledMemberPrice;
    }

    public int getCardTotalCount() {
        return cardTotalCount;
    }

    public void setCardTotalCount(int cardTotalCount) {
        this.cardTotalCount = cardTotalCount;
    }

    public int getCardUseCount() {
        return cardUseCount;
    }

    /**
     * Accepts any int, including negatives or a value above cardTotalCount, and nothing keeps the
     * use count within the total.
     */
    public void setCardUseCount(int cardUseCount) {
        this.cardUseCount = cardUseCount;
    }

    public void setCardMemo(String cardMemo) {
        this.cardMemo = cardMemo;
    }

    public Integer getCardMaxUseCount() {
        return cardMaxUseCount;
    }

    /**
     * Passing null is allowed and clears the limit field.
     */
    public void setCardMaxUseCount(Integer cardMaxUseCount) {
        this.cardMaxUseCount = cardMaxUseCount;
    }

    public Integer getCardDefaultAccount() {
        return cardDefaultAccount;
    }

    public void setCardDefaultAccount(Integer cardDefaultAccount) {
        this.cardDefaultAccount = cardDefaultAccount;
    }

    public String getReceiveSMSFlag() {
        return receiveSMSFlag;
    }

    public void setReceiveSMSFlag(String receiveSMSFlag) {
        this.receiveSMSFlag = receiveSMSFlag;
    }

    public Integer getConsumeCompFlag() {
        return consumeCompFlag;
    }

    public void setConsumeCompFlag(Integer consumeCompFlag) {
        this.consumeCompFlag = consumeCompFlag;
    }

    public Integer getExpiryConsumeFlag() {
        return expiryConsumeFlag;
    }

    public void setExpiryConsumeFlag(Integer expiryConsumeFlag) {
        this.expiryConsumeFlag = expiryConsumeFlag;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public String getSaleEmpId() {
        return saleEmpId;
    }

    public void setSaleEmpId(String saleEmpId) {
        this.saleEmpId = saleEmpId;
    }

    /**
     * Plain pass-through accessor pair. The getter returns null until the matching setter is
     * called, and unboxing that null to float throws.
     */
    public Float getGak22f() {
        return gak22f;
    }

    public void setGak22f(Float gak22f) {
        this.gak22f = gak22f;
    }

    public Float getGak24f() {
        return gak24f;
    }

    public void setGak24f(Float gak24f) {
        this.gak24f = gak24f;
    }

    public Float getGak45f() {
        return gak45f;
    }

    public void setGak45f(Float gak45f) {
        this.gak45f = gak45f;
    }

    public Float getGak46f() {
        return gak46f;
    }

    public void setGak46f(Float gak46f) {
        this.gak46f = gak46f;
    }

    public String getGba42c() {
        return gba42c;
    }

    public void setGba42c(String gba42c) {
        this.gba42c = gba42c;
    }

    public String getGba17d() {
        return gba17d;
    }

    public void setGba17d(String gba17d) {
        this.gba17d = gba17d;
    }

    public Float getGak91f() {
        return gak91f;
    }

    public void setGak91f(Float gak91f) {
        this.gak91f = gak91f;
    }

    /**
     * Returns null when no balance was set, so arithmetic on the result must check for null before
     * unboxing.
     */
    public Float getSafeBalance() {
        return safeBalance;
    }

    public void setSafeBalance(Float safeBalance) {
        this.safeBalance = safeBalance;
    }

    public String getGba20c() {
        return gba20c;
    }

    public void setGba20c(String gba20c) {
        this.gba20c = gba20c;
    }

    public String getGba90c() {
        return gba90c;
    }

    public void setGba90c(String gba90c) {
        this.gba90c = gba90c;
    }

    public String getLunarBirthday() {
        return lunarBirthday;
    }

    public void setLunarBirthday(String lunarBirthday) {
        this.lunarBirthday = lunarBirthday;
    }

    public String getSolarCalendar() {
        return solarCalendar;
    }

    public void setSolarCalendar(String solarCalendar) {
        this.solarCalendar = solarCalendar;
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

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDeveloperCompId() {
        return developerCompId;
    }

    public void setDeveloperCompId(String developerCompId) {
        this.developerCompId = developerCompId;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public String getAreaSource() {
        return areaSource;
    }

    public void setAreaSource(String areaSource) {
        this.areaSource = areaSource;
    }

    public String getBelongOfConsult() {
        return belongOfConsult;
    }

    public void setBelongOfConsult(String belongOfConsult) {
        this.belongOfConsult = belongOfConsult;
    }

    public String getBelongOfConsultCompId() {
        return belongOfConsultCompId;
    }

    public void setBelongOfConsultCompId(String belongOfConsultCompId) {
        this.belongOfConsultCompId = belongOfConsultCompId;
    }

    public String getBelongOfConsultName() {
        return belongOfConsultName;
    }

    public void setBelongOfConsultName(String belongOfConsultName) {
        this.belongOfConsultName = belongOfConsultName;
    }

    public String getBeforeConsult() {
        return beforeConsult;
    }

    public void setBeforeConsult(String beforeConsult) {
        this.beforeConsult = beforeConsult;
    }

    public String getBeforeConsultCompId() {
        return beforeConsultCompId;
    }

    public void setBeforeConsultCompId(String beforeConsultCompId) {
        this.beforeConsultCompId = beforeConsultCompId;
    }

    public String getBeforeConsultName() {
        return beforeConsultName;
    }

    public void setBeforeConsultName(String beforeConsultName) {
        this.beforeConsultName = beforeConsultName;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    /**
     * Stores the string unchanged. Nothing here checks that the value is unique across members.
     */
    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getAssignReturnVisit() {
        return assignReturnVisit;
    }

    public void setAssignReturnVisit(String assignReturnVisit) {
        this.assignReturnVisit = assignReturnVisit;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored string as given, with no check on its content or form.
     */
    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }
}
