package com.rentelor.secretary.bean;

/** 
@description:  帐变记录(余额变化)    前台查询流水实体
*/
public class AccountHistory 
{
	/* 
	帐变查询用到的字段 
	account:股本号
	zIndex:索引号
	actionType:操作类型（1:存款，2:取款，3:计费，4:结转）
	和收费记录相关：
	  （1）	actionType=3;
	和结转记录相关：
	  （1）	actionType=4;
	和取款记录相关：
	  （1）	actionType=2;
	和存款相关：分以下几种
	（1）	actionType=1 and gak27i=1(预存)；
	（2）	actionType=1 and gak27i=0(现金)；
	（3）	actionType=1 and gak27i=2(刷卡)；
	*/
	private String compId;
	private String cardId;
	private Integer cardType;
	/**
	 * Every setter stores its argument as given and every getter returns it. No field is checked,
	 * derived from another or kept in step with another, so a code such as actionType and its
	 * display name typeName change only when each is set on its own.
	 */
	private Double account;
	private String  zIndex;
	
	private Integer actionType;
	private String  typeName;
	private Double  actionMoney;
	private String  billType;
	private String  strBillType;
	private String  actionNo;
	/**
	 * Dates and times are plain strings with no format parsed or enforced here. Sorting or
	 * comparing them as text is only correct if every caller stores the same format.
	 */
	private String  actionDate;
	private Double  preMoney;
	private String  operationDate;
	private Double  remain;
	private Integer flag;
	private String  strAccountName;
	private String  strAccTypeName;
	
	//帐变记录
	private int     gcd02i;
	private String  accountTypeName;
	/**
	 * This name is filled only through setOrderTypeName. setGcd05i leaves it unchanged, so the two
	 * can disagree until both are set.
	 */
	private String  orderTypeName;//gcd05i对应的orderType名称
	private String  gcd00c;
	private String  gcd01c;		

	private String  gcd03c;
	/**
	 * gcd02i above and the int and float fields from here on are primitives. An unset value reads
	 * 0, not null, so a stored 0 cannot be told apart from one that was never set.
	 */
	private float   gcd04f;
	private int     gcd05i;
	private float   gcd06f;		
	private String  gcd07c;
	private String  gcd08c;
	private String  gcd09d;
	private float   gcd10f;		
	private String  gcd11c;
	private int     gcd12i;
	private String  gcd13t;		
	private String  gcd14c;
	
	private float   gcd15f;
	private String  gcd16c;
	private int     gcd17i;
	private String  gcd18c;
	
