package com.rentelor.secretary.bean.mcp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class McpMemberPackage extends McpMemberRights implements Serializable {
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -2325951181133107571L;
	/**
	 * 套餐id
	 */
	private String fkPackageId;
	/**
	 * 套餐名称
	 */
	private String packageName;

	//套餐详细（不传入数据库，方便处理）
	private List<McpMemberPackageDetail> detailList;

	//-----------------------以下为前端查询数据多条码合并需要的数据格式-----------------------

	private String packageCode;
	//项目数量
	private BigDecimal projectNum;
	//产品数量
	private BigDecimal productNum;
	/**
	 * The project and product detail lists are kept by reference and are null until set.
	 * projectNum and productNum are set separately and are not derived from these lists.
	 */
	private List<McpPackageDetailVo> projectVoList;
	private List<McpPackageDetailVo> productVoList;
	//项目领取类型 1 同时领取 2依次领取
	private Integer productReceiveType;
	//抵扣金额
	private BigDecimal deductAmount;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 当次使用不可用原因(备注 扣除抵扣用的)
	 * 1代表可用，0代表不可用
	 */
	private Integer unavailableType;
	/**
	 * This is the package id, and it is null until set.
	 */
	public String getFkPackageId() {
		return fkPackageId;
	}

	/**
	 * 设置套餐id
	 *
	 * @param fkPackageId 套餐id
	 */
	public void setFkPackageId(String fkPackageId) {
		this.fkPackageId = fkPackageId;
	}

	/**
	 * 获取套餐名称
	 *
	 * @return PACKAGE_NAME - 套餐名称
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * 设置套餐名称
	 *
	 * @param packageName 套餐名称
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * 获取套餐详细（不传入数据库，方便处理）
	 *
	 * @return detailList - 套餐详细（不传入数据库，方便处理）
	 */
	public List<McpMemberPackageDetail> getDetailList() {
		// This returns the list itself, so a caller that adds or removes details changes this
		// package. It is null until set.
		return detailList;
	}

	/**
	 * 设置套餐详细（不传入数据库，方便处理）
	 *
	 * @param detailList 套餐详细（不传入数据库，方便处理）
	 */
	public void setDetailList(List<McpMemberPackageDetail> detailList) {
		this.detailList = detailList;
	}

	public String getPackageCode() {
		return packageCode;
	}

	public void setPackageCode(String packageCode) {
		this.packageCode = packageCode;
	}

	/**
	 * 获取项目数量
	 *
	 * @return projectNum - 项目数量
	 */
	public BigDecimal getProjectNum() {
		return projectNum;
	}

	/**
	 * 设置项目数量
	 *
	 * @param projectNum 项目数量
	 */
	public void setProjectNum(BigDecimal projectNum) {
		this.projectNum = projectNum;
	}

	/**
	 * 获取产品数量
	 *
	 * @return productNum - 产品数量
	 */
	public BigDecimal getProductNum() {
		return productNum;
	}

	/**
	 * 设置产品数量
	 *
	 * @param productNum 产品数量
	 */
	public void setProductNum(BigDecimal productNum) {
		this.productNum = productNum;
	}

	public List<McpPackageDetailVo> getProjectVoList() {
		return projectVoList;
	}

	public void setProjectVoList(List<McpPackageDetailVo> projectVoList) {
		this.projectVoList = projectVoList;
	}

	public List<McpPackageDetailVo> getProductVoList() {
		return productVoList;
	}

	public void setProductVoList(List<McpPackageDetailVo> productVoList) {
		this.productVoList = productVoList;
	}

	/**
	 * 获取项目领取类型 1 同时领取 2依次领取
	 *
	 * @return productReceiveType - 项目领取类型 1 同时领取 2依次领取
	 */
	public Integer getProductReceiveType() {
		// 1 means received together and 2 means received one after another, while null means
		// unset.
		return productReceiveType;
	}

	/**
	 * 设置项目领取类型 1 同时领取 2依次领取
	 *
	 * @param productReceiveType 项目领取类型 1 同时领取 2依次领取
	 */
	public void setProductReceiveType(Integer productReceiveType) {
		this.productReceiveType = productReceiveType;
	}

	/**
	 * 获取抵扣金额
	 *
	 * @return deductAmount - 抵扣金额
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
	 * 1 means usable and 0 means not usable, while null means unset.
	 */
	public Integer getUnavailableType() {
		return unavailableType;
	}

	public void setUnavailableType(Integer unavailableType) {
		this.unavailableType = unavailableType;
	}
}
