package com.rentelor.secretary.bean.mcp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 会员项目表参数对象
 */
public class McpMemberItem extends McpMemberRights implements Serializable {
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize. Every field is a
	 * boxed or reference type, so each one reads as null until it is set.
	 */
	private static final long serialVersionUID = 3868056271012153367L;
	/**
	 * 项目id
	 */
	private String fkItemId;
	/**
	 * 项目名称
	 */
	private String itemName;
	/**
	 * 实际金额
	 */
	private BigDecimal times;
	/**
	 * 赠送次数（或者余量）
	 */
	private BigDecimal sendTimes;
	/**
	 * 每次执行的数量
	 */
	private String serialNumber;
	/**
	 * 使用间隔天数
	 */
	private Integer useInterval;
	/**
	 * 是否是可预约项目（1：是  2：否）
	 * 默认是否
	 */
	private Integer isLimit;
	/**
	 * 项目分类编码
	 */
	private String itemCode;
	/**
	 * 当月最多使用次数
	 */
	private BigDecimal useMaxTimesMonth;
	/**
	 * 总参数id
	 */
	private String fkProjectId;
	/**
	 * 剩余余量
	 */
	private BigDecimal remainTimes;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 购买会员传入（前端到导入不用传）
	 */
	private String memberCode;
	/**
	 * 购买会员传入（前端到导入不用传）
	 */
	private String projectCode;
	/**
	 * 购买会员传入（前端到导入不用传）
	 */
	private Date startDate;
	/**
	 * 购买会员传入（前端到导入不用传）
	 */
	private Date endDate;
	/**
	 * 赠送优惠顾客抵扣次数
	 */
	private BigDecimal sendDeductTimes;
	/**
	 * 使用优惠原价抵扣次数
	 */
	private BigDecimal deductTimes;
	/**
	 * 抵扣金额
	 */
	private BigDecimal deductAmount;
	/**
	 * 本次消耗次数/余量
	 */
	private BigDecimal used;
	/**
	 * 项目标准原价（前端传入）
	 */
	private BigDecimal normalPrice;
	/**
	 * 最终导入价格
	 */
	private BigDecimal importActualPrice;
	/**
	 * 当月已使用次数
	 */
	private BigDecimal useRemainTimesMonth;
	/**
	 * 登录门店项目id
	 */
	private String fkLoginProjectId;
	/**
	 * 登录门店项目编码
	 */
	private String loginProjectCode;
	/**
	 * 登录门店项目名称
	 */
	private String loginProjectName;
	/**
	 * 当次使用不可用原因(备注 扣除抵扣用的)
	 * 1代表可用，0代表不可用
	 */
	private Integer unavailableType;

	/**
	 * 获取项目id
	 *
	 * @return FK_ITEM_ID - 项目id
	 */
	public String getFkItemId() {
		return fkItemId;
	}

	/**
	 * 设置项目id
	 *
	 * @param fkItemId 项目id
	 */
	public void setFkItemId(String fkItemId) {
		this.fkItemId = fkItemId;
	}

	/**
	 * 获取项目名称
	 *
	 * @return ITEM_NAME - 项目名称
	 */
	public String getItemName() {
		return itemName;
	}

	/**
	 * 设置项目名称
	 *
	 * @param itemName 项目名称
	 */
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * 获取实际金额
	 *
	 * @return TIMES - 实际金额
	 */
	public BigDecimal getTimes() {
		// BigDecimal values must be compared with compareTo, not equals. For example, 1.0 and 1.00
		// are not equal under equals because scale counts, but compareTo returns 0.
		return times;
	}

	/**
	 * 设置实际金额
	 *
	 * @param times 实际金额
	 */
	public void setTimes(BigDecimal times) {
		this.times = times;
	}

	/**
	 * 获取赠送次数（或者余量）
	 *
	 * @return SEND_TIMES - 赠送次数（或者余量）
	 */
	public BigDecimal getSendTimes() {
		return sendTimes;
	}

	/**
	 * 设置赠送次数（或者余量）
	 *
	 * @param sendTimes 赠送次数（或者余量）
	 */
	public void setSendTimes(BigDecimal sendTimes) {
		this.sendTimes = sendTimes;
	}

	/**
	 * 获取每次执行的数量
	 *
	 * @return SERIAL_NUMBER - 每次执行的数量
	 */
	public String getSerialNumber() {
		// This is held as text, so any arithmetic on it needs parsing first. A null or non-numeric
		// value cannot be parsed.
		return serialNumber;
	}

	/**
	 * 设置每次执行的数量
	 *
	 * @param serialNumber 每次执行的数量
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * 获取使用间隔天数
	 *
	 * @return USE_INTERVAL - 使用间隔天数
	 */
	public Integer getUseInterval() {
		return useInterval;
	}

