/*
 * Holds a mutable record of one consultation visit, with member identity, reservation, arrival
 * registration, billing amounts, acquisition channel, staff assignments, body and skin
 * observations, return visits and surgery projects, all in one flat object. Every field is private
 * and exposed through a plain getter and setter pair that stores or returns the value unchanged,
 * with no validation or derived values. The constructor is the only place with logic: it gives
 * four of the boxed flags non-null starting values, and every other boxed or reference field
 * starts as null. Callers can set fields in any order, and any field may be left unset.
 */
package com.rentelor.secretary.bean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The class does not override equals, hashCode or toString, so two instances with identical field
 * values still compare unequal and cannot be matched by content in hash-based collections.
 */
public class ConsultRetry {
	/**
	 * Nothing here generates the identifier; it stays null until setId is called.
	 */
	private String id;
	private String areaCode;
	private String areaName;
	private String areaSource;
	/* 预约单 */
	private String reserveId;
	/**
	 * This is a Date, while reserveDate and reserveTime below are free-form Strings that no code
	 * here parses or keeps consistent with this value.
	 */
	private Date reserveToShopDate;
	/* 会员信息 */
	private String memberPhone;
	private String memberName;
	private String memberNo;
	/**
	 * The list is held by reference: setMemberTagList stores the caller's list and
	 * getMemberTagList returns that same list, so changes through either side are visible to both.
	 */
	private List<MemberTagInfo> memberTagList;
	/**
	 * This id and the isReception boolean further down are independent fields, and setting one
	 * never changes the other.
	 */
	private String receptionId;
	/* 创建时间 */
	private Date createDate;
	private String createUser;
	private String createEmpId;
	private Date updateDate;
	/* 预约信息 */
	private Integer reserveStatus;
	private Integer reserveToShopStatus;
	/**
	 * Kept as text, so any date format the caller uses is stored as given.
	 */
	private String reserveDate;
	private String reserveTime;
	private String reserveService;
	private String reserveEmpId;
	private Date reserveCreateDate;
	private String reserveEmpName;
	private String reserveRemark;
	private String reserveShopId;
	private String ymReserveType;
	/* 到院登记参数 */
	private String fileNumber;
	private String idNo;
	/**
	 * A primitive int, so an unset value and an explicit 0 both read back as 0.
	 */
	private int weddingOrNot;
	private String compId;
	/* 开单的信息 */
	private String openBillId;
	private String appointBillId;
	/* 金额的信息 */
	private BigDecimal settleAmount; // 应收金额
	private BigDecimal amount; // 实收金额
	/**
	 * Boxed, so it is null until set, unlike the primitive int codes elsewhere in the class.
	 */
	private Integer projectOrServiceType; // 项目类型
	private String projectId; // 项目id
	private String projectName; // 服务名称或项目名称
	private String consultDept;
	private String consultDeptName;
	/**
	 * developer and developerId are separate String fields with their own accessors; neither
	 * setter copies its value into the other.
	 */
	private String developer; // 开发人id
	private String developerId;
	private String developerName;
	private String developerNameByNetwork;
	private String developerCompId;
	private String assignConsult;
	private String assignConsultCompId;
	private String consultPerson;
	private String consultPersonCompId;
	private String consultPersonName; // 咨询人名字
	/**
	 * Sex and age are primitive ints, so a fresh object reports 0 for both until the setters are
	 * called.
	 */
	private int consultPersonSex; // 咨询人性别
	private int consultPersonAge; // 咨询人年龄
	private String consultPersonPhone; // 咨询人电话
	/**
	 * This combined string is stored independently of consultPersonName; nothing here builds it
	 * from, or splits it into, the single name.
	 */
	private String consultPersonNameStr; // 多个咨询人名字
	/**
	 * These three int codes accept any value, and each defaults to 0.
	 */
	private int consultRetryType;
	private int typeId;
	private int turnoverStatus;
	/* 渠道的信息 */
	private String comeChannel; // 渠道类型
	private String comeChannelDetail; // 一级渠道
	private String comeChannelDetailTwo; // 二级渠道
	private String retinue;
	/* 基础会员信息 */
	private String lunarBirthday; // 农历
	private String solarBirthday; // 阳历
	private String height;
	private String weight;
	private int drugAllergy;
	private int inherit;
	private int microIntegrationExperience;
	private int workEnvironment;
	private String kariera;
	private String willingnessIntensity;
	private String cardNo;
	/**
	 * The belongOfConsult and beforeConsult groups each carry an id-like value, a name, a second
	 * name field, a company id and another id as five separate fields. None of the setters updates
	 * the others, so the caller must keep each group consistent.
	 */
	private String belongOfConsult; // 归属咨询
	private String belongOfConsultName;
	private String belongOfConsultNameBack;
	private String belongOfConsultCompId;
	private String belongOfConsultId;
	private String beforeConsult;
	private String beforeConsultName;
	private String beforeConsultNameBack;
	private String beforeConsultCompId;
	private String beforeConsultId;
	private String doctorInChaige; // 专属主治医生
	/**
	 * java.lang.String is the same type as the unqualified String used elsewhere, so these fields
	 * behave exactly like the other String fields.
	 */
	private java.lang.String assistantDoctor;
	private java.lang.String provinceCode;
	private java.lang.String provinceName;
	private java.lang.String cityCode;
	private java.lang.String cityName;
	private java.lang.String detailAddress;
	private String understandTheChannels; // 了解渠道
	private java.lang.String linkUpDetail; // 了解渠道备注
	private java.lang.String isSelfDriver; // 是否自驾有车
	private java.lang.String carPrice; // 车价
	private java.lang.String makeUp;
	private java.lang.String dress; // 穿着
	private String fixedPhone;
	private String bodyQuality; // 体质
	private String isIllness; // 是否患病
	private String eatLike; // 饮食喜好
	private String sleepQuality; // 睡眠质量
	private String urination; // 小便
	private String timeExample; // 近期身体状况
	private java.lang.String caseExample; // 皮肤状况
	private java.lang.String skinQuality;
	private java.lang.String skinElastic;
	private java.lang.String oilSecretion;
	private java.lang.String skinMoisture;
	private String eyeQuality;
	private String foreheadQuality;
	private String noseQuality;
	private String mouthWeekQuality;
	private String chinQuality;
	private String neckQuality;
	/**
	 * Primitive int with a default of 0, so the type cannot be absent.
	 */
	private int consultType; // 咨询类型

