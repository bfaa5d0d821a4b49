/*
 * Holds the data of one follow-up record as mutable fields, each with its own getter and setter
 * and no validation. Every method touches a single field, so paired values such as an id and its
 * display name, or an object and its id, are never synchronised here; callers set both. Nested
 * ReturnVisit lists, surgery lists and session lists are stored and returned by reference. Most
 * status and rating values are ints that read 0 when unset, while a few Integer, Boolean and
 * String fields can be null.
 */
package com.rentelor.secretary.bean;

import java.util.Date;
import java.util.List;

/**
 * @ClassName: ReturnVisit
 * @Description: 回访
 */
public class ReturnVisit extends BaseBean {

	// 主键id
	private String id;
	// 所属公司id
	private String compId;

	private String shopId;
	// 疗程id
	private String consultId;
	// 会员卡号
	private String cardNo;
	// 未到店/到店流失
	private int isSelf;
	// 未到店 渠道一级分类
	private int toShopChannelCategory;
	// 未到店 渠道详情
	private String toShopChannelDetail;
	// 回访类型（1.未到店/2.到店流失）
	private int returnVisitType;
	// 回访人员类型（1.预约人/2.客服2）
	private int returnVisitPersonType;

	/**
	 * These int fields have no range checks here; an unset one reads 0, so a caller cannot tell
	 * "never set" from an explicit 0.
	 */
	private int effectSatisfaction;
	private int operationStatus;
	/**
	 * Boxed and preset to 0, unlike projectOrServiceType, which starts null; the setter still
	 * accepts null, after which the getter returns null.
	 */
	private Integer reserveToShopStatus = 0;
	private int physicalCondition;
	private int statisfaction;
	private int psychologicalStates;
	private int currentCircumstances;
	// 导致伤口体征
	private String wounds;
	// 生活习惯
	private String lifeType;
	// 药物依赖
	private int drugHabituation;
	// 不良反应
	private int adverseDrugReaction;
	// 不良反应描述
	private String adverseDrugReactionDesc;
	// 宽容期
	private int allowFor;
	// 注意方向
	private String attentionDirection;

	// 是否告知术后症状推荐服饰术后化妆品
	private int isNotifyFavorable;

	// 是否告知同类型造型疗程
	private int isNotifySameKindDetail;
	// 是否告知同项目其他疗程
	private int isNotifyPlasticDetail;
	// 其它了解渠道
	private String otherUnderstandChannel;
	// 下次回访日期
	private String nextReturnVisitDate;
	// 建议，评论
	private String suggest;

	// 回访结果
	private int returnVisitResult;
	// 预约部门id
	private String reserveDept;
	// 回访人
	private String returnVisitEmp;
	// 回访状态（0-待回访，1-已回访）
	private int returnVisitStatus;
	// 回访日期
	private Date returnVisitDate;
	/**
	 * Kept as a bare id string; nothing here resolves it or checks that it names another
	 * ReturnVisit.
	 */
	private String preReturnVisitId;
	// 回访需要关联日期
	private String needReturnVisitDate;
	// 会员
	private String memberName;
	/**
	 * developer and developerCompId are set separately, so nothing keeps the person and the
	 * company id consistent.
	 */
	private String developer;
	private String developerCompId;
	// 是否预处理回访更新，1：是，0：否
	private String isPreUpdate;
	
	/**
	 * Integer rather than int, so it is null until set and unboxing getProjectOrServiceType() into
	 * an int throws NullPointerException on a fresh object.
	 */
	private Integer projectOrServiceType;
	
	//归属客户Id
	private String belongOfConsult;
	
	//归属客户Name
	private String belongOfConsultName;

	/**
	 * belongOfConsult and belongOfConsultName are independent; changing the id leaves the old name
	 * in place unless the name setter is also called.
	 */
	public String getBelongOfConsult() {
		return belongOfConsult;
	}

	public void setBelongOfConsult(String belongOfConsult) {
		this.belongOfConsult = belongOfConsult;
	}

	public String getBelongOfConsultName() {
		return belongOfConsultName;
	}

	public void setBelongOfConsultName(String belongOfConsultName) {
		this.belongOfConsultName = belongOfConsultName;
	}

	public Integer getProjectOrServiceType() {
		return projectOrServiceType;
	}

