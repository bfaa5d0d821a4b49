package com.rentelor.secretary.bean.mcp;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/** 会员资格表参数对象  */
public class McpMemberQualification extends McpMemberRights implements Serializable{
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize. initJson is not
	 * transient, so its contents are written too when this object is serialized.
	 */
	private static final long serialVersionUID = -6772554531293340256L;
	/**
	 * 资格id
	 */
	private String fkQualificationId;
	/**
	 * 资格次数
	 */
	private BigDecimal times;
	/**
	 * 项目折扣
	 */
	private BigDecimal projectDiscount;
	/**
	 * 产品折扣
	 */
	private BigDecimal productDiscount;
	/**
	 * 资格名称
	 */
	private String qualificationName;
	/**
	 * 资格编码
	 */
	private String qualificationCode;
	/**
	 * 产品折扣设置方式
	 *  1代表都享受 2代表都不享受 3代表特殊设置
	 */
	private Integer productUseType;
	/**
	 * 项目折扣设置方式
	 *  1代表都享受 2代表都不享受 3代表特殊设置
	 */
	private Integer projectUseType;

	private JSONObject initJson;
	/**
	 * 会员id
	 */
	private String memberCode;
	/**
	 * 开始日期
	 */
	private Date startDate;
	/**
	 * 结束日期
	 */
	private Date endDate;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 是否是可预约项目（1：是  2：否）
	 * 默认否
	 */
	private Integer isLimit;
	/**
	 * 本次消耗次数/余量
	 */
	private BigDecimal used;
	/**
	 * 最终导入价格
	 */
	private BigDecimal importActualPrice;
	/**
	 * 使用不可用原因(备注 扣除抵扣用的)
	 * 1代表可用，0代表不可用
	 */
	private Integer unavailableType;
	/**
	 * 获取资格id
	 *
	 * @return fkQualificationId - 资格id
	 */
	public String getFkQualificationId() {
		return fkQualificationId;
	}

	/**
	 * 设置资格id
	 *
	 * @param fkQualificationId 资格id
	 */
	public void setFkQualificationId(String fkQualificationId) {
		this.fkQualificationId = fkQualificationId;
	}

	/**
	 * 获取资格次数
	 *
	 * @return times - 资格次数
	 */
	public BigDecimal getTimes() {
		// The qualification count is a BigDecimal, so compare it with compareTo, since 1.0 and
		// 1.00 differ under equals.
		return times;
	}

	/**
	 * 设置资格次数
	 *
	 * @param times 资格次数
	 */
	public void setTimes(BigDecimal times) {
		this.times = times;
	}

	/**
	 * 获取项目折扣
	 *
	 * @return projectDiscount - 项目折扣
	 */
	public BigDecimal getProjectDiscount() {
		return projectDiscount;
	}

	/**
	 * 设置项目折扣
	 *
	 * @param projectDiscount 项目折扣
	 */
	public void setProjectDiscount(BigDecimal projectDiscount) {
		this.projectDiscount = projectDiscount;
	}

	/**
	 * 获取产品折扣
	 *
	 * @return productDiscount - 产品折扣
	 */
	public BigDecimal getProductDiscount() {
		return productDiscount;
	}

	/**
	 * 设置产品折扣
	 *
	 * @param productDiscount 产品折扣
	 */
	public void setProductDiscount(BigDecimal productDiscount) {
		this.productDiscount = productDiscount;
	}

	/**
	 * 获取资格名称
	 *
	 * @return qualificationName - 资格名称
	 */
	public String getQualificationName() {
		return qualificationName;
	}

	/**
	 * 设置资格名称
	 *
	 * @param qualificationName 资格名称
	 */
	public void setQualificationName(String qualificationName) {
		this.qualificationName = qualificationName;
	}

	/**
	 * 获取资格编码
	 *
	 * @return qualificationCode - 资格编码
	 */
	public String getQualificationCode() {
		return qualificationCode;
	}

