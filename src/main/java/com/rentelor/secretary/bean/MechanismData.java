/*
 * Holds one institution record as a mutable bean: identifiers and names, contacts, commission
 * settings, signing state, dates, and a link to a parent institution. Each value is reached
 * through a plain getter and setter pair that stores and returns it unchanged, with no checks,
 * conversion or side effects. Besides the record itself, the bean carries an error message and a
 * selection flag, so one object can also report a problem with the row and mark it as picked in a
 * list. Nothing ties the fields to each other, and the setters may be called in any order.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable so instances can go through Java serialization; every field is a String,
 * Date, Integer or primitive, and all of these are serializable themselves.
 */
public class MechanismData implements Serializable {

	/**
	 * Stays null until setErrorStr is called, and it travels with the record, so one object can
	 * carry both the data and a message about it.
	 */
	private String ErrorStr;    // String错误信息
	private String  businessAttachCompName;//businessAttachCompName 渠道的
	private String id;  //主键
	private String mechanismNum;  //机构号码
	private String mechanismName;   //机构名称
	private String mechanismSimpleName; //机构简单名称
	private String mainContacts;    //主要联系方式
	private String mobile;  //联系人号码
	private String businessAttach; //业务归属方
	/**
	 * Both commission figures are stored as text, not numbers, so nothing here parses or
	 * range-checks them; a caller that needs arithmetic must convert the string and handle
	 * malformed input itself.
	 */
	private String commissionRatio; //佣金比例
	private String channelCommissionRate; //渠道佣金比例
	private String settleNumber;  //结算单号
	private String openBankName;   //开户行名称
	/**
	 * This and the other int fields (protocolSign, isStopJoinHands, the three contact flags and
	 * canUseMyCustomer) are primitives, so a new instance reads 0 for each until set, and none can
	 * hold null.
	 */
	private int mechanismType;  //机构类型
	private String   corporation;     //法人
	private int protocolSign;   //协议状态
	/**
	 * Kept as a String, unlike createDate and updateDate, so its format is whatever the caller
	 * supplies.
	 */
	private String signingDate;    //签约时间
	private String mechanismAddress;     //机构地址
	private String mechanismPhone;   //机构电话
	private int isStopJoinHands;    //是否停止收款分成(穿梭)
	/**
	 * Three fixed contact slots, each with a name, a phone and an int permission flag; there is no
	 * list, so the bean holds at most three contacts.
	 */
	private String contactsOne;      //联系人一
	private String contactsOnePhone;  //联系人一电话
	private int contactsOneLoginMiniApp; //联系人一是否接收小程序操作 权限
	private String contactsTwo;      //联系人二
	private String contactsTwoPhone;  //联系人二电话
	private int contactsTwoLoginMiniApp;  //联系人二是否接收小程序操作 权限
	private String contactsThree;      //联系人三
	private String contactsThreePhone;  //联系人三电话
	private int contactsThreeLoginMiniApp; //联系人三是否接收小程序操作 权限
	private String mechanismMainBusiness;  //机构主营业务
	private String bringsDataType;  //带出数据类型
	private String remark;    //备注
	private Date createDate;    // 日期
	private Date updateDate;     // 日期
	/**
	 * Boxed Integer preset to 0, so a new bean reads as not a child; passing null to the setter
	 * replaces that default, and unboxing the getter's result into an int would then throw
	 * NullPointerException.
	 */
	private Integer isChildMechanism = 0; //是否是子机构，0否，1是
	private String businessAttachCompId;  //businessAttachCompId 渠道的
	private String businessAttachName; //businessAttachName 渠道的
	/**
	 * The parent id, the parent name and isChildMechanism are set separately, and nothing here
	 * keeps them consistent with one another.
	 */
	private String parentMechanismId;    //上级机构id
	private int canUseMyCustomer;     // 自己的客户是否可以使用
	/**
	 * Selection state for a list rather than institution data; the accessors isSelected and
	 * setSelected give bean introspection a boolean property named selected.
	 */
	private boolean selected = false;    //初始是反选的
	private String parentMechanismName;    //上级机构名称

	public String getBusinessAttachCompName() {
		return businessAttachCompName;
	}

	public void setBusinessAttachCompName(String businessAttachCompName) {
		this.businessAttachCompName = businessAttachCompName;
	}

	/**
	 * Bean introspection derives the property name errorStr from this getter, even though the
	 * field itself is spelled ErrorStr.
	 */
	public String getErrorStr() {
		return ErrorStr;
	}

	public void setErrorStr(String errorStr) {
		ErrorStr = errorStr;
	}

	public String getSigningDate() {
		return signingDate;
	}

	public void setSigningDate(String signingDate) {
		this.signingDate = signingDate;
	}

	public String getBusinessAttachCompId() {
		return businessAttachCompId;
	}

	public void setBusinessAttachCompId(String businessAttachCompId) {
		this.businessAttachCompId = businessAttachCompId;
	}
	public Integer getIsChildMechanism() {
		return isChildMechanism;
	}

	/**
	 * Accepts null as well as 0 and 1; nothing restricts the value to the two documented states.
	 */
	public void setIsChildMechanism(Integer isChildMechanism) {
		this.isChildMechanism = isChildMechanism;
	}

	public String getParentMechanismId() {
		return parentMechanismId;
	}

	public void setParentMechanismId(String parentMechanismId) {
		this.parentMechanismId = parentMechanismId;
	}
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMechanismNum() {
		return mechanismNum;
	}

