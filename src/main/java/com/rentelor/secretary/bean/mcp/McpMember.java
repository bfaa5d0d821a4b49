/*
 * Holds one member record as a mutable, serializable bean. It carries personal and contact data,
 * the owning company, and up to three employee, department and level assignments kept as parallel
 * fields with suffixes 2 and 3. It also holds monetary balances as BigDecimal, lists of packages,
 * vouchers, qualifications, stores and items, and a nested McpMember for the referrer. Every field
 * is private and reached through a plain getter/setter pair that does no validation, defaulting,
 * conversion or copying, so unset fields stay null and lists and dates are shared by reference
 * with the caller. The fastjson annotation keeps memberPassword out of JSON output, and toString
 * prints a fixed subset of the fields; no call order is required between methods.
 */
package com.rentelor.secretary.bean.mcp;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Fields inherited from BaseEntity are not declared here, and toString below does not print them
 * because it never calls super.toString().
 */
public class McpMember extends BaseEntity implements Serializable{

    /**
     * Pinned so Java serialization stays compatible while the class changes; altering this value
     * makes streams written with the old value fail to deserialize with InvalidClassException,
     * while adding fields with it unchanged keeps old streams readable and leaves the new fields
     * null.
     */
    private static final long serialVersionUID = 9173232284625295060L;

    /*公司id*/
    private String fkCompId;
    /*公司编码*/
    private String compCode;
    /*公司名称*/
    private String compName;
    /*会员余额*/
    private BigDecimal creditMoney;
    /*会员编码*/
    private String code;
    /*数据收集日期*/
    private String dataCollectDate;
    /*会员姓名*/
    private String name;
    /*会员头像*/
    private String avatar;
    /*会员住址*/
    private String address;
    /*会员微信*/
    private String wechatId;
    /*会员电话*/
    private String telephone;
    /*会员手机号*/
    private String mobile;
    /*传真*/
    private String fax;
    /*员工id*/
    private String fkEmpId;
    /*员工编码*/
    private String empCode;
    /*员工名字*/
    private String empName;
    /*邮箱*/
    private String email;
    /*邮编*/
    private String postCode;
    /*单位电话*/
    private String companyPhoneNumber;
    /*性别*/
    private Integer gender;
    /*证件类型*/
    private String identityType;
    /*证件号*/
    private String identityNumber;
    /*公历生日*/
    private String solarBirthday;
    /*农历生日*/
    private String lunarBirthday;
    /*工作*/
    private String job;
    /*助记码*/
    private String mnemonicCode;
    /*会员来源*/
    private String fkSourceId;
    /*会员来源编码*/
    private String sourceCode;
    /**
     * 套餐余额
     */
    private BigDecimal storeRemain;
    /**
     * 套内可用余额
     */
    private BigDecimal storeAvailable;

    /*会员来源名称*/
    private String sourceName;