	private String compName;
	private String cardName;
	/**
	 * The counts are stored values, not computed from returnVisitList, so they can disagree with
	 * the list's size unless the caller sets them together.
	 */
	private Integer returnVisitCount;
	private Integer consumeCount;
	private Integer visitingState;
	private List<ReturnVisit> returnVisitList;

	/**
	 * The reason is held three ways, as an int code, a String and a description, with nothing
	 * linking them; the int defaults to 0 and the other two default to null.
	 */
	private int nonOpeningReason;
	private String nonOpeningReasonStr;
	private String nonOpeningReasonDesc;

	private String assignReturnVisit;

	private List<SurgeryProject> surgeryProjects;
	/**
	 * Boxed and given no default in the constructor, so it reads as null until set.
	 */
	private Integer operationStatus;

	/**
	 * The constructor sets this flag to 1, so a new object carries 1 rather than null.
	 */
	private Integer syncSexFlag; // 性别同步标识

	/**
	 * Primitive boolean, so the explicit false matches the language default. The accessors are
	 * isReception and setReception, which under JavaBeans naming describe a property called
	 * reception.
	 */
	private boolean isReception = false; // 是否排队

	/**
	 * Boxed Boolean. The initializer keeps it from starting as null, but setExpand(null) can still
	 * store null.
	 */
	private Boolean isExpand = false;