	/**
	 * 设置使用间隔天数
	 *
	 * @param useInterval 使用间隔天数
	 */
	public void setUseInterval(Integer useInterval) {
		this.useInterval = useInterval;
	}

	/**
	 * 获取是否是可预约项目（1：是  2：否）默认是否
	 *
	 * @return IS_LIMIT - 是否是可预约项目（1：是  2：否）默认是否
	 */
	public Integer getIsLimit() {
		// This flag uses 1 and 2, not 1 and 0 as unavailableType does. The field has no
		// initialiser, so an unset value reads as null rather than 2.
		return isLimit;
	}

	/**
	 * 设置是否是可预约项目（1：是  2：否）默认是否
	 *
	 * @param isLimit 是否是可预约项目（1：是  2：否）默认是否
	 */
	public void setIsLimit(Integer isLimit) {
		this.isLimit = isLimit;
	}

	/**
	 * 获取项目分类编码
	 *
	 * @return ITEM_CODE - 项目分类编码
	 */
	public String getItemCode() {
		return itemCode;
	}

	/**
	 * 设置项目分类编码
	 *
	 * @param itemCode 项目分类编码
	 */
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	/**
	 * 获取当月最多使用次数
	 *
	 * @return USE_MAX_TIMES_MONTH - 当月最多使用次数
	 */
	public BigDecimal getUseMaxTimesMonth() {
		// Read this together with getUseRemainTimesMonth, which holds the count already used this
		// month. Both are null until set.
		return useMaxTimesMonth;
	}

	/**
	 * 设置当月最多使用次数
	 *
	 * @param useMaxTimesMonth 当月最多使用次数
	 */
	public void setUseMaxTimesMonth(BigDecimal useMaxTimesMonth) {
		this.useMaxTimesMonth = useMaxTimesMonth;
	}

	/**
	 * 获取总参数id
	 *
	 * @return FK_PROJECT_ID - 总参数id
	 */
	public String getFkProjectId() {
		return fkProjectId;
	}

	/**
	 * 设置总参数id
	 *
	 * @param fkProjectId 总参数id
	 */
	public void setFkProjectId(String fkProjectId) {
		this.fkProjectId = fkProjectId;
	}

	/**
	 * 获取剩余余量
	 *
	 * @return REMAIN_TIMES - 剩余余量
	 */
	public BigDecimal getRemainTimes() {
		// Like the other counts here, this is a BigDecimal, so fractional balances can be held.
		// Nothing in this class keeps it from going negative.
		return remainTimes;
	}

	/**
	 * 设置剩余余量
	 *
	 * @param remainTimes 剩余余量
	 */
	public void setRemainTimes(BigDecimal remainTimes) {
		this.remainTimes = remainTimes;
	}

	/**
	 * 获取备注
	 *
	 * @return REMARK - 备注
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * 设置备注
	 *
	 * @param remark 备注
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * 获取购买会员传入（前端到导入不用传）
	 *
	 * @return memberCode - 购买会员传入（前端到导入不用传）
	 */
	public String getMemberCode() {
		return memberCode;
	}

	/**
	 * 设置购买会员传入（前端到导入不用传）
	 *
	 * @param memberCode 购买会员传入（前端到导入不用传）
	 */
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	/**
	 * 获取购买会员传入（前端到导入不用传）
	 *
	 * @return projectCode - 购买会员传入（前端到导入不用传）
	 */
	public String getProjectCode() {
		return projectCode;
	}

	/**
	 * 设置购买会员传入（前端到导入不用传）
	 *
	 * @param projectCode 购买会员传入（前端到导入不用传）
	 */
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	/**
	 * 获取购买会员传入（前端到导入不用传）
	 *
	 * @return startDate - 购买会员传入（前端到导入不用传）
	 */
	public Date getStartDate() {
		// This returns the stored Date itself, not a copy, so changing the returned object changes
		// this item. The same holds for getEndDate, and both setters keep the caller's instance.
		return startDate;
	}

	/**
	 * 设置购买会员传入（前端到导入不用传）
	 *
	 * @param startDate 购买会员传入（前端到导入不用传）
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * 获取购买会员传入（前端到导入不用传）
	 *
	 * @return endDate - 购买会员传入（前端到导入不用传）
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * 设置购买会员传入（前端到导入不用传）
	 *
	 * @param endDate 购买会员传入（前端到导入不用传）
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * 获取赠送优惠顾客抵扣次数
	 *
	 * @return SEND_DEDUCT_TIMES - 赠送优惠顾客抵扣次数
	 */
	public BigDecimal getSendDeductTimes() {
		return sendDeductTimes;
	}