    /**
     * Returns the stored list itself, not a copy, and null until setPackageList is called; a
     * caller that adds to the returned list changes this member's packages directly.
     */
    public List<McpMemberPackage> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<McpMemberPackage> packageList) {
        this.packageList = packageList;
    }

    /**
     * Has no initializer, so it stays null when nothing sets it; callers that iterate it must
     * handle both null and an empty list.
     */
    private List<McpMemberPackage> packageList;

    public List<McpMemberVoucher> getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(List<McpMemberVoucher> voucherList) {
        this.voucherList = voucherList;
    }

    /**
     * Like packageList, starts null and is held by reference, so the setter adopts the caller's
     * list rather than copying it.
     */
    private List<McpMemberVoucher> voucherList;
    /*QQ*/
    private String qq;
    /*星座*/
    private String constellation;
    /*血型*/
    private String bloodType;
    /*会员消息通知,是否免打扰*/
    private Integer noticeConsume;
    /*营销短信微信通知,是否免打扰*/
    private Integer noticeMarket;
    /*单位及职务*/
    private String organization;
    /*部门id*/
    private String fkDepartmentId;
    /*部门2id*/
    private String fkDepartmentId2;
    /*部门3id*/
    private String fkDepartmentId3;
    /*员工2*/
    private String fkEmpId2;
    /*员工3*/
    private String fkEmpId3;
    /*员工2编码*/
    private String empCode2;
    /*员工2名字*/
    private String empName2;
    /*员工3编码*/
    private String empCode3;
    /*员工3名字*/
    private String empName3;
    /*会员等级*/
    private String fkLevelId;
    /*会员等级编码*/
    private String levelCode;
    /*会员2级*/
    private String fkLevelId2;
    /*会员2级编码*/
    private String levelCode2;
    /*会员3级*/
    private String fkLevelId3;
    /*会员3级编码*/
    private String levelCode3;
    /*推荐人*/
    private String fkReferenceId;
    /*会员照片*/
    private String images;
    /*是否启用*/
    private Integer isActive;
    /*备注*/
    private String remark;
    private String memberOldPassword;


    /**
     * fastjson skips this field when serializing, even though its public getter exists;
     * deserialize keeps its default of true, so incoming JSON can still fill memberPassword.
     */
    @JSONField(serialize = false)
    private String memberPassword;

    /**
     * empCode belongs to the first employee slot with fkEmpId and empName; the 2 and 3 slots have
     * their own id, code and name fields, and each value is set on its own with no cross-check
     * against the id.
     */
    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    /**
     * Independent of the images String: setting either one leaves the other unchanged, and
     * toString prints both side by side.
     */
    private List<String> imageList;
    /**
     * 推荐人对象
     */
    private McpMember referenceMember;
    /**
     * Like every BigDecimal field here, starts null rather than zero and accepts null, so summing
     * code must check first; compare amounts with compareTo, since BigDecimal.equals finds 10.0
     * and 10.00 unequal because their scales differ.
     */
    private BigDecimal depositQuantity;
    private BigDecimal arrearQuantity;
    private BigDecimal money;

    //最后回访时间
    private Date lastBackVisitDate;
    //最后消费时间
    private Date lastConsumeDate;

    public List<McpMemberQualification> getQualificationList() {
        return qualificationList;
    }

    public void setQualificationList(List<McpMemberQualification> qualificationList) {
        this.qualificationList = qualificationList;
    }

    private List<McpMemberQualification> qualificationList;
    /**
     * Its accessors sit further down; like the other lists it starts null and is shared with the
     * caller by reference.
     */
    private List<McpMemberStore> storeList;

    private String importBatchId;

    public BigDecimal getPoints() {
        return points;
    }

    public void setPoints(BigDecimal points) {
        this.points = points;
    }

    /**
     * Stored as BigDecimal rather than an integer type, so a fractional value such as 12.5 is kept
     * exactly as given, with no rounding or scale change applied here.
     */
    private BigDecimal points;

    /**
     * 支付宝
     */
    private String alipayId;
    /**
     * Dates are mutable, and the getter returns the stored instance, so calling setTime on the
     * returned alipayTime changes this member too; lastBackVisitDate and lastConsumeDate behave
     * the same way.
     */
    private Date alipayTime;

    /**
     * 消费认证
     */
    private Integer consumeAuth;
    /**
     * Held separately from mobile, and no method here derives mobileAsterisk or mobileCiphertext
     * from it, so all three are set by callers and nothing keeps them in agreement.
     */
    private String mobileAsterisk;
    private String mobileCiphertext;
    /**
     * totalAmount, totalCount and totalNumber are stored values, not computed from itemList or any
     * other field, and toString leaves all three out.
     */
    private BigDecimal totalAmount;
    private BigDecimal totalCount;
    /**
     * A String set independently of fkSourceId, sourceCode and sourceName; nothing here links it
     * to them.
     */
    private String sourceType;
    private BigDecimal totalNumber;

    public List<McpMemberItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<McpMemberItem> itemList) {
        this.itemList = itemList;
    }

    private List<McpMemberItem> itemList;

    /**
     * Returns the same list reference that setStoreList stored, or null if it was never set.
     */
    public List<McpMemberStore> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<McpMemberStore> storeList) {
        this.storeList = storeList;
    }

    public String getEmpCode2() {
        return empCode2;
    }

    public void setEmpCode2(String empCode2) {
        this.empCode2 = empCode2;
    }

    public String getEmpName2() {
        return empName2;
    }

    public void setEmpName2(String empName2) {
        this.empName2 = empName2;
    }

    public String getEmpCode3() {
        return empCode3;
    }

    public void setEmpCode3(String empCode3) {
        this.empCode3 = empCode3;
    }

    public String getEmpName3() {
        return empName3;
    }

    public void setEmpName3(String empName3) {
        this.empName3 = empName3;
    }

    public String getFkCompId() {
        return fkCompId;
    }

    public void setFkCompId(String fkCompId) {
        this.fkCompId = fkCompId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDataCollectDate() {
        return dataCollectDate;
    }

    public void setDataCollectDate(String dataCollectDate) {
        this.dataCollectDate = dataCollectDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFkEmpId() {
        return fkEmpId;
    }

    public void setFkEmpId(String fkEmpId) {
        this.fkEmpId = fkEmpId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCompanyPhoneNumber() {
        return companyPhoneNumber;
    }

    public void setCompanyPhoneNumber(String companyPhoneNumber) {
        this.companyPhoneNumber = companyPhoneNumber;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getSolarBirthday() {
        return solarBirthday;
    }

    public void setSolarBirthday(String solarBirthday) {
        this.solarBirthday = solarBirthday;
    }

    public String getLunarBirthday() {
        return lunarBirthday;
    }

    public void setLunarBirthday(String lunarBirthday) {
        this.lunarBirthday = lunarBirthday;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getMnemonicCode() {
        return mnemonicCode;
    }

    public void setMnemonicCode(String mnemonicCode) {
        this.mnemonicCode = mnemonicCode;
    }

    public String getFkSourceId() {
        return fkSourceId;
    }

    public void setFkSourceId(String fkSourceId) {
        this.fkSourceId = fkSourceId;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public Integer getNoticeConsume() {
        return noticeConsume;
    }

    public void setNoticeConsume(Integer noticeConsume) {
        this.noticeConsume = noticeConsume;
    }

    public Integer getNoticeMarket() {
        return noticeMarket;
    }

    public void setNoticeMarket(Integer noticeMarket) {
        this.noticeMarket = noticeMarket;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getFkDepartmentId() {
        return fkDepartmentId;
    }

    public void setFkDepartmentId(String fkDepartmentId) {
        this.fkDepartmentId = fkDepartmentId;
    }

    public String getFkDepartmentId2() {
        return fkDepartmentId2;
    }

    public void setFkDepartmentId2(String fkDepartmentId2) {
        this.fkDepartmentId2 = fkDepartmentId2;
    }

    public String getFkDepartmentId3() {
        return fkDepartmentId3;
    }

    public void setFkDepartmentId3(String fkDepartmentId3) {
        this.fkDepartmentId3 = fkDepartmentId3;
    }

    public String getFkEmpId2() {
        return fkEmpId2;
    }

    public void setFkEmpId2(String fkEmpId2) {
        this.fkEmpId2 = fkEmpId2;
    }

    public String getFkEmpId3() {
        return fkEmpId3;
    }

    public void setFkEmpId3(String fkEmpId3) {
        this.fkEmpId3 = fkEmpId3;
    }

    public String getFkLevelId() {
        return fkLevelId;
    }

    public void setFkLevelId(String fkLevelId) {
        this.fkLevelId = fkLevelId;
    }

    public String getFkLevelId2() {
        return fkLevelId2;
    }

    public void setFkLevelId2(String fkLevelId2) {
        this.fkLevelId2 = fkLevelId2;
    }

    public String getFkLevelId3() {
        return fkLevelId3;
    }

    public void setFkLevelId3(String fkLevelId3) {
        this.fkLevelId3 = fkLevelId3;
    }

    public String getFkReferenceId() {
        return fkReferenceId;
    }

    public void setFkReferenceId(String fkReferenceId) {
        this.fkReferenceId = fkReferenceId;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getLevelCode2() {
        return levelCode2;
    }

    public void setLevelCode2(String levelCode2) {
        this.levelCode2 = levelCode2;
    }

    public String getLevelCode3() {
        return levelCode3;
    }

    public void setLevelCode3(String levelCode3) {
        this.levelCode3 = levelCode3;
    }

    public String getCompCode() {
        return compCode;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the referrer as a full McpMember, which can hold its own referrer in turn; the
     * referrer's id is also kept in fkReferenceId, and nothing in this class keeps the two in
     * step.
     */
    public McpMember getReferenceMember() {
        return referenceMember;
    }

    public void setReferenceMember(McpMember referenceMember) {
        this.referenceMember = referenceMember;
    }

    public BigDecimal getDepositQuantity() {
        return depositQuantity;
    }

    public void setDepositQuantity(BigDecimal depositQuantity) {
        this.depositQuantity = depositQuantity;
    }

    public BigDecimal getArrearQuantity() {
        return arrearQuantity;
    }

    public void setArrearQuantity(BigDecimal arrearQuantity) {
        this.arrearQuantity = arrearQuantity;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public BigDecimal getCreditMoney() {
        return creditMoney;
    }

    public void setCreditMoney(BigDecimal creditMoney) {
        this.creditMoney = creditMoney;
    }

    /**
     * creditPrice and creditHistoryPrice are declared below their accessors; like creditMoney they
     * are independent stored values, and no arithmetic in this class ties the three balances
     * together.
     */
    public BigDecimal getCreditPrice() {
        return creditPrice;
    }

    public void setCreditPrice(BigDecimal creditPrice) {
        this.creditPrice = creditPrice;
    }

    public BigDecimal getCreditHistoryPrice() {
        return creditHistoryPrice;
    }

    public void setCreditHistoryPrice(BigDecimal creditHistoryPrice) {
        this.creditHistoryPrice = creditHistoryPrice;
    }

    /**
     * 充值余额
     */
    private BigDecimal creditPrice;
    /**
     * 赠送余额
     */
    private BigDecimal creditHistoryPrice;

    /**
     * sourceName completes the source id/code/name trio with fkSourceId and sourceCode, but
     * toString prints only the id and code.
     */
    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Builds the text by plain concatenation, so null fields never throw; a null String prints
     * inside quotes, for example name='null', which reads the same as the literal text null.
     */
    @Override
    public String toString() {
        // Among fields left out are both passwords, the empCode fields, sourceName, creditPrice,
        // creditHistoryPrice, storeRemain, storeAvailable, points, the Date fields, the mobile
        // variants, the departmentCode fields and every list except imageList, while mobile and
        // identityNumber appear in full. referenceMember is printed through its own toString, so a
        // referrer chain that leads back to an earlier member recurses until StackOverflowError.
        return "McpMember{" +
                "fkCompId='" + fkCompId + '\'' +
                ", compCode='" + compCode + '\'' +
                ", compName='" + compName + '\'' +
                ", creditMoney=" + creditMoney +
                ", code='" + code + '\'' +
                ", dataCollectDate='" + dataCollectDate + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", address='" + address + '\'' +
                ", wechatId='" + wechatId + '\'' +
                ", telephone='" + telephone + '\'' +
                ", mobile='" + mobile + '\'' +
                ", fax='" + fax + '\'' +
                ", fkEmpId='" + fkEmpId + '\'' +
                ", empName='" + empName + '\'' +
                ", email='" + email + '\'' +
                ", postCode='" + postCode + '\'' +
                ", companyPhoneNumber='" + companyPhoneNumber + '\'' +
                ", gender=" + gender +
                ", identityType='" + identityType + '\'' +
                ", identityNumber='" + identityNumber + '\'' +
                ", solarBirthday='" + solarBirthday + '\'' +
                ", lunarBirthday='" + lunarBirthday + '\'' +
                ", job='" + job + '\'' +
                ", mnemonicCode='" + mnemonicCode + '\'' +
                ", fkSourceId='" + fkSourceId + '\'' +
                ", sourceCode='" + sourceCode + '\'' +
                ", qq='" + qq + '\'' +
                ", constellation='" + constellation + '\'' +
                ", bloodType='" + bloodType + '\'' +
                ", noticeConsume=" + noticeConsume +
                ", noticeMarket=" + noticeMarket +
                ", organization='" + organization + '\'' +
                ", fkDepartmentId='" + fkDepartmentId + '\'' +
                ", fkDepartmentId2='" + fkDepartmentId2 + '\'' +
                ", fkDepartmentId3='" + fkDepartmentId3 + '\'' +
                ", fkEmpId2='" + fkEmpId2 + '\'' +
                ", fkEmpId3='" + fkEmpId3 + '\'' +
                ", fkLevelId='" + fkLevelId + '\'' +
                ", levelCode='" + levelCode + '\'' +
                ", fkLevelId2='" + fkLevelId2 + '\'' +
                ", levelCode2='" + levelCode2 + '\'' +
                ", fkLevelId3='" + fkLevelId3 + '\'' +
                ", levelCode3='" + levelCode3 + '\'' +
                ", fkReferenceId='" + fkReferenceId + '\'' +
                ", referenceMember=" + referenceMember +
                ", images='" + images + '\'' +
                ", imageList=" + imageList +
                ", isActive=" + isActive +
                ", remark='" + remark + '\'' +
                ", depositQuantity=" + depositQuantity +
                ", arrearQuantity=" + arrearQuantity +
                ", money=" + money +
                '}';
    }

    public String getImportBatchId() {
        return importBatchId;
    }

    public void setImportBatchId(String importBatchId) {
        this.importBatchId = importBatchId;
    }

    public Date getLastConsumeDate() {
        return lastConsumeDate;
    }

    public void setLastConsumeDate(Date lastConsumeDate) {
        this.lastConsumeDate = lastConsumeDate;
    }

    public Date getLastBackVisitDate() {
        return lastBackVisitDate;
    }

    public void setLastBackVisitDate(Date lastBackVisitDate) {
        this.lastBackVisitDate = lastBackVisitDate;
    }

    public String getAlipayId() {
        return alipayId;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }

    public Date getAlipayTime() {
        return alipayTime;
    }

    public void setAlipayTime(Date alipayTime) {
        this.alipayTime = alipayTime;
    }

    public String getMemberPassword() {
        return memberPassword;
    }

    public void setMemberPassword(String memberPassword) {
        this.memberPassword = memberPassword;
    }

    public Integer getConsumeAuth() {
        return consumeAuth;
    }

    public void setConsumeAuth(Integer consumeAuth) {
        this.consumeAuth = consumeAuth;
    }

    public String getMemberOldPassword() {
        return memberOldPassword;
    }

    public void setMemberOldPassword(String memberOldPassword) {
        this.memberOldPassword = memberOldPassword;
    }

    /**
     * Department codes for the three slots, paired by suffix with fkDepartmentId, fkDepartmentId2
     * and fkDepartmentId3 declared above; they are set separately, and toString prints only the
     * ids.
     */
    private String departmentCode;
    private String departmentCode2;
    private String departmentCode3;

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentCode2() {
        return departmentCode2;
    }

    public void setDepartmentCode2(String departmentCode2) {
        this.departmentCode2 = departmentCode2;
    }

    public String getDepartmentCode3() {
        return departmentCode3;
    }

    public void setDepartmentCode3(String departmentCode3) {
        this.departmentCode3 = departmentCode3;
    }

    public String getMobileAsterisk() {
        return mobileAsterisk;
    }

    public void setMobileAsterisk(String mobileAsterisk) {
        this.mobileAsterisk = mobileAsterisk;
    }

    public String getMobileCiphertext() {
        return mobileCiphertext;
    }

    public void setMobileCiphertext(String mobileCiphertext) {
        this.mobileCiphertext = mobileCiphertext;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(BigDecimal totalCount) {
        this.totalCount = totalCount;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * storeRemain and storeAvailable are separate stored values; nothing here checks that the
     * available amount stays within the remaining one.
     */
    public BigDecimal getStoreRemain() {
        return storeRemain;
    }

    public void setStoreRemain(BigDecimal storeRemain) {
        this.storeRemain = storeRemain;
    }

    public BigDecimal getStoreAvailable() {
        return storeAvailable;
    }

    public void setStoreAvailable(BigDecimal storeAvailable) {
        this.storeAvailable = storeAvailable;
    }

    public BigDecimal getTotalNumber() {
        return totalNumber;
    }

    /**
     * Like every setter in this class, stores the argument as given, including null, with no scale
     * change or copy.
     */
    public void setTotalNumber(BigDecimal totalNumber) {
        this.totalNumber = totalNumber;
    }

}