	public void setProjectOrServiceType(Integer projectOrServiceType) {
		this.projectOrServiceType = projectOrServiceType;
	}

	/**
	 * Declared after methods, which changes nothing: it still defaults to null like the fields
	 * above. phone and contactPhone are separate fields and are not copied into each other.
	 */
	private String phone;

	/**
	 * createDate and updateDate are not stamped by this class; they stay null until a setter is
	 * called.
	 */
	private Date createDate;

	private Date updateDate;

	/**
	 * Reads 0 when unset, so an unset value and an explicit 0 look the same.
	 */
	private int sex;

	/**
	 * birthday is a String, unlike createDate and updateDate, so no date parsing or format check
	 * happens here.
	 */
	private String birthday;
	// 回访详情
	private String returnVisitDetail;

	/**
	 * reserveDate and reserveTime are Strings while reserveCreateDate is a java.util.Date, so
	 * comparing them needs conversion by the caller.
	 */
	private String reserveDate;

	private String reserveTime;

	private String reserveEmpId;

	private String ymReserveType;

	/**
	 * reserveId and the reserve object below are stored independently; setting one does not fill
	 * in or check the other.
	 */
	private String reserveId;

	private Reserve reserve;

	private Date reserveCreateDate;

	// 业务产生的预约详情id
	private String reserveTagId;
	// 业务产生的预约详情名称
	private String reserveTagName;

	private String reserveRemark;

	private int isHand;

	private String returnVisitEmpName;

	private String contactPhone;

	private String memberNo;
	// 疗程类型
	private int consultType;

	/**
	 * These lists stay null until set, so callers must check for null before iterating.
	 */
	private List<SurgeryProject> surgeryProjects;

	private List<SurgeryCashier> surgeryCashiers;

	// 其它渠道：二级分类 1，2，3，
	private String toShopChannelDetailTwo;
	private String returnVisitSubject;
	/**
	 * Plain int with no link to any list position here; it reads 0 when unset.
	 */
	private int rowNum;
	//回访客户列表
	private List<ReturnVisit> returnVisitList;
     private String returnVisitDetailResult;		//回访结果（针对预约未到店回访）
     private String returnVisitDetailDesc;		//回访情况（针对预约未到店回访）
    
     /**
      * Independent of the returnVisitDetail string; setting the list neither joins it into that
      * string nor clears it.
      */
     private List<String> returnVisitDetailList;	//回访详情  （list方式）（针对预约未到店回访）
	/**
	 * Id and name of the assigning person are kept as two fields, with no lookup between them.
	 */
	private String assignReturnVisit;// 回访分配人id
	private String assignReturnVisitName;// 回访分配人姓名
	
	/**
	 * The single consumeSession and the list below are stored independently, so one is not derived
	 * from the other.
	 */
	private ConsumeSession consumeSession;
	private List<ReturnVisitConsumeSession> returnVisitConsumeSessionList;
	
	/**
	 * Returns the stored list itself, so adding or removing items through the result changes this
	 * object's state.
	 */
	public List<ReturnVisitConsumeSession> getReturnVisitConsumeSessionList() {
		return returnVisitConsumeSessionList;
	}

	public void setReturnVisitConsumeSessionList(List<ReturnVisitConsumeSession> returnVisitConsumeSessionList) {
		this.returnVisitConsumeSessionList = returnVisitConsumeSessionList;
	}

	public ConsumeSession getConsumeSession() {
		return consumeSession;
	}

	public void setConsumeSession(ConsumeSession consumeSession) {
		this.consumeSession = consumeSession;
	}

	public String getAssignReturnVisit() {
		return assignReturnVisit;
	}

	public void setAssignReturnVisit(String assignReturnVisit) {
		this.assignReturnVisit = assignReturnVisit;
	}

	public String getAssignReturnVisitName() {
		return assignReturnVisitName;
	}

	public void setAssignReturnVisitName(String assignReturnVisitName) {
		this.assignReturnVisitName = assignReturnVisitName;
	}

	public List<String> getReturnVisitDetailList() {
		return returnVisitDetailList;
	}

	public void setReturnVisitDetailList(List<String> returnVisitDetailList) {
		this.returnVisitDetailList = returnVisitDetailList;
	}

	public String getReturnVisitDetailDesc() {
		return returnVisitDetailDesc;
	}