	/**
	 * 设置赠送优惠顾客抵扣次数
	 *
	 * @param sendDeductTimes 赠送优惠顾客抵扣次数
	 */
	public void setSendDeductTimes(BigDecimal sendDeductTimes) {
		this.sendDeductTimes = sendDeductTimes;
	}

	/**
	 * 获取使用优惠原价抵扣次数
	 *
	 * @return DEDUCT_TIMES - 使用优惠原价抵扣次数
	 */
	public BigDecimal getDeductTimes() {
		return deductTimes;
	}

	/**
	 * 设置使用优惠原价抵扣次数
	 *
	 * @param deductTimes 使用优惠原价抵扣次数
	 */
	public void setDeductTimes(BigDecimal deductTimes) {
		this.deductTimes = deductTimes;
	}

	/**
	 * 获取抵扣金额
	 *
	 * @return DEDUCT_AMOUNT - 抵扣金额
	 */
	public BigDecimal getDeductAmount() {
		return deductAmount;
	}

	/**
	 * 设置抵扣金额
	 *
	 * @param deductAmount 抵扣金额
	 */
	public void setDeductAmount(BigDecimal deductAmount) {
		this.deductAmount = deductAmount;
	}

	/**
	 * 获取本次消耗次数/余量
	 *
	 * @return used - 本次消耗次数/余量
	 */
	public BigDecimal getUsed() {
		return used;
	}

	/**
	 * 设置本次消耗次数/余量
	 *
	 * @param used 本次消耗次数/余量
	 */
	public void setUsed(BigDecimal used) {
		// The value is kept as given, and no check ties it to remainTimes or sendTimes.
		this.used = used;
	}

	/**
	 * 获取项目标准原价（前端传入）
	 *
	 * @return NORMAL_PRICE - 项目标准原价（前端传入）
	 */
	public BigDecimal getNormalPrice() {
		return normalPrice;
	}

	/**
	 * 设置项目标准原价（前端传入）
	 *
	 * @param normalPrice 项目标准原价（前端传入）
	 */
	public void setNormalPrice(BigDecimal normalPrice) {
		this.normalPrice = normalPrice;
	}

	/**
	 * 获取最终导入价格
	 *
	 * @return IMPORT_ACTUAL_PRICE - 最终导入价格
	 */
	public BigDecimal getImportActualPrice() {
		return importActualPrice;
	}

	/**
	 * 设置最终导入价格
	 *
	 * @param importActualPrice 最终导入价格
	 */
	public void setImportActualPrice(BigDecimal importActualPrice) {
		this.importActualPrice = importActualPrice;
	}

	/**
	 * 获取当月已使用次数
	 *
	 * @return USE_REMAIN_TIMES_MONTH - 当月已使用次数
	 */
	public BigDecimal getUseRemainTimesMonth() {
		return useRemainTimesMonth;
	}

	/**
	 * 设置当月已使用次数
	 *
	 * @param useRemainTimesMonth 当月已使用次数
	 */
	public void setUseRemainTimesMonth(BigDecimal useRemainTimesMonth) {
		this.useRemainTimesMonth = useRemainTimesMonth;
	}

	/**
	 * 获取登录门店项目id
	 *
	 * @return fkLoginProjectId - 登录门店项目id
	 */
	public String getFkLoginProjectId() {
		// The login-store id, code and name are set separately from fkItemId, itemName and
		// itemCode. Nothing here keeps the two sets in step.
		return fkLoginProjectId;
	}

	/**
	 * 设置登录门店项目id
	 *
	 * @param fkLoginProjectId 登录门店项目id
	 */
	public void setFkLoginProjectId(String fkLoginProjectId) {
		this.fkLoginProjectId = fkLoginProjectId;
	}

	/**
	 * 获取登录门店项目编码
	 *
	 * @return loginProjectCode - 登录门店项目编码
	 */
	public String getLoginProjectCode() {
		return loginProjectCode;
	}

	/**
	 * 设置登录门店项目编码
	 *
	 * @param loginProjectCode 登录门店项目编码
	 */
	public void setLoginProjectCode(String loginProjectCode) {
		this.loginProjectCode = loginProjectCode;
	}

	/**
	 * 获取登录门店项目名称
	 *
	 * @return loginProjectName - 登录门店项目名称
	 */
	public String getLoginProjectName() {
		return loginProjectName;
	}

	/**
	 * 设置登录门店项目名称
	 *
	 * @param loginProjectName 登录门店项目名称
	 */
	public void setLoginProjectName(String loginProjectName) {
		this.loginProjectName = loginProjectName;
	}

	/**
	 * 1 means usable and 0 means not usable this time, while null means it has not been set.
	 * Unlike isLimit, this uses 0 rather than 2 for no.
	 */
	public Integer getUnavailableType() {
		return unavailableType;
	}

	public void setUnavailableType(Integer unavailableType) {
		this.unavailableType = unavailableType;
	}
}
