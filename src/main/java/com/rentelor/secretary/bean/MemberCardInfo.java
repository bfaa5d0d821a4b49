/*
 * Holds one customer's profile as a mutable bean. It covers several identifiers, contact details,
 * ID document data, body measurements, lifestyle habits and medical history, each read and written
 * through a plain getter and setter pair. No setter checks, trims or converts its input, so each
 * field keeps exactly the value, including null, that it was last given. All fields except the age
 * are Strings, so measurements and amounts are carried as text and any arithmetic or formatting is
 * left to the caller.
 */
package com.rentelor.secretary.bean;

/**
 * 顾客信息
 */
public class MemberCardInfo {
    /**
     * Like every String field here, stays null until its setter is called, because the class has
     * no constructor that fills it.
     */
    private String memberName;
    private String memberSource;
    private String phone;
    private String sex;//性别
    /**
     * Six separate identifier fields sit together here. The class never derives one from another
     * or checks that they agree, so each must be set on its own.
     */
    private String id;
    private String compId;
    private String custId;
    private String memberId;
    private String cardId;
    private String empId;//员工id
    private String familyPhone;
    /**
     * Independent of paperTypeName further down: setting one does not update the other, so a
     * caller that changes the type must also set the name if both are shown.
     */
    private String paperType;
    private String companyPhone;
    private String paperNum;
    private String wxNumber;
    /**
     * Stored as text rather than a number, so the class neither computes it from other
     * measurements nor checks its range.
     */
    private String bmiIndex;
    private String email;
    /**
     * The body measurements from here on are free text with no unit fixed by the class, so the
     * same unit must be used wherever they are written and read.
     */
    private String chestPerimeter;    //胸围
    /**
     * The solar and lunar dates are two unrelated fields. Neither is converted from the other, so
     * both must be set explicitly when both are needed.
     */
    private String solarCalendar;     //阳历---
    private String lunarCalendar;     //农历
    /**
     * Paired with jobName in the same way paperType is paired with paperTypeName, and likewise
     * never synchronised by the class.
     */
    private String job;
    private String waistline;       //腰围
    private String workAddress;     //工作地址
    private String hipline;         //臀围
    private String carBrand;        //-车品牌
    private String memberImg;       //头像
    private String nativePlace;     //-籍贯
    private String bloodPressure;   //-血压
    /**
     * The only primitive field. It defaults to 0 rather than null, so an age that was never set
     * cannot be told apart from an age of 0.
     */
    private int years;              //-年龄
    private String pulse;         //-脉搏
    private String carNum;          //- 车牌：
    private String eatHabit;        // 饮食习惯
    private String likeDrink;       //饮料
    private String likeFoot;        // 外卖品牌
    private String personalTaboo;   //个人禁忌
    private String sleepQuality;    //睡眠质量 例如 差 一般 良 优
    private String sleepTime;       //睡眠时间 例如：23点到6点
    private String anamnesis;       //既往病史
    private String historyOfDrugAllergy; //药物过敏史
    private String paperTypeName;   //证件类型名称
    private String jobName;         //工作名称
    /**
     * Text rather than a numeric type, so a caller that does arithmetic on it must parse it first
     * and handle null or non-numeric text.
     */
    private String cardRemark;        //余额


    /**
     * Returns null when no value has been set, as does every String getter in this class.
     */
    public String getCardRemark() {
        return cardRemark;
    }

    /**
     * Accepts any text, including null or an empty string, without validation.
     */
    public void setCardRemark(String cardRemark) {
        this.cardRemark = cardRemark;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getPaperTypeName() {
        return paperTypeName;
    }

    public void setPaperTypeName(String paperTypeName) {
        this.paperTypeName = paperTypeName;
    }

    public String getHistoryOfDrugAllergy() {
        return historyOfDrugAllergy;
    }

    public void setHistoryOfDrugAllergy(String historyOfDrugAllergy) {
        this.historyOfDrugAllergy = historyOfDrugAllergy;
    }

    public String getAnamnesis() {
        return anamnesis;
    }

    public void setAnamnesis(String anamnesis) {
        this.anamnesis = anamnesis;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public String getSleepQuality() {
        return sleepQuality;
    }

    public void setSleepQuality(String sleepQuality) {
        this.sleepQuality = sleepQuality;
    }

    public String getPersonalTaboo() {
        return personalTaboo;
    }

    public void setPersonalTaboo(String personalTaboo) {
        this.personalTaboo = personalTaboo;
    }

    public String getMemberSource() {
        return memberSource;
    }

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getMemberName() {
        return memberName;
    }

    /**
     * Accepts null, so a missing name is passed through unchanged to whatever reads the bean next.
     */
    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getMemberImg() {
        return memberImg;
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public String getFamilyPhone() {
        return familyPhone;
    }

    public void setFamilyPhone(String familyPhone) {
        this.familyPhone = familyPhone;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getPaperNum() {
        return paperNum;
    }

    public void setPaperNum(String paperNum) {
        this.paperNum = paperNum;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }

    public String getBmiIndex() {
        return bmiIndex;
    }

    public void setBmiIndex(String bmiIndex) {
        this.bmiIndex = bmiIndex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getChestPerimeter() {
        return chestPerimeter;
    }

    public void setChestPerimeter(String chestPerimeter) {
        this.chestPerimeter = chestPerimeter;
    }

    public String getSolarCalendar() {
        return solarCalendar;
    }

    public void setSolarCalendar(String solarCalendar) {
        this.solarCalendar = solarCalendar;
    }

    public String getLunarCalendar() {
        return lunarCalendar;
    }

    public void setLunarCalendar(String lunarCalendar) {
        this.lunarCalendar = lunarCalendar;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getWaistline() {
        return waistline;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getHipline() {
        return hipline;
    }

    public void setHipline(String hipline) {
        this.hipline = hipline;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    /**
     * Returns 0 for a profile whose age was never set.
     */
    public int getYears() {
        return years;
    }

    /**
     * Takes any int, including 0 or a negative number. No range is enforced here.
     */
    public void setYears(int years) {
        this.years = years;
    }

    public String getPulse() {
        return pulse;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getEatHabit() {
        return eatHabit;
    }

    public void setEatHabit(String eatHabit) {
        this.eatHabit = eatHabit;
    }

    public String getLikeDrink() {
        return likeDrink;
    }

    public void setLikeDrink(String likeDrink) {
        this.likeDrink = likeDrink;
    }

    public String getLikeFoot() {
        return likeFoot;
    }

    public void setLikeFoot(String likeFoot) {
        this.likeFoot = likeFoot;
    }
}
