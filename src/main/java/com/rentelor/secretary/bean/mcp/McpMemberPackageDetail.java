package com.rentelor.secretary.bean.mcp;

import java.io.Serializable;
import java.math.BigDecimal;

/** 会员套餐明细参数对象  */
public class McpMemberPackageDetail extends BaseIdentity implements Serializable {
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1983643904916827793L;
	/**
	 * 会员套餐id
	 */
	private String fkMemberPackageId;
	/**
	 * 套餐id
	 */
	private String fkPackageId;
	/**
	 * 录入商品id(项目或者产品)
	 */
	private String fkGoodsId;
	/**
	 * 登录商品id(项目或者产品)
	 */
	private String fkLoginGoodsId;

	/**
	 * 登录商品编码
	 */
	private String loginGoodsCode;
	/**
	 * 登录商品名称
	 */
	private String loginGoodsName;
	/**
	 * 商品类型 1项目 2产品
	 */
	private Integer goodsType;
	/**
	 * This is the current count, paired with maxNum, while initNum and initMaxNum keep the
	 * starting pair. Nothing here keeps them in step. As BigDecimal they should be compared with
	 * compareTo, since 2.0 and 2 differ under equals.
	 */
	private BigDecimal num;
	/**
	 * 总数
	 */
	private BigDecimal maxNum;
	/**
	 * 成本金额/耗材金额
	 */
	private BigDecimal costAmount;
	/**
	 * 同项目分组字段
	 */
	private String groupStr;
	/**
	 * 初始数量
	 */
	private BigDecimal initNum;
	/**
	 * 初始总数
	 */
	private BigDecimal initMaxNum;
	/**
	 * This is the entered name, alongside goodsCode and fkGoodsId. The login-side id, code and
	 * name are separate fields, and nothing here keeps the two sets in step.
	 */
	private String goodsName;
	/**
	 * 录入商品编码(项目或者产品)
	 */
	private String goodsCode;
	/**
	 * 抵用金额
	 */
	private BigDecimal creditMoney;
	/**
	 * 抵用售价
	 */
	private BigDecimal salePrice;

	/**
	 * 获取会员套餐id
	 *
	 * @return fkMemberPackageId - 会员套餐id
	 */
	public String getFkMemberPackageId() {
		return fkMemberPackageId;
	}

	/**
	 * 设置会员套餐id
	 *
	 * @param fkMemberPackageId 会员套餐id
	 */
	public void setFkMemberPackageId(String fkMemberPackageId) {
		this.fkMemberPackageId = fkMemberPackageId;
	}

	/**
	 * 获取套餐id
	 *
	 * @return FK_PACKAGE_ID - 套餐id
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
	 * 获取录入商品id(项目或者产品)
	 *
	 * @return FK_GOODS_ID - 录入商品id(项目或者产品)
	 */
	public String getFkGoodsId() {
		return fkGoodsId;
	}

	/**
	 * 设置录入商品id(项目或者产品)
	 *
	 * @param fkGoodsId 录入商品id(项目或者产品)
	 */
	public void setFkGoodsId(String fkGoodsId) {
		this.fkGoodsId = fkGoodsId;
	}

	/**
	 * 获取商品类型 1项目 2产品
	 *
	 * @return GOODS_TYPE - 商品类型 1项目 2产品
	 */
	public Integer getGoodsType() {
		// Only 1 and 2 are documented here. In McpMemberPayDetailHistory the same field also takes
		// 3 to 5, with 1 and 2 meaning the same there.
		return goodsType;
	}

	/**
	 * 设置商品类型 1项目 2产品
	 *
	 * @param goodsType 商品类型 1项目 2产品
	 */
	public void setGoodsType(Integer goodsType) {
		this.goodsType = goodsType;
	}

	/**
	 * 获取数量
	 *
	 * @return NUM - 数量
	 */
	public BigDecimal getNum() {
		return num;
	}

	/**
	 * 设置数量
	 *
	 * @param num 数量
	 */
	public void setNum(BigDecimal num) {
		this.num = num;
	}

	/**
	 * 获取总数
	 *
	 * @return MAX_NUM - 总数
	 */
	public BigDecimal getMaxNum() {
		return maxNum;
	}

