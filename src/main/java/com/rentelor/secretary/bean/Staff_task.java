/*
 * Staff_task carries one staff follow-up task about a member: card and contact data, spending and
 * remaining balances, the last service and consumption, the callback schedule and outcome,
 * risk-control fields, and a recording's length and path. Almost every accessor reads or writes
 * its own field; getItemTypeName instead derives a label from itemtype through getItemTypeNameFn,
 * a lookup that depends only on its argument. Dates and times are kept as Strings and most amounts
 * and counts as floats, with no parsing, rounding or checks in this class.
 */
package com.rentelor.secretary.bean;

public class Staff_task extends BaseBean {
	/*风控对应的类别*/
	private int gba14i;//风控等级
	private String gca02c;//风控内容
	private String gak02c;//消费类别
	private String gba46c;//回访类型


	/**
	 * id is a primitive int, so a task whose id was never set reads as 0 rather than null.
	 */
	private int id;
	private String compid;
	private String cardid;//卡号
	private String mobile;//电话
	private String memberid;//会员ID
	private String memname;//会员姓名
	private String birthday;//生日
	/**
	 * The day count is a float, so it can carry a fraction, and the getter returns it unrounded.
	 */
	private float notcomedays;//未来店天数
	private String itemcode;//项目编号
	private String itemname;//项目名称
	private float istreatment;
	/**
	 * This and the other date and time fields are plain Strings with no format enforced; comparing
	 * two of them as Strings sorts them by character, which matches time order only when both
	 * share one fixed-width format.
	 */
	private String date;
	private float cardamount;//卡余额
	private float rechargeamount;//充值金额
	private float consumeamount;//消费金额
	/**
	 * The remaining count is a float like the amounts around it, so a caller that needs whole
	 * sessions must round it itself.
	 */
	private float remaincount;//剩余次数
	private float remaintreatamt;//剩余金额
	private String expiredate;//到期日期
	private String goodsid;//商品ID
	private String goodsname;//商品名称
	private float goodsqty;//商品数量
	private String goodsunit;//商品单位
	private String personcode;//上次服务人员代码
	private String personname;//上次服务人员姓名
	private String taskdate;
	private int taskstatus;
	private int itemtype;//任务标记编号
	private String feedbackcontent;//反馈的内容
	private String feedbackdate;
	private String returnDate;//回访日期
	private String returnTime;//回访时间
	private String nextReturnDate;//下次回访时间
	private int isAgain;//是否回访
	private String returnNote;//回访说明
	private String lastConsumeDate;//上次消费时间
	private String lastConsumeProjectId;//上次消费项目id
	/**
	 * Because the field name begins with "get", its accessors are getGetLastConsumeProjectName and
	 * setGetLastConsumeProjectName; renaming the field or either accessor changes the bean
	 * property name that name-based binding relies on.
	 */
	private String getLastConsumeProjectName;//上次消费项目名称
	private int customerStatus;//客户状态
	private int inTheRoughNum;
	private String queryDate;
	private String itemTypeName;//客户筛选条件名称
	private SingleCustomerStatisticsAnalysis completeAnalysis;
	/**
	 * recordDuration is a Long, so it is null until set; this class fixes no unit for it.
	 */
	private Long 					recordDuration;//录音时长
	private String 					recordUrl;//录音路径
	/**
	 * The analysis object is held by reference, not copied, and is null until setCompleteAnalysis
	 * is called.
	 */
	public SingleCustomerStatisticsAnalysis getCompleteAnalysis() {
		return completeAnalysis;
	}

	public void setCompleteAnalysis(SingleCustomerStatisticsAnalysis completeAnalysis) {
		this.completeAnalysis = completeAnalysis;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCompid() {
		return compid;
	}

	public void setCompid(String compid) {
		this.compid = compid;
	}

	public String getCardid() {
		return cardid;
	}

	public void setCardid(String cardid) {
		this.cardid = cardid;
	}

	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	public String getMemberid() {
		return memberid;
	}
	public void setMemberid(String memberid) {
		this.memberid = memberid;
	}


	public String getMemname() {
		return memname;
	}
	public void setMemname(String memname) {
		this.memname = memname;
	}
	
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	
	public float getNotcomedays() {
		return notcomedays;
	}
	public void setNotcomedays(float notcomedays) {
		this.notcomedays = notcomedays;
	}
	
	public String getItemcode() {
		return itemcode;
	}
	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}
	
	public String getItemname() {
		return itemname;
	}
	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
	
	public float getIstreatment() {
		return istreatment;
	}
	public void setIstreatment(float istreatment) {
		this.istreatment = istreatment;
	}
	
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	
	public float getCardamount() {
		return cardamount;
	}
	public void setCardamount(float cardamount) {
		this.cardamount = cardamount;
	}
	
	public float getRechargeamount() {
		return rechargeamount;
	}
	public void setRechargeamount(float rechargeamount) {
		this.rechargeamount = rechargeamount;
	}
	
	public float getConsumeamount() {
		return consumeamount;
	}
	public void setConsumeamount(float consumeamount) {
		this.consumeamount = consumeamount;
	}
	