	public String getCompId() {
		return compId;
	}
	public void setCompId(String compId) {
		this.compId = compId;
	}
	public String getCardId() {
		return cardId;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public Integer getCardType() {
		return cardType;
	}
	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}
	public Double getAccount() {
		return account;
	}
	public void setAccount(Double account) {
		this.account = account;
	}
	/**
	 * The lowercase z in getzIndex/setzIndex makes java.beans introspection report the property as
	 * zIndex. Renaming to getZIndex would give the property ZIndex, because a name whose first two
	 * letters are capitals is not decapitalized, and name-based mapping would stop matching.
	 */
	public String getzIndex() {
		return zIndex;
	}
	public void setzIndex(String zIndex) {
		this.zIndex = zIndex;
	}
	public Integer getActionType() {
		return actionType;
	}
	public void setActionType(Integer actionType) {
		this.actionType = actionType;
	}
	public Double getActionMoney() {
		return actionMoney;
	}
	public void setActionMoney(Double actionMoney) {
		this.actionMoney = actionMoney;
	}
	public String getBillType() {
		return billType;
	}
	public void setBillType(String billType) {
		this.billType = billType;
	}
	public String getActionNo() {
		return actionNo;
	}
	public void setActionNo(String actionNo) {
		this.actionNo = actionNo;
	}
	public String getActionDate() {
		return actionDate;
	}
	public void setActionDate(String actionDate) {
		this.actionDate = actionDate;
	}
	public Double getPreMoney() {
		return preMoney;
	}
	public void setPreMoney(Double preMoney) {
		this.preMoney = preMoney;
	}
	public String getOperationDate() {
		return operationDate;
	}
	public void setOperationDate(String operationDate) {
		this.operationDate = operationDate;
	}
	public Integer getFlag() {
		return flag;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
	public String getStrAccountName() {
		return strAccountName;
	}
	public void setStrAccountName(String strAccountName) {
		this.strAccountName = strAccountName;
	}
	public String getStrAccTypeName() {
		return strAccTypeName;
	}
	public void setStrAccTypeName(String strAccTypeName) {
		this.strAccTypeName = strAccTypeName;
	}
	public String getStrBillType() {
		return strBillType;
	}
	public void setStrBillType(String strBillType) {
		this.strBillType = strBillType;
	}
	public Double getRemain() {
		return remain;
	}
	public void setRemain(Double remain) {
		this.remain = remain;
	}

	/**
	 * @return the gcd00c
	 */
	public String getGcd00c() {
		return gcd00c;
	}
	/**
	 * @param gcd00c the gcd00c to set
	 */
	public void setGcd00c(String gcd00c) {
		this.gcd00c = gcd00c;
	}
	/**
	 * @return the gcd01c
	 */
	public String getGcd01c() {
		return gcd01c;
	}
	/**
	 * @param gcd01c the gcd01c to set
	 */
	public void setGcd01c(String gcd01c) {
		this.gcd01c = gcd01c;
	}
	/**
	 * @return the gcd02i
	 */
	public int getGcd02i() {
		return gcd02i;
	}
	/**
	 * @param gcd02i the gcd02i to set
	 */
	public void setGcd02i(int gcd02i) {
		this.gcd02i = gcd02i;
	}
	/**
	 * @return the gcd03c
	 */
	public String getGcd03c() {
		return gcd03c;
	}
	/**
	 * @param gcd03c the gcd03c to set
	 */
	public void setGcd03c(String gcd03c) {
		this.gcd03c = gcd03c;
	}
	/**
	 * @return the gcd04f
	 */
	public float getGcd04f() {
		return gcd04f;
	}
	/**
	 * @param gcd04f the gcd04f to set
	 */
	public void setGcd04f(float gcd04f) {
		this.gcd04f = gcd04f;
	}
	/**
	 * @return the gcd05i
	 */
	public int getGcd05i() {
		return gcd05i;
	}
	/**
	 * @param gcd05i the gcd05i to set
	 */
	public void setGcd05i(int gcd05i) {
		this.gcd05i = gcd05i;
	}
	/**
	 * @return the gcd06f
	 */
	public float getGcd06f() {
		return gcd06f;
	}
	/**
	 * @param gcd06f the gcd06f to set
	 */
	public void setGcd06f(float gcd06f) {
		this.gcd06f = gcd06f;
	}
	/**
	 * @return the gcd07c
	 */
	public String getGcd07c() {
		return gcd07c;
	}
	/**
	 * @param gcd07c the gcd07c to set
	 */
	public void setGcd07c(String gcd07c) {
		this.gcd07c = gcd07c;
	}
	/**
	 * @return the gcd08c
	 */
	public String getGcd08c() {
		return gcd08c;
	}
	/**
	 * @param gcd08c the gcd08c to set
	 */
	public void setGcd08c(String gcd08c) {
		this.gcd08c = gcd08c;
	}
	/**
	 * @return the gcd09d
	 */
	public String getGcd09d() {
		return gcd09d;
	}
	/**
	 * @param gcd09d the gcd09d to set
	 */
	public void setGcd09d(String gcd09d) {
		this.gcd09d = gcd09d;
	}
	/**
	 * @return the gcd10f
	 */
	public float getGcd10f() {
		return gcd10f;
	}
	/**
	 * @param gcd10f the gcd10f to set
	 */
	public void setGcd10f(float gcd10f) {
		this.gcd10f = gcd10f;
	}
	/**
	 * @return the gcd11c
	 */
	public String getGcd11c() {
		return gcd11c;
	}
	/**
	 * @param gcd11c the gcd11c to set
	 */
	public void setGcd11c(String gcd11c) {
		this.gcd11c = gcd11c;
	}
	/**
	 * @return the gcd12i
	 */
	public int getGcd12i() {
		return gcd12i;
	}
	/**
	 * @param gcd12i the gcd12i to set
	 */
	public void setGcd12i(int gcd12i) {
		this.gcd12i = gcd12i;
	}
	/**
	 * @return the gcd13t
	 */
	public String getGcd13t() {
		return gcd13t;
	}
	/**
	 * @param gcd13t the gcd13t to set
	 */
	public void setGcd13t(String gcd13t) {
		this.gcd13t = gcd13t;
	}
	/**
	 * @return the gcd14c
	 */
	public String getGcd14c() {
		return gcd14c;
	}
	/**
	 * @param gcd14c the gcd14c to set
	 */
	public void setGcd14c(String gcd14c) {
		this.gcd14c = gcd14c;
	}
	/**
	 * @return the gcd15f
	 */
	public float getGcd15f() {
		return gcd15f;
	}
	/**
	 * @param gcd15f the gcd15f to set
	 */
	public void setGcd15f(float gcd15f) {
		this.gcd15f = gcd15f;
	}
	/**
	 * @return the gcd16c
	 */
	public String getGcd16c() {
		return gcd16c;
	}
	/**
	 * @param gcd16c the gcd16c to set
	 */
	public void setGcd16c(String gcd16c) {
		this.gcd16c = gcd16c;
	}
	/**
	 * @return the gcd17i
	 */
	public int getGcd17i() {
		return gcd17i;
	}
	/**
	 * @param gcd17i the gcd17i to set
	 */
	public void setGcd17i(int gcd17i) {
		this.gcd17i = gcd17i;
	}
	/**
	 * @return the gcd18c
	 */
	public String getGcd18c() {
		return gcd18c;
	}
	/**
	 * @param gcd18c the gcd18c to set
	 */
	public void setGcd18c(String gcd18c) {
		this.gcd18c = gcd18c;
	}
	/**
	 * @return the accountTypeName
	 */
	public String getAccountTypeName() {
		return accountTypeName;
	}
	/**
	 * @param accountTypeName the accountTypeName to set
	 */
	public void setAccountTypeName(String accountTypeName) {
		this.accountTypeName = accountTypeName;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public String getOrderTypeName() {
		return orderTypeName;
	}
	public void setOrderTypeName(String orderTypeName) {
		this.orderTypeName = orderTypeName;
	}
	
}