	public void setReturnVisitDetailDesc(String returnVisitDetailDesc) {
		this.returnVisitDetailDesc = returnVisitDetailDesc;
	}

	public String getReturnVisitDetailResult() {
		return returnVisitDetailResult;
	}

	public void setReturnVisitDetailResult(String returnVisitDetailResult) {
		this.returnVisitDetailResult = returnVisitDetailResult;
	}

	public List<SurgeryProject> getSurgeryProjects() {
		return surgeryProjects;
	}

	public void setSurgeryProjects(List<SurgeryProject> surgeryProjects) {
		this.surgeryProjects = surgeryProjects;
	}

	public List<SurgeryCashier> getSurgeryCashiers() {
		return surgeryCashiers;
	}

	public void setSurgeryCashiers(List<SurgeryCashier> surgeryCashiers) {
		this.surgeryCashiers = surgeryCashiers;
	}

	/**
	 * Returns 0 on a fresh object because of the initializer, but null after
	 * setReserveToShopStatus(null).
	 */
	public Integer getReserveToShopStatus() {
		return reserveToShopStatus;
	}

	public void setReserveToShopStatus(Integer reserveToShopStatus) {
		this.reserveToShopStatus = reserveToShopStatus;
	}

	/**
	 * id is distinct from returnVisitId declared further down; each has its own accessors and
	 * neither is copied into the other.
	 */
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

	/**
	 * The field comment names the values 1 and 2, but a new object returns 0, which matches
	 * neither.
	 */
	public int getReturnVisitType() {
		return returnVisitType;
	}

	public void setReturnVisitType(int returnVisitType) {
		this.returnVisitType = returnVisitType;
	}

	public String getConsultId() {
		return consultId;
	}