	public float getRemaincount() {
		return remaincount;
	}
	public void setRemaincount(float remaincount) {
		this.remaincount = remaincount;
	}
	public float getRemaintreatamt() {
		return remaintreatamt;
	}
	public void setRemaintreatamt(float remaintreatamt) {
		this.remaintreatamt = remaintreatamt;
	}
	public String getExpiredate() {
		return expiredate;
	}
	public void setExpiredate(String expiredate) {
		this.expiredate = expiredate;
	}
	public String getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}
	public String getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public float getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(float goodsqty) {
		this.goodsqty = goodsqty;
	}
	public String getGoodsunit() {
		return goodsunit;
	}
	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}
	public String getPersoncode() {
		return personcode;
	}
	public void setPersoncode(String personcode) {
		this.personcode = personcode;
	}
	public String getPersonname() {
		return personname;
	}
	public void setPersonname(String personname) {
		this.personname = personname;
	}

	public String getTaskdate() {
		return taskdate;
	}

	public void setTaskdate(String taskdate) {
		this.taskdate = taskdate;
	}

	/**
	 * Returns the int field as an int, matching the setter, so a stored 2 reads back as 2.
	 */
	public int getTaskstatus() {
		return taskstatus;
	}

	public void setTaskstatus(int taskstatus) {
		this.taskstatus = taskstatus;
	}

	public int getItemtype() {
		return itemtype;
	}

	public void setItemtype(int itemtype) {
		this.itemtype = itemtype;
	}

	public String getFeedbackcontent() {
		return feedbackcontent;
	}

	public void setFeedbackcontent(String feedbackcontent) {
		this.feedbackcontent = feedbackcontent;
	}

	public String getFeedbackdate() {
		return feedbackdate;
	}

	public void setFeedbackdate(String feedbackdate) {
		this.feedbackdate = feedbackdate;
	}

	public String getReturnDate() {
		return returnDate;
	}

	public void setReturnDate(String returnDate) {
		this.returnDate = returnDate;
	}

	public String getReturnTime() {
		return returnTime;
	}

	public void setReturnTime(String returnTime) {
		this.returnTime = returnTime;
	}

	public String getNextReturnDate() {
		return nextReturnDate;
	}

	public void setNextReturnDate(String nextReturnDate) {
		this.nextReturnDate = nextReturnDate;
	}

	public int getIsAgain() {
		return isAgain;
	}

	public void setIsAgain(int isAgain) {
		this.isAgain = isAgain;
	}

	public String getReturnNote() {
		return returnNote;
	}

	public void setReturnNote(String returnNote) {
		this.returnNote = returnNote;
	}

	public int getGba14i() {
		return gba14i;
	}

	public void setGba14i(int gba14i) {
		this.gba14i = gba14i;
	}

	public String getGca02c() {
		return gca02c;
	}

	public void setGca02c(String gca02c) {
		this.gca02c = gca02c;
	}

	public String getGak02c() {
		return gak02c;
	}

	public void setGak02c(String gak02c) {
		this.gak02c = gak02c;
	}

	public String getGba46c() {
		return gba46c;
	}

	public void setGba46c(String gba46c) {
		this.gba46c = gba46c;
	}

	public String getLastConsumeDate() {
		return lastConsumeDate;
	}

	public void setLastConsumeDate(String lastConsumeDate) {
		this.lastConsumeDate = lastConsumeDate;
	}

	public String getLastConsumeProjectId() {
		return lastConsumeProjectId;
	}

	public void setLastConsumeProjectId(String lastConsumeProjectId) {
		this.lastConsumeProjectId = lastConsumeProjectId;
	}

	public String getGetLastConsumeProjectName() {
		return getLastConsumeProjectName;
	}

	public void setGetLastConsumeProjectName(String getLastConsumeProjectName) {
		this.getLastConsumeProjectName = getLastConsumeProjectName;
	}

	public int getCustomerStatus() {
		return customerStatus;
	}

	public void setCustomerStatus(int customerStatus) {
		this.customerStatus = customerStatus;
	}

	public int getInTheRoughNum() {
		return inTheRoughNum;
	}

	public void setInTheRoughNum(int inTheRoughNum) {
		this.inTheRoughNum = inTheRoughNum;
	}

	public String getQueryDate() {
		return queryDate;
	}

	public void setQueryDate(String queryDate) {
		this.queryDate = queryDate;
	}

	/**
	 * Computes the label on each call from the current itemtype, so a later setItemtype changes
	 * what this returns; for example, itemtype 24 gives the label for members who have not visited
	 * for a month in a row.
	 */
	public String getItemTypeName() {
		return getItemTypeNameFn(itemtype);
	}



	public void setItemTypeName(String itemTypeName) {
		this.itemTypeName = itemTypeName;
	}

	public Long getRecordDuration() {
		return recordDuration;
	}

	public void setRecordDuration(Long recordDuration) {
		this.recordDuration = recordDuration;
	}

	public String getRecordUrl() {
		return recordUrl;
	}

	public void setRecordUrl(String recordUrl) {
		this.recordUrl = recordUrl;
	}

	// 根据任务标记编号返回会员筛选条件名称
	public String getItemTypeNameFn(int itemType) {
		String				retVal="";
		switch (itemType) {
			case 21:
				retVal="本周生日的会员";
				break;
			case 22:
				retVal="需要回访的会员";
				break;
			case 23:
				retVal="需要来店做疗程的会员";
				break;
			case 24:
				retVal="连续一个月未到店的会员";
				break;
			case 25:
				retVal="疗程即将到期的会员";
				break;
			case 26:
				retVal="需要来做服务项目的会员";
				break;
			case 27:
				retVal="消费未达标的会员";
				break;
			case 28:
				retVal="会员卡将要到期会员";
				break;
			case 29:
				retVal="会员卡余额不足的会员";
				break;
			// The default branch also catches an itemtype that was never set and so reads 0; such
			// a task gets "" rather than null.
			default:
				retVal="";
				break;
		}
		return retVal;
	}
}