	/**
	 * 设置总数
	 *
	 * @param maxNum 总数
	 */
	public void setMaxNum(BigDecimal maxNum) {
		this.maxNum = maxNum;
	}

	/**
	 * 获取成本金额/耗材金额
	 *
	 * @return costAmount - 成本金额/耗材金额
	 */
	public BigDecimal getCostAmount() {
		return costAmount;
	}

	/**
	 * 设置成本金额/耗材金额
	 *
	 * @param costAmount 成本金额/耗材金额
	 */
	public void setCostAmount(BigDecimal costAmount) {
		this.costAmount = costAmount;
	}

	/**
	 * 获取同项目分组字段
	 *
	 * @return groupStr - 同项目分组字段
	 */
	public String getGroupStr() {
		return groupStr;
	}

	/**
	 * 设置同项目分组字段
	 *
	 * @param groupStr 同项目分组字段
	 */
	public void setGroupStr(String groupStr) {
		this.groupStr = groupStr;
	}

	/**
	 * 获取初始数量
	 *
	 * @return initNum - 初始数量
	 */
	public BigDecimal getInitNum() {
		return initNum;
	}

	/**
	 * 设置初始数量
	 *
	 * @param initNum 初始数量
	 */
	public void setInitNum(BigDecimal initNum) {
		this.initNum = initNum;
	}

	/**
	 * 获取初始总数
	 *
	 * @return initMaxNum - 初始总数
	 */
	public BigDecimal getInitMaxNum() {
		return initMaxNum;
	}

	/**
	 * 设置初始总数
	 *
	 * @param initMaxNum 初始总数
	 */
	public void setInitMaxNum(BigDecimal initMaxNum) {
		this.initMaxNum = initMaxNum;
	}

	/**
	 * 获取录入名称(项目或者产品)
	 *
	 * @return GOODS_NAME - 名称
	 */
	public String getGoodsName() {
		return goodsName;
	}

	/**
	 * 设置录入名称(项目或者产品)
	 *
	 * @param goodsName 名称
	 */
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	/**
	 * 获取录入商品编码(项目或者产品)
	 *
	 * @return GOODS_CODE - 录入商品编码(项目或者产品)
	 */
	public String getGoodsCode() {
		return goodsCode;
	}

	/**
	 * 设置录入商品编码(项目或者产品)
	 *
	 * @param goodsCode 录入商品编码(项目或者产品)
	 */
	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	/**
	 * This is the credit amount, paired with salePrice, the credit sale price. Nothing here
	 * derives one from the other, and both are null until set.
	 */
	public BigDecimal getCreditMoney() {
		return creditMoney;
	}

	public void setCreditMoney(BigDecimal creditMoney) {
		this.creditMoney = creditMoney;
	}

	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	/**
	 * 获取登录商品id(项目或者产品)
	 *
	 * @return fkLoginGoodsId - 登录商品id(项目或者产品)
	 */
	public String getFkLoginGoodsId() {
		return fkLoginGoodsId;
	}

	/**
	 * 设置登录商品id(项目或者产品)
	 *
	 * @param fkLoginGoodsId 登录商品id(项目或者产品)
	 */
	public void setFkLoginGoodsId(String fkLoginGoodsId) {
		this.fkLoginGoodsId = fkLoginGoodsId;
	}

	/**
	 * 获取登录商品编码
	 *
	 * @return loginGoodsCode - 登录商品编码
	 */
	public String getLoginGoodsCode() {
		return loginGoodsCode;
	}

	/**
	 * 设置登录商品编码
	 *
	 * @param loginGoodsCode 登录商品编码
	 */
	public void setLoginGoodsCode(String loginGoodsCode) {
		this.loginGoodsCode = loginGoodsCode;
	}

	/**
	 * 获取登录商品名称
	 *
	 * @return loginGoodsName - 登录商品名称
	 */
	public String getLoginGoodsName() {
		return loginGoodsName;
	}

	/**
	 * 设置登录商品名称
	 *
	 * @param loginGoodsName 登录商品名称
	 */
	public void setLoginGoodsName(String loginGoodsName) {
		this.loginGoodsName = loginGoodsName;
	}
}