	/**
	 * The constructor starts inProcessFlag at 0, while updateVisitingStateFlag gets no default and
	 * stays null until set.
	 */
	private Integer inProcessFlag;
	private Integer updateVisitingStateFlag;

	/**
	 * Runs before any setter, so these defaults apply only to fields that the caller never sets.
	 */
	public ConsultRetry() {
		// Without these assignments the four boxed fields would start as null, and code that
		// unboxes them to int would throw NullPointerException on a freshly built object.
		reserveStatus = 0;
		reserveToShopStatus = 0;
		inProcessFlag = 0;
		syncSexFlag = 1;
	}

	public String getBeforeConsultNameBack() {
		return beforeConsultNameBack;
	}

	public void setBeforeConsultNameBack(String beforeConsultNameBack) {
		this.beforeConsultNameBack = beforeConsultNameBack;
	}

	public String getBelongOfConsultNameBack() {
		return belongOfConsultNameBack;
	}

	public void setBelongOfConsultNameBack(String belongOfConsultNameBack) {
		this.belongOfConsultNameBack = belongOfConsultNameBack;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getMemberPhone() {
		return memberPhone;
	}

	public void setMemberPhone(String memberPhone) {
		this.memberPhone = memberPhone;
	}

	/**
	 * Reads a primitive, so the result is never null; it is false until setReception(true) is
	 * called.
	 */
	public boolean isReception() {
		return isReception;
	}

	/**
	 * The parameter shadows the field, so this.isReception is needed to assign the field rather
	 * than the parameter.
	 */
	public void setReception(boolean isReception) {
		this.isReception = isReception;
	}

	public Integer getSyncSexFlag() {
		return syncSexFlag;
	}

	public void setSyncSexFlag(Integer syncSexFlag) {
		this.syncSexFlag = syncSexFlag;
	}

	public String getReceptionId() {
		return receptionId;
	}

	public void setReceptionId(String receptionId) {
		this.receptionId = receptionId;
	}

	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	/**
	 * Returns the stored list itself, or null if it was never set; callers should check for null
	 * before iterating.
	 */
	public List<MemberTagInfo> getMemberTagList() {
		return memberTagList;
	}

	/**
	 * Stores the given reference without copying it, so later changes the caller makes to that
	 * list show up through the getter.
	 */
	public void setMemberTagList(List<MemberTagInfo> memberTagList) {
		this.memberTagList = memberTagList;
	}

	public String getYmReserveType() {
		return ymReserveType;
	}

	public void setYmReserveType(String ymReserveType) {
		this.ymReserveType = ymReserveType;
	}

	public Integer getProjectOrServiceType() {
		return projectOrServiceType;
	}

	public void setProjectOrServiceType(Integer projectOrServiceType) {
		this.projectOrServiceType = projectOrServiceType;
	}

	public String getComeChannelDetailTwo() {
		return comeChannelDetailTwo;
	}

	public void setComeChannelDetailTwo(String comeChannelDetailTwo) {
		this.comeChannelDetailTwo = comeChannelDetailTwo;
	}

	public String getConsultPersonCompId() {
		return consultPersonCompId;
	}

	public void setConsultPersonCompId(String consultPersonCompId) {
		this.consultPersonCompId = consultPersonCompId;
	}

	public String getReserveRemark() {
		return reserveRemark;
	}

	public void setReserveRemark(String reserveRemark) {
		this.reserveRemark = reserveRemark;
	}

	/**
	 * Date is mutable and the same instance is returned, so calling setTime on the result changes
	 * the value held by this object.
	 */
	public Date getReserveToShopDate() {
		return reserveToShopDate;
	}

	public void setReserveToShopDate(Date reserveToShopDate) {
		this.reserveToShopDate = reserveToShopDate;
	}

	/**
	 * The constructor sets this to 0, so unboxing into an int is safe unless a caller has
	 * explicitly set null.
	 */
	public Integer getReserveToShopStatus() {
		return reserveToShopStatus;
	}

	public void setReserveToShopStatus(Integer reserveToShopStatus) {
		this.reserveToShopStatus = reserveToShopStatus;
	}

	public Date getReserveCreateDate() {
		return reserveCreateDate;
	}

	public void setReserveCreateDate(Date reserveCreateDate) {
		this.reserveCreateDate = reserveCreateDate;
	}

	public String getReserveId() {
		return reserveId;
	}

	public void setReserveId(String reserveId) {
		this.reserveId = reserveId;
	}

	public String getReserveShopId() {
		return reserveShopId;
	}

	public void setReserveShopId(String reserveShopId) {
		this.reserveShopId = reserveShopId;
	}

	public String getReserveEmpName() {
		return reserveEmpName;
	}

	public void setReserveEmpName(String reserveEmpName) {
		this.reserveEmpName = reserveEmpName;
	}

	/**
	 * Returns the stored BigDecimal or null; no rounding or scale adjustment is applied.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getSettleAmount() {
		return settleAmount;
	}

	public void setSettleAmount(BigDecimal settleAmount) {
		this.settleAmount = settleAmount;
	}

	public String getAppointBillId() {
		return appointBillId;
	}

	public void setAppointBillId(String appointBillId) {
		this.appointBillId = appointBillId;
	}

	public String getOpenBillId() {
		return openBillId;
	}

	public void setOpenBillId(String openBillId) {
		this.openBillId = openBillId;
	}

	public String getCompId() {
		return compId;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns a primitive, so a caller cannot tell an unset type from one set to 0.
	 */
	public int getConsultType() {
		return consultType;
	}

	public void setConsultType(int consultType) {
		this.consultType = consultType;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * Returns the stored list reference or null, without copying it.
	 */
	public List<SurgeryProject> getSurgeryProjects() {
		return surgeryProjects;
	}

	public void setSurgeryProjects(List<SurgeryProject> surgeryProjects) {
		this.surgeryProjects = surgeryProjects;
	}

	public String getConsultDept() {
		return consultDept;
	}

	public void setConsultDept(String consultDept) {
		this.consultDept = consultDept;
	}

	public String getDeveloper() {
		return developer;
	}

	public void setDeveloper(String developer) {
		this.developer = developer;
	}

	public String getConsultPersonName() {
		return consultPersonName;
	}

	public void setConsultPersonName(String consultPersonName) {
		this.consultPersonName = consultPersonName;
	}

	public String getConsultPersonPhone() {
		return consultPersonPhone;
	}

	public void setConsultPersonPhone(String consultPersonPhone) {
		this.consultPersonPhone = consultPersonPhone;
	}

	/**
	 * Yields 0 when the sex was never set, and no range check is applied to values passed to the
	 * setter.
	 */
	public int getConsultPersonSex() {
		return consultPersonSex;
	}

	public void setConsultPersonSex(int consultPersonSex) {
		this.consultPersonSex = consultPersonSex;
	}

	public int getConsultPersonAge() {
		return consultPersonAge;
	}

	public void setConsultPersonAge(int consultPersonAge) {
		this.consultPersonAge = consultPersonAge;
	}

	/**
	 * 渠道相关
	 */

	public String getComeChannel() {
		// This getter and setter pass the primary channel through unchanged; the detail fields are
		// stored separately and are not checked against it.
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

	public String getRetinue() {
		return retinue;
	}

	public void setRetinue(String retinue) {
		this.retinue = retinue;
	}

	public String getLunarBirthday() {
		return lunarBirthday;
	}

	public void setLunarBirthday(String lunarBirthday) {
		this.lunarBirthday = lunarBirthday;
	}

	public String getSolarBirthday() {
		return solarBirthday;
	}

	public void setSolarBirthday(String solarBirthday) {
		this.solarBirthday = solarBirthday;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public int getDrugAllergy() {
		return drugAllergy;
	}

	public void setDrugAllergy(int drugAllergy) {
		this.drugAllergy = drugAllergy;
	}

	public int getInherit() {
		return inherit;
	}

	public void setInherit(int inherit) {
		this.inherit = inherit;
	}

	/**
	 * Returns 0 for an object where setWeddingOrNot was never called.
	 */
	public int getWeddingOrNot() {
		return weddingOrNot;
	}

	public void setWeddingOrNot(int weddingOrNot) {
		this.weddingOrNot = weddingOrNot;
	}

	public int getMicroIntegrationExperience() {
		return microIntegrationExperience;
	}

	public void setMicroIntegrationExperience(int microIntegrationExperience) {
		this.microIntegrationExperience = microIntegrationExperience;
	}

	public int getWorkEnvironment() {
		return workEnvironment;
	}

	public void setWorkEnvironment(int workEnvironment) {
		this.workEnvironment = workEnvironment;
	}

	/**
	 * Returns the kariera value exactly as it was stored.
	 */
	public String getKariera() {
		return kariera;
	}

	public void setKariera(String kariera) {
		this.kariera = kariera;
	}

	public String getWillingnessIntensity() {
		return willingnessIntensity;
	}

	public void setWillingnessIntensity(String willingnessIntensity) {
		this.willingnessIntensity = willingnessIntensity;
	}

	public String getUnderstandTheChannels() {
		return understandTheChannels;
	}

	public void setUnderstandTheChannels(String understandTheChannels) {
		this.understandTheChannels = understandTheChannels;
	}

	public String getLinkUpDetail() {
		return linkUpDetail;
	}

	public void setLinkUpDetail(String linkUpDetail) {
		this.linkUpDetail = linkUpDetail;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	/**
	 * Returns the stored Date instance, so changes made to it affect this object.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getCompName() {
		return compName;
	}

	public void setCompName(String compName) {
		this.compName = compName;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

    /**
     * Accepts any int and applies no check on the range of the type code.
     */
    public int getConsultRetryType() {
        return consultRetryType;
    }
    
    public void setConsultRetryType(int consultRetryType) {
        this.consultRetryType = consultRetryType;
    }
    
    public String getDeveloperName() {
		return developerName;
	}

	public void setDeveloperName(String developerName) {
		this.developerName = developerName;
	}

	/**
	 * Returns the live list or null; it is not kept in step with returnVisitCount.
	 */
	public List<ReturnVisit> getReturnVisitList() {
		return returnVisitList;
	}

	public void setReturnVisitList(List<ReturnVisit> returnVisitList) {
		this.returnVisitList = returnVisitList;
	}

	public Integer getConsumeCount() {
		return consumeCount;
	}

	public void setConsumeCount(Integer consumeCount) {
		this.consumeCount = consumeCount;
	}

	/**
	 * Returns a boxed count, which is null when never set, since the constructor gives it no
	 * default.
	 */
	public Integer getReturnVisitCount() {
		return returnVisitCount;
	}

	public void setReturnVisitCount(Integer returnVisitCount) {
		this.returnVisitCount = returnVisitCount;
	}

	public String getBelongOfConsult() {
		return belongOfConsult;
	}

	public void setBelongOfConsult(String belongOfConsult) {
		this.belongOfConsult = belongOfConsult;
	}

	public String getBeforeConsult() {
		return beforeConsult;
	}

	public void setBeforeConsult(String beforeConsult) {
		this.beforeConsult = beforeConsult;
	}

	/**
	 * Returns doctorInChaige exactly as it was stored.
	 */
	public String getDoctorInChaige() {
		return doctorInChaige;
	}

	public void setDoctorInChaige(String doctorInChaige) {
		this.doctorInChaige = doctorInChaige;
	}

	public String getAssistantDoctor() {
		return assistantDoctor;
	}

	public void setAssistantDoctor(String assistantDoctor) {
		this.assistantDoctor = assistantDoctor;
	}

	/**
	 * Province, city and area codes and names are independent fields; setting a code never looks
	 * up or fills in its name.
	 */
	public java.lang.String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(java.lang.String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public java.lang.String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(java.lang.String provinceName) {
		this.provinceName = provinceName;
	}

	public java.lang.String getCityCode() {
		return cityCode;
	}

	public void setCityCode(java.lang.String cityCode) {
		this.cityCode = cityCode;
	}

	public java.lang.String getCityName() {
		return cityName;
	}

	public void setCityName(java.lang.String cityName) {
		this.cityName = cityName;
	}

	/**
	 * Declared with java.lang.String, which is the same type as the field's plain String
	 * declaration.
	 */
	public java.lang.String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(java.lang.String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public java.lang.String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(java.lang.String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public String getAreaSource() {
		return areaSource;
	}

	public void setAreaSource(String areaSource) {
		this.areaSource = areaSource;
	}

	public java.lang.String getIsSelfDriver() {
		return isSelfDriver;
	}

	public void setIsSelfDriver(java.lang.String isSelfDriver) {
		this.isSelfDriver = isSelfDriver;
	}

	public java.lang.String getCarPrice() {
		return carPrice;
	}

	public void setCarPrice(java.lang.String carPrice) {
		this.carPrice = carPrice;
	}

	public java.lang.String getMakeUp() {
		return makeUp;
	}

	public void setMakeUp(java.lang.String makeUp) {
		this.makeUp = makeUp;
	}

	public java.lang.String getDress() {
		return dress;
	}

	public void setDress(java.lang.String dress) {
		this.dress = dress;
	}

	public String getFixedPhone() {
		return fixedPhone;
	}

	public void setFixedPhone(String fixedPhone) {
		this.fixedPhone = fixedPhone;
	}

	public String getBodyQuality() {
		return bodyQuality;
	}

	public void setBodyQuality(String bodyQuality) {
		this.bodyQuality = bodyQuality;
	}

	public String getIsIllness() {
		return isIllness;
	}

	public void setIsIllness(String isIllness) {
		this.isIllness = isIllness;
	}

	public String getEatLike() {
		return eatLike;
	}

	public void setEatLike(String eatLike) {
		this.eatLike = eatLike;
	}

	public String getSleepQuality() {
		return sleepQuality;
	}

	public void setSleepQuality(String sleepQuality) {
		this.sleepQuality = sleepQuality;
	}

	public String getUrination() {
		return urination;
	}

	public void setUrination(String urination) {
		this.urination = urination;
	}

	public String getTimeExample() {
		return timeExample;
	}

	public void setTimeExample(String timeExample) {
		this.timeExample = timeExample;
	}

	public java.lang.String getCaseExample() {
		return caseExample;
	}

	public void setCaseExample(java.lang.String caseExample) {
		this.caseExample = caseExample;
	}

	public java.lang.String getSkinQuality() {
		return skinQuality;
	}

	public void setSkinQuality(java.lang.String skinQuality) {
		this.skinQuality = skinQuality;
	}

	public java.lang.String getSkinElastic() {
		return skinElastic;
	}

	public void setSkinElastic(java.lang.String skinElastic) {
		this.skinElastic = skinElastic;
	}

	public java.lang.String getOilSecretion() {
		return oilSecretion;
	}

	public void setOilSecretion(java.lang.String oilSecretion) {
		this.oilSecretion = oilSecretion;
	}

	public java.lang.String getSkinMoisture() {
		return skinMoisture;
	}

	public void setSkinMoisture(java.lang.String skinMoisture) {
		this.skinMoisture = skinMoisture;
	}

	/**
	 * 其他相关参数
	 */
	public String getEyeQuality() {
		// Each facial-area value is stored and returned as given, with no list of allowed values
		// enforced.
		return eyeQuality;
	}

	public void setEyeQuality(String eyeQuality) {
		this.eyeQuality = eyeQuality;
	}

	public String getForeheadQuality() {
		return foreheadQuality;
	}

	public void setForeheadQuality(String foreheadQuality) {
		this.foreheadQuality = foreheadQuality;
	}

	public String getNoseQuality() {
		return noseQuality;
	}

	public void setNoseQuality(String noseQuality) {
		this.noseQuality = noseQuality;
	}

	public String getMouthWeekQuality() {
		return mouthWeekQuality;
	}

	public void setMouthWeekQuality(String mouthWeekQuality) {
		this.mouthWeekQuality = mouthWeekQuality;
	}

	public String getChinQuality() {
		return chinQuality;
	}

	public void setChinQuality(String chinQuality) {
		this.chinQuality = chinQuality;
	}

	public String getNeckQuality() {
		return neckQuality;
	}

	public void setNeckQuality(String neckQuality) {
		this.neckQuality = neckQuality;
	}

	public String getConsultPerson() {
		return consultPerson;
	}

	public void setConsultPerson(String consultPerson) {
		this.consultPerson = consultPerson;
	}

	public String getBelongOfConsultName() {
		return belongOfConsultName;
	}

	public void setBelongOfConsultName(String belongOfConsultName) {
		this.belongOfConsultName = belongOfConsultName;
	}

	public String getBeforeConsultName() {
		return beforeConsultName;
	}

	public void setBeforeConsultName(String beforeConsultName) {
		this.beforeConsultName = beforeConsultName;
	}

	public String getDeveloperCompId() {
		return developerCompId;
	}

	public void setDeveloperCompId(String developerCompId) {
		this.developerCompId = developerCompId;
	}

	public String getBelongOfConsultCompId() {
		return belongOfConsultCompId;
	}

	public void setBelongOfConsultCompId(String belongOfConsultCompId) {
		this.belongOfConsultCompId = belongOfConsultCompId;
	}

	public String getBeforeConsultCompId() {
		return beforeConsultCompId;
	}

	public void setBeforeConsultCompId(String beforeConsultCompId) {
		this.beforeConsultCompId = beforeConsultCompId;
	}

	public String getDeveloperId() {
		return developerId;
	}

	public void setDeveloperId(String developerId) {
		this.developerId = developerId;
	}

	public String getBelongOfConsultId() {
		return belongOfConsultId;
	}

	public void setBelongOfConsultId(String belongOfConsultId) {
		this.belongOfConsultId = belongOfConsultId;
	}

	public String getBeforeConsultId() {
		return beforeConsultId;
	}

	public void setBeforeConsultId(String beforeConsultId) {
		this.beforeConsultId = beforeConsultId;
	}

	/**
	 * Primitive int, so it defaults to 0 and accepts any value.
	 */
	public int getTurnoverStatus() {
		return turnoverStatus;
	}

	public void setTurnoverStatus(int turnoverStatus) {
		this.turnoverStatus = turnoverStatus;
	}

	public String getConsultPersonNameStr() {
		return consultPersonNameStr;
	}

	public void setConsultPersonNameStr(String consultPersonNameStr) {
		this.consultPersonNameStr = consultPersonNameStr;
	}

	public String getDeveloperNameByNetwork() {
		return developerNameByNetwork;
	}

	public void setDeveloperNameByNetwork(String developerNameByNetwork) {
		this.developerNameByNetwork = developerNameByNetwork;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getConsultDeptName() {
		return consultDeptName;
	}

	public void setConsultDeptName(String consultDeptName) {
		this.consultDeptName = consultDeptName;
	}

	/**
	 * Returns only the int code; the text forms come from getNonOpeningReasonStr and
	 * getNonOpeningReasonDesc.
	 */
	public int getNonOpeningReason() {
		return nonOpeningReason;
	}

	public void setNonOpeningReason(int nonOpeningReason) {
		this.nonOpeningReason = nonOpeningReason;
	}

	public java.lang.String getCreateEmpId() {
		return createEmpId;
	}

	public void setCreateEmpId(java.lang.String createEmpId) {
		this.createEmpId = createEmpId;
	}

	public String getAssignConsult() {
		return assignConsult;
	}

	public void setAssignConsult(String assignConsult) {
		this.assignConsult = assignConsult;
	}

	public Integer getOperationStatus() {
		return operationStatus;
	}

	public void setOperationStatus(Integer operationStatus) {
		this.operationStatus = operationStatus;
	}

	public String getNonOpeningReasonStr() {
		return nonOpeningReasonStr;
	}

	public void setNonOpeningReasonStr(String nonOpeningReasonStr) {
		this.nonOpeningReasonStr = nonOpeningReasonStr;
	}

	/**
	 * Boxed, but the constructor guarantees 0 unless a caller has set null.
	 */
	public Integer getReserveStatus() {
		return reserveStatus;
	}

	public void setReserveStatus(Integer reserveStatus) {
		this.reserveStatus = reserveStatus;
	}

	public String getReserveDate() {
		return reserveDate;
	}

	public void setReserveDate(String reserveDate) {
		this.reserveDate = reserveDate;
	}

	public String getReserveEmpId() {
		return reserveEmpId;
	}

	public void setReserveEmpId(String reserveEmpId) {
		this.reserveEmpId = reserveEmpId;
	}

	public String getReserveTime() {
		return reserveTime;
	}

	public void setReserveTime(String reserveTime) {
		this.reserveTime = reserveTime;
	}

	public String getReserveService() {
		return reserveService;
	}

	public void setReserveService(String reserveService) {
		this.reserveService = reserveService;
	}

	/**
	 * Has no constructor default, so this returns null until setVisitingState is called.
	 */
	public Integer getVisitingState() {
		return visitingState;
	}

	public void setVisitingState(Integer visitingState) {
		this.visitingState = visitingState;
	}

	public String getAssignConsultCompId() {
		return assignConsultCompId;
	}

	public void setAssignConsultCompId(String assignConsultCompId) {
		this.assignConsultCompId = assignConsultCompId;
	}
	
	public String getFileNumber() {
		return fileNumber;
	}

	public void setFileNumber(String fileNumber) {
		this.fileNumber = fileNumber;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	/**
	 * Has no constructor default, unlike inProcessFlag, so it reads as null on a new object.
	 */
	public Integer getUpdateVisitingStateFlag() {
		return updateVisitingStateFlag;
	}

	public void setUpdateVisitingStateFlag(Integer updateVisitingStateFlag) {
		this.updateVisitingStateFlag = updateVisitingStateFlag;
	}

	/**
	 * Starts at 0 because of the constructor, and returns null only after an explicit
	 * setInProcessFlag(null).
	 */
	public Integer getInProcessFlag() {
		return inProcessFlag;
	}

	public void setInProcessFlag(Integer inProcessFlag) {
		this.inProcessFlag = inProcessFlag;
	}
	
	public String getAssignReturnVisit() {
		return assignReturnVisit;
	}

	public void setAssignReturnVisit(String assignReturnVisit) {
		this.assignReturnVisit = assignReturnVisit;
	}

	public String getNonOpeningReasonDesc() {
		return nonOpeningReasonDesc;
	}

	public void setNonOpeningReasonDesc(String nonOpeningReasonDesc) {
		this.nonOpeningReasonDesc = nonOpeningReasonDesc;
	}

	/**
	 * Uses the get prefix because the field is a Boolean wrapper; unboxing the result into boolean
	 * throws NullPointerException if null was stored.
	 */
	public Boolean getExpand() {
		return isExpand;
	}

	/**
	 * Stores the value as given, including null, which replaces the false set by the field
	 * initializer.
	 */
	public void setExpand(Boolean isExpand) {
		this.isExpand = isExpand;
	}

}