	public void setConsultId(String consultId) {
		this.consultId = consultId;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public int getIsSelf() {
		return isSelf;
	}

	public void setIsSelf(int isSelf) {
		this.isSelf = isSelf;
	}

	public int getToShopChannelCategory() {
		return toShopChannelCategory;
	}

	public void setToShopChannelCategory(int toShopChannelCategory) {
		this.toShopChannelCategory = toShopChannelCategory;
	}

	public String getToShopChannelDetail() {
		return toShopChannelDetail;
	}

	public void setToShopChannelDetail(String toShopChannelDetail) {
		this.toShopChannelDetail = toShopChannelDetail;
	}

	/**
	 * As with returnVisitType, the unset value 0 is outside the 1/2 range in the field comment.
	 */
	public int getReturnVisitPersonType() {
		return returnVisitPersonType;
	}

	public void setReturnVisitPersonType(int returnVisitPersonType) {
		this.returnVisitPersonType = returnVisitPersonType;
	}

	public int getPhysicalCondition() {
		return physicalCondition;
	}

	public void setPhysicalCondition(int physicalCondition) {
		this.physicalCondition = physicalCondition;
	}

	public int getEffectSatisfaction() {
		return effectSatisfaction;
	}

	public void setEffectSatisfaction(int effectSatisfaction) {
		this.effectSatisfaction = effectSatisfaction;
	}

	/**
	 * Separate from effectSatisfaction; the accessor spelling gives bean tools the property name
	 * "statisfaction".
	 */
	public int getStatisfaction() {
		return statisfaction;
	}

	public void setStatisfaction(int statisfaction) {
		this.statisfaction = statisfaction;
	}

	public int getPsychologicalStates() {
		return psychologicalStates;
	}

	public void setPsychologicalStates(int psychologicalStates) {
		this.psychologicalStates = psychologicalStates;
	}

	public int getCurrentCircumstances() {
		return currentCircumstances;
	}

	public void setCurrentCircumstances(int currentCircumstances) {
		this.currentCircumstances = currentCircumstances;
	}

	public String getWounds() {
		return wounds;
	}

	public void setWounds(String wounds) {
		this.wounds = wounds;
	}

	public String getLifeType() {
		return lifeType;
	}

	public void setLifeType(String lifeType) {
		this.lifeType = lifeType;
	}

	public int getDrugHabituation() {
		return drugHabituation;
	}

	public void setDrugHabituation(int drugHabituation) {
		this.drugHabituation = drugHabituation;
	}

	/**
	 * The int flag and adverseDrugReactionDesc are independent, so setting this to 0 leaves any
	 * earlier description in place.
	 */
	public int getAdverseDrugReaction() {
		return adverseDrugReaction;
	}

	public void setAdverseDrugReaction(int adverseDrugReaction) {
		this.adverseDrugReaction = adverseDrugReaction;
	}

	public String getAdverseDrugReactionDesc() {
		return adverseDrugReactionDesc;
	}

	public void setAdverseDrugReactionDesc(String adverseDrugReactionDesc) {
		this.adverseDrugReactionDesc = adverseDrugReactionDesc;
	}

	public int getAllowFor() {
		return allowFor;
	}

	public void setAllowFor(int allowFor) {
		this.allowFor = allowFor;
	}

	public String getAttentionDirection() {
		return attentionDirection;
	}

	public void setAttentionDirection(String attentionDirection) {
		this.attentionDirection = attentionDirection;
	}

	public int getIsNotifyFavorable() {
		return isNotifyFavorable;
	}

	public void setIsNotifyFavorable(int isNotifyFavorable) {
		this.isNotifyFavorable = isNotifyFavorable;
	}

	public int getIsNotifyPlasticDetail() {
		return isNotifyPlasticDetail;
	}

	public void setIsNotifyPlasticDetail(int isNotifyPlasticDetail) {
		this.isNotifyPlasticDetail = isNotifyPlasticDetail;
	}

	public int getIsNotifySameKindDetail() {
		return isNotifySameKindDetail;
	}

	public void setIsNotifySameKindDetail(int isNotifySameKindDetail) {
		this.isNotifySameKindDetail = isNotifySameKindDetail;
	}

	public String getOtherUnderstandChannel() {
		return otherUnderstandChannel;
	}

	public void setOtherUnderstandChannel(String otherUnderstandChannel) {
		this.otherUnderstandChannel = otherUnderstandChannel;
	}

	/**
	 * A String, unlike returnVisitDate, which is a Date; no check ensures the next date falls
	 * after the last one.
	 */
	public String getNextReturnVisitDate() {
		return nextReturnVisitDate;
	}

	public void setNextReturnVisitDate(String nextReturnVisitDate) {
		this.nextReturnVisitDate = nextReturnVisitDate;
	}

	public String getSuggest() {
		return suggest;
	}

	public void setSuggest(String suggest) {
		this.suggest = suggest;
	}

	public int getReturnVisitResult() {
		return returnVisitResult;
	}

	public void setReturnVisitResult(int returnVisitResult) {
		this.returnVisitResult = returnVisitResult;
	}

	public String getReserveDept() {
		return reserveDept;
	}

	public void setReserveDept(String reserveDept) {
		this.reserveDept = reserveDept;
	}

	public String getReturnVisitEmp() {
		return returnVisitEmp;
	}

	public void setReturnVisitEmp(String returnVisitEmp) {
		this.returnVisitEmp = returnVisitEmp;
	}

	/**
	 * Unset, this reads 0, which the field comment marks as awaiting follow-up, so a new object
	 * counts as pending unless set.
	 */
	public int getReturnVisitStatus() {
		return returnVisitStatus;
	}

	public void setReturnVisitStatus(int returnVisitStatus) {
		this.returnVisitStatus = returnVisitStatus;
	}

	/**
	 * Returns the stored Date instance, not a copy, so calling setTime on the result changes this
	 * record's date.
	 */
	public Date getReturnVisitDate() {
		return returnVisitDate;
	}

	public void setReturnVisitDate(Date returnVisitDate) {
		this.returnVisitDate = returnVisitDate;
	}

	public String getPreReturnVisitId() {
		return preReturnVisitId;
	}

	public void setPreReturnVisitId(String preReturnVisitId) {
		this.preReturnVisitId = preReturnVisitId;
	}

	public String getNeedReturnVisitDate() {
		return needReturnVisitDate;
	}

	public void setNeedReturnVisitDate(String needReturnVisitDate) {
		this.needReturnVisitDate = needReturnVisitDate;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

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

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getReturnVisitDetail() {
		return returnVisitDetail;
	}

	public void setReturnVisitDetail(String returnVisitDetail) {
		this.returnVisitDetail = returnVisitDetail;
	}

	public String getReserveDate() {
		return reserveDate;
	}

	public void setReserveDate(String reserveDate) {
		this.reserveDate = reserveDate;
	}

	public String getReserveTime() {
		return reserveTime;
	}

	public void setReserveTime(String reserveTime) {
		this.reserveTime = reserveTime;
	}

	public String getReserveEmpId() {
		return reserveEmpId;
	}

	public void setReserveEmpId(String reserveEmpId) {
		this.reserveEmpId = reserveEmpId;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getReserveId() {
		return reserveId;
	}

	public void setReserveId(String reserveId) {
		this.reserveId = reserveId;
	}

	/**
	 * The Reserve object is stored by reference and can disagree with reserveId, reserveDate or
	 * reserveTime, since none is derived from it.
	 */
	public Reserve getReserve() {
		return reserve;
	}

	public void setReserve(Reserve reserve) {
		this.reserve = reserve;
	}

	public Date getReserveCreateDate() {
		return reserveCreateDate;
	}

	public void setReserveCreateDate(Date reserveCreateDate) {
		this.reserveCreateDate = reserveCreateDate;
	}

	public String getReserveTagName() {
		return reserveTagName;
	}

	public void setReserveTagName(String reserveTagName) {
		this.reserveTagName = reserveTagName;
	}

	public String getReserveRemark() {
		return reserveRemark;
	}

	public void setReserveRemark(String reserveRemark) {
		this.reserveRemark = reserveRemark;
	}

	public int getIsHand() {
		return isHand;
	}

	public void setIsHand(int isHand) {
		this.isHand = isHand;
	}

	public String getReturnVisitEmpName() {
		return returnVisitEmpName;
	}

	public void setReturnVisitEmpName(String returnVisitEmpName) {
		this.returnVisitEmpName = returnVisitEmpName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	public int getConsultType() {
		return consultType;
	}

	public void setConsultType(int consultType) {
		this.consultType = consultType;
	}

	public int getOperationStatus() {
		return operationStatus;
	}

	public void setOperationStatus(int operationStatus) {
		this.operationStatus = operationStatus;
	}

	public String getToShopChannelDetailTwo() {
		return toShopChannelDetailTwo;
	}

	public void setToShopChannelDetailTwo(String toShopChannelDetailTwo) {
		this.toShopChannelDetailTwo = toShopChannelDetailTwo;
	}

	public int getRowNum() {
		return rowNum;
	}

	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}

	public String getReturnVisitSubject() {
		return returnVisitSubject;
	}

	public void setReturnVisitSubject(String returnVisitSubject) {
		this.returnVisitSubject = returnVisitSubject;
	}

	public String getYmReserveType() {
		return ymReserveType;
	}

	public void setYmReserveType(String ymReserveType) {
		this.ymReserveType = ymReserveType;
	}

	/**
	 * Holds ReturnVisit objects inside a ReturnVisit; nothing here limits nesting depth, and the
	 * list reference is returned as stored.
	 */
	public List<ReturnVisit> getReturnVisitList() {
		return returnVisitList;
	}

	public void setReturnVisitList(List<ReturnVisit> returnVisitList) {
		this.returnVisitList = returnVisitList;
	}

	public String getReserveTagId() {
		return reserveTagId;
	}

	public void setReserveTagId(String reserveTagId) {
		this.reserveTagId = reserveTagId;
	}

	/**
	 * A String flag compared as text, for example "1".equals(getIsPreUpdate()); unset it is null
	 * rather than "0".
	 */
	public String getIsPreUpdate() {
		return isPreUpdate;
	}

	public void setIsPreUpdate(String isPreUpdate) {
		this.isPreUpdate = isPreUpdate;
	}

	/**
	 * Declared beside its accessors; like the other String fields it is null until set.
	 */
	private String returnVisitId;

	public String getReturnVisitId() {
		return returnVisitId;
	}

	public void setReturnVisitId(String returnVisitId) {
		this.returnVisitId = returnVisitId;
	}

	/**
	 * Boxed Boolean preset to false; the accessors are named getExpand and setExpand, so bean
	 * tools see the property as "expand", not "isExpand".
	 */
	private Boolean isExpand = false;

	public Boolean getExpand() {
		return isExpand;
	}

	/**
	 * Accepts null, after which getExpand returns null instead of false.
	 */
	public void setExpand(Boolean isExpand) {
		this.isExpand = isExpand;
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

}