	public void setMechanismNum(String mechanismNum) {
		this.mechanismNum = mechanismNum;
	}

	public String getMechanismName() {
		return mechanismName;
	}

	public void setMechanismName(String mechanismName) {
		this.mechanismName = mechanismName;
	}

	public String getMechanismSimpleName() {
		return mechanismSimpleName;
	}

	public void setMechanismSimpleName(String mechanismSimpleName) {
		this.mechanismSimpleName = mechanismSimpleName;
	}

	public String getMainContacts() {
		return mainContacts;
	}

	public void setMainContacts(String mainContacts) {
		this.mainContacts = mainContacts;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getBusinessAttach() {
		return businessAttach;
	}

	public void setBusinessAttach(String businessAttach) {
		this.businessAttach = businessAttach;
	}

	public String getCommissionRatio() {
		return commissionRatio;
	}

	public void setCommissionRatio(String commissionRatio) {
		this.commissionRatio = commissionRatio;
	}

	public String getChannelCommissionRate() {
		return channelCommissionRate;
	}

	public void setChannelCommissionRate(String channelCommissionRate) {
		this.channelCommissionRate = channelCommissionRate;
	}

	public String getSettleNumber() {
		return settleNumber;
	}

	public void setSettleNumber(String settleNumber) {
		this.settleNumber = settleNumber;
	}

	public String getOpenBankName() {
		return openBankName;
	}

	public void setOpenBankName(String openBankName) {
		this.openBankName = openBankName;
	}

	public int getMechanismType() {
		return mechanismType;
	}

	public void setMechanismType(int mechanismType) {
		this.mechanismType = mechanismType;
	}

	public String getCorporation() {
		return corporation;
	}

	public void setCorporation(String corporation) {
		this.corporation = corporation;
	}

	public int getProtocolSign() {
		return protocolSign;
	}

	public void setProtocolSign(int protocolSign) {
		this.protocolSign = protocolSign;
	}


	public String getMechanismAddress() {
		return mechanismAddress;
	}

	public void setMechanismAddress(String mechanismAddress) {
		this.mechanismAddress = mechanismAddress;
	}

	public String getMechanismPhone() {
		return mechanismPhone;
	}

	public void setMechanismPhone(String mechanismPhone) {
		this.mechanismPhone = mechanismPhone;
	}

	public int getIsStopJoinHands() {
		return isStopJoinHands;
	}

	public void setIsStopJoinHands(int isStopJoinHands) {
		this.isStopJoinHands = isStopJoinHands;
	}

	public String getContactsOne() {
		return contactsOne;
	}

	public void setContactsOne(String contactsOne) {
		this.contactsOne = contactsOne;
	}

	public String getContactsOnePhone() {
		return contactsOnePhone;
	}

	public void setContactsOnePhone(String contactsOnePhone) {
		this.contactsOnePhone = contactsOnePhone;
	}

	public int getContactsOneLoginMiniApp() {
		return contactsOneLoginMiniApp;
	}

	public void setContactsOneLoginMiniApp(int contactsOneLoginMiniApp) {
		this.contactsOneLoginMiniApp = contactsOneLoginMiniApp;
	}

	public String getContactsTwo() {
		return contactsTwo;
	}

	public void setContactsTwo(String contactsTwo) {
		this.contactsTwo = contactsTwo;
	}

	public String getContactsTwoPhone() {
		return contactsTwoPhone;
	}

	public void setContactsTwoPhone(String contactsTwoPhone) {
		this.contactsTwoPhone = contactsTwoPhone;
	}

	public int getContactsTwoLoginMiniApp() {
		return contactsTwoLoginMiniApp;
	}

	public void setContactsTwoLoginMiniApp(int contactsTwoLoginMiniApp) {
		this.contactsTwoLoginMiniApp = contactsTwoLoginMiniApp;
	}

	public String getContactsThree() {
		return contactsThree;
	}

	public void setContactsThree(String contactsThree) {
		this.contactsThree = contactsThree;
	}

	public String getContactsThreePhone() {
		return contactsThreePhone;
	}

	public void setContactsThreePhone(String contactsThreePhone) {
		this.contactsThreePhone = contactsThreePhone;
	}

	public int getContactsThreeLoginMiniApp() {
		return contactsThreeLoginMiniApp;
	}

	public void setContactsThreeLoginMiniApp(int contactsThreeLoginMiniApp) {
		this.contactsThreeLoginMiniApp = contactsThreeLoginMiniApp;
	}

	public String getMechanismMainBusiness() {
		return mechanismMainBusiness;
	}

	public void setMechanismMainBusiness(String mechanismMainBusiness) {
		this.mechanismMainBusiness = mechanismMainBusiness;
	}

	public String getBringsDataType() {
		return bringsDataType;
	}

	public void setBringsDataType(String bringsDataType) {
		this.bringsDataType = bringsDataType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so calling setTime on the result changes
	 * this bean's creation date; the same holds for updateDate.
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


	public String getBusinessAttachName() {
		return businessAttachName;
	}

	public void setBusinessAttachName(String businessAttachName) {
		this.businessAttachName = businessAttachName;
	}

	public int getCanUseMyCustomer() {
		return canUseMyCustomer;
	}

	public void setCanUseMyCustomer(int canUseMyCustomer) {
		this.canUseMyCustomer = canUseMyCustomer;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getParentMechanismName() {
		return parentMechanismName;
	}

	public void setParentMechanismName(String parentMechanismName) {
		this.parentMechanismName = parentMechanismName;
	}
}
