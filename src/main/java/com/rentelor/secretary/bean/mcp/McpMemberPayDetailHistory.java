package com.rentelor.secretary.bean.mcp;

import java.math.BigDecimal;

/** 会员支付详情表参数对象  */
public class McpMemberPayDetailHistory extends BaseEntity{
	/**
	 * 消费历史id
	 */
	private String fkMemberConsumptionHistoryId;
	/**
	 * 商品类型 1 项目 2产品 3套餐 4会员权益 5资格
	 */
	private Integer goodsType;
	/**
	 * 商品id
	 */
	private String fkGoodsId;
	/**
	 * 商品名称
	 */
	private String goodsName;
	/**
	 * 支付方式id
	 */
	private String fkPaymentId;
	/**
	 * 支付方式code
	 */
	private String paymentCode;
	/**
	 * 支付方式名称
	 */
	private String paymentName;
	/**
	 * 支付面值
	 */
	private BigDecimal paymentValue;
	/**
	 * 商品数量
	 */
	private BigDecimal goodsNum;
	/**
	 * 公司id
	 */
	private String fkCompId;
	/**
	 * 会员权益id
	 */
	private String fkMemberRightsId;
	/**
	 * 会员id
	 */
	private String fkMemberId;
	/**
	 * 支付金额
	 */
	private BigDecimal paymentPrice;

	/**
	 * 获取消费历史id
	 *
	 * @return fkMemberConsumptionHistoryId - 消费历史id
	 */
	public String getFkMemberConsumptionHistoryId() {
		// This links the payment line to a consumption history record by id, and it is null until
		// set.
		return fkMemberConsumptionHistoryId;
	}

	/**
	 * 设置消费历史id
	 *
	 * @param fkMemberConsumptionHistoryId 消费历史id
	 */
	public void setFkMemberConsumptionHistoryId(String fkMemberConsumptionHistoryId) {
		this.fkMemberConsumptionHistoryId = fkMemberConsumptionHistoryId;
	}

	/**
	 * 获取商品类型 1 项目 2产品 3套餐 4会员权益 5资格
	 *
	 * @return GOODS_TYPE - 商品类型 1 项目 2产品 3套餐 4会员权益 5资格
	 */
	public Integer getGoodsType() {
		// 1 and 2 mean project and product, as in McpMemberPackageDetail, and 3 to 5 add package,
		// member right and qualification. Null means unset.
		return goodsType;
	}

	/**
	 * 设置商品类型 1 项目 2产品 3套餐 4会员权益 5资格
	 *
	 * @param goodsType 商品类型 1 项目 2产品 3套餐 4会员权益 5资格
	 */
	public void setGoodsType(Integer goodsType) {
		this.goodsType = goodsType;
	}

	/**
	 * 获取商品id
	 *
	 * @return fkGoodsId - 商品id
	 */
	public String getFkGoodsId() {
		return fkGoodsId;
	}

	/**
	 * 设置商品id
	 *
	 * @param fkGoodsId 商品id
	 */
	public void setFkGoodsId(String fkGoodsId) {
		this.fkGoodsId = fkGoodsId;
	}

	/**
	 * 获取商品名称
	 *
	 * @return goodsName - 商品名称
	 */
	public String getGoodsName() {
		return goodsName;
	}

	/**
	 * 设置商品名称
	 *
	 * @param goodsName 商品名称
	 */
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	/**
	 * 获取支付方式id
	 *
	 * @return fkPaymentId - 支付方式id
	 */
	public String getFkPaymentId() {
		return fkPaymentId;
	}

	/**
	 * 设置支付方式id
	 *
	 * @param fkPaymentId 支付方式id
	 */
	public void setFkPaymentId(String fkPaymentId) {
		this.fkPaymentId = fkPaymentId;
	}

	/**
	 * 获取支付方式code
	 *
	 * @return paymentCode - 支付方式code
	 */
	public String getPaymentCode() {
		return paymentCode;
	}

	/**
	 * 设置支付方式code
	 *
	 * @param paymentCode 支付方式code
	 */
	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}

	/**
	 * 获取支付方式名称
	 *
	 * @return paymentName - 支付方式名称
	 */
	public String getPaymentName() {
		return paymentName;
	}

	/**
	 * 设置支付方式名称
	 *
	 * @param paymentName 支付方式名称
	 */
	public void setPaymentName(String paymentName) {
		this.paymentName = paymentName;
	}

	/**
	 * 获取支付面值
	 *
	 * @return paymentValue - 支付面值
	 */
	public BigDecimal getPaymentValue() {
		// The face value and paymentPrice, the amount paid, are separate fields. Nothing here
		// derives one from the other, so each must be set on its own.
		return paymentValue;
	}

	/**
	 * 设置支付面值
	 *
	 * @param paymentValue 支付面值
	 */
	public void setPaymentValue(BigDecimal paymentValue) {
		this.paymentValue = paymentValue;
	}

	/**
	 * 获取商品数量
	 *
	 * @return GOODS_NUM - 商品数量
	 */
	public BigDecimal getGoodsNum() {
		// This is a BigDecimal, so fractional quantities can be held. Compare it with compareTo,
		// since equals also checks scale.
		return goodsNum;
	}

	/**
	 * 设置商品数量
	 *
	 * @param goodsNum 商品数量
	 */
	public void setGoodsNum(BigDecimal goodsNum) {
		this.goodsNum = goodsNum;
	}

	/**
	 * 获取公司id
	 *
	 * @return fkCompId - 公司id
	 */
	public String getFkCompId() {
		return fkCompId;
	}

	/**
	 * 设置公司id
	 *
	 * @param fkCompId 公司id
	 */
	public void setFkCompId(String fkCompId) {
		this.fkCompId = fkCompId;
	}

	/**
	 * 获取会员权益id
	 *
	 * @return FK_MEMBER_RIGHTS_ID - 会员权益id
	 */
	public String getFkMemberRightsId() {
		// This member rights id is kept alongside fkMemberId and fkMemberConsumptionHistoryId, and
		// none of the setters checks that they match.
		return fkMemberRightsId;
	}

	/**
	 * 设置会员权益id
	 *
	 * @param fkMemberRightsId 会员权益id
	 */
	public void setFkMemberRightsId(String fkMemberRightsId) {
		this.fkMemberRightsId = fkMemberRightsId;
	}

	/**
	 * 获取会员id
	 *
	 * @return FK_MEMBER_ID - 会员id
	 */
	public String getFkMemberId() {
		return fkMemberId;
	}

	/**
	 * 设置会员id
	 *
	 * @param fkMemberId 会员id
	 */
	public void setFkMemberId(String fkMemberId) {
		this.fkMemberId = fkMemberId;
	}

	/**
	 * 获取支付金额
	 *
	 * @return paymentPrice - 支付金额
	 */
	public BigDecimal getPaymentPrice() {
		return paymentPrice;
	}

	/**
	 * 设置支付金额
	 *
	 * @param paymentPrice 支付金额
	 */
	public void setPaymentPrice(BigDecimal paymentPrice) {
		this.paymentPrice = paymentPrice;
	}
}