	/**
	 * 设置资格编码
	 *
	 * @param qualificationCode 资格编码
	 */
	public void setQualificationCode(String qualificationCode) {
		this.qualificationCode = qualificationCode;
	}

	/**
	 * 获取产品折扣设置方式 1代表都享受 2代表都不享受 3代表特殊设置
	 *
	 * @return productUseType - 产品折扣设置方式 1代表都享受 2代表都不享受 3代表特殊设置
	 */
	public Integer getProductUseType() {
		// 1 means all enjoy the discount, 2 means none do, and 3 means a special setting, while
		// null means unset. productDiscount is kept whatever this value is.
		return productUseType;
	}

	/**
	 * 设置产品折扣设置方式 1代表都享受 2代表都不享受 3代表特殊设置
	 *
	 * @param productUseType 产品折扣设置方式 1代表都享受 2代表都不享受 3代表特殊设置
	 */
	public void setProductUseType(Integer productUseType) {
		this.productUseType = productUseType;
	}

	/**
	 * 获取项目折扣设置方式 1代表都享受 2代表都不享受 3代表特殊设置
	 *
	 * @return projectUseType - 项目折扣设置方式 1代表都享受 2代表都不享受 3代表特殊设置
	 */
	public Integer getProjectUseType() {
		return projectUseType;
	}

	/**
	 * 设置项目折扣设置方式 1代表都享受 2代表都不享受 3代表特殊设置
	 *
	 * @param projectUseType 项目折扣设置方式 1代表都享受 2代表都不享受 3代表特殊设置
	 */
	public void setProjectUseType(Integer projectUseType) {
		this.projectUseType = projectUseType;
	}
	/**
	 * This overrides the inherited accessor, so code holding this object as a McpMemberRights
	 * reads this class's own initJson field.
	 */
	@Override
	public JSONObject getInitJson() {
		return initJson;
	}

	/**
	 * The setter overrides the inherited one in the same way, so the value goes into this class's
	 * field and not into any field the superclass may keep.
	 */
	@Override
	public void setInitJson(JSONObject initJson) {
		this.initJson = initJson;
	}

	/**
	 * 获取会员id
	 *
	 * @return memberCode - 会员id
	 */
	public String getMemberCode() {
		return memberCode;
	}

	/**
	 * 设置会员id
	 *
	 * @param memberCode 会员id
	 */
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	/**
	 * 获取开始日期
	 *
	 * @return startDate - 开始日期
	 */
	public Date getStartDate() {
		// This returns the stored Date itself, so changing it changes this qualification. The
		// setters keep the caller's instance too.
		return startDate;
	}

	/**
	 * 设置开始日期
	 *
	 * @param startDate 开始日期
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * 获取结束日期
	 *
	 * @return endDate - 结束日期
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * 设置结束日期
	 *
	 * @param endDate 结束日期
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * 获取备注
	 *
	 * @return remark - 备注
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
	 * 获取是否是可预约项目（1：是  2：否） 默认否
	 *
	 * @return isLimit - 是否是可预约项目（1：是  2：否） 默认否
	 */
	public Integer getIsLimit() {
		// This uses 1 and 2, like McpMemberItem.isLimit. With no initialiser, an unset value reads
		// as null, not 2.
		return isLimit;
	}

	/**
	 * 设置是否是可预约项目（1：是  2：否） 默认否
	 *
	 * @param isLimit 是否是可预约项目（1：是  2：否） 默认否
	 */
	public void setIsLimit(Integer isLimit) {
		this.isLimit = isLimit;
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
		this.used = used;
	}

	/**
	 * 获取最终导入价格
	 *
	 * @return importActualPrice - 最终导入价格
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
	 * 1 means usable and 0 means not usable, while null means unset.
	 */
	public Integer getUnavailableType() {
		return unavailableType;
	}

	public void setUnavailableType(Integer unavailableType) {
		this.unavailableType = unavailableType;
	}
}
