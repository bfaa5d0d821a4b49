/*
 * Describes one sellable item as a mutable holder of names, prices, stock, media, origin and
 * descriptive text, activity and promotion settings, score values and version strings, each
 * exposed through a plain getter and setter. No method computes or checks anything, so related
 * fields such as price, cost and profit, or startDate and endDate, agree only when callers set
 * them together. Primitive int fields start at 0 and wrapper fields at null, apart from showIndex,
 * which starts at 99.
 */
package com.rentelor.secretary.bean;

import java.math.BigDecimal;
import java.util.Date;

public class Goods{
	
	
	
	
	private String id;
	private String goodsName;		//货品名称
	private String goodsDesc;		//简介
	/**
	 * The BigDecimal amounts here are all stored as given; none is derived from another, so profit
	 * is not computed from goodsPrice minus cost.
	 */
	private BigDecimal goodsPrice;		//当前售价
	private String goodsImg;		//货品图片
	private String goodsUnit;		//货品单位
	/**
	 * Starts at 0 and accepts any int; nothing stops stock from being set below zero.
	 */
	private int goodsStock;        //货品库存
	/**
	 * Because an int defaults to 0, a new Goods reads as off the shelf until setSaleFlag(1) is
	 * called.
	 */
	private int saleFlag;        //货品上下架状态：1表示上架，0表示下架；（服务器用）
	/**
	 * Date objects are mutable and are kept by reference, so a caller that changes the Date it
	 * passed in also changes this bean's value.
	 */
	private Date createDate;		//创建时间
	private Date updateDate;		//更新时间
	private String goodsNum;		//物品编号
	private BigDecimal goodsOriPrice;		//货品原价
	private String goodsVideo;		//小视频
	/**
	 * Defaults to 0, meaning no activity, until set to 1 or 2; other values are stored unchecked.
	 */
	private int  activityFlag;		//是否参与活动，0：不参加活动；1：参与满减活动；2：参与满送活动
	private int  turnoverNum;		//月销量
	/**
	 * product and madeIn are separate fields with separate accessors, and setting one leaves the
	 * other unchanged.
	 */
	private String  product;	//产地
	private String goodsModel;	//用户使用
	private String madeIn;		//产地
	private String weight;		//净含量	
	private String material;	//成份
	private String hardness;	//硬度
    private BigDecimal cost;  //成本
	
	//附加
	private String goodsOriImg;
	/**
	 * Wrapper fields such as this one stay null when never set; a caller that unboxes them to int
	 * gets a NullPointerException.
	 */
	private Integer payMode;
	//广告展示
	private Integer showIndex=99;
	//全民代理标识0:终端用户代理1:是
	private Integer agent;
	//代理价格
	private BigDecimal agentPrice;
	private String accountId;
	
	private BigDecimal statisticsUnit;
	
	private Integer status;
	
	private String durability;
	
	private String effect;
	
	private String adaptCrowd;
	
	private String specialExplain;
	
	//0:不是热销产品，1：热销产品
	private int hotFlag;
	
	//0:不是最新产品，1：最新上架
	private int latestFlag;
	
	//0:不是固定搭配产品，1：固定搭配产品 
	private int packageFlag;
	
	private String categoryId;
	//活动标签
	private Integer promotionsFlag;
	//赠品标签
	private Integer giftFlag;
	//变现标签
	private Integer variantFlag;
	//	0 表示不可以兑换，1表示可以兑换
	private int 	exchangeFlag;
	//Restorny积分
	private Long orealScore;
	//N_Matrix积分
	private Long matrixScore;
	
	/**
	 * isActivity is kept apart from activityFlag, and neither setter updates the other.
	 */
	private Integer isActivity;
	
	/**
	 * startDate and endDate are stored on their own; no setter checks that the start comes before
	 * the end.
	 */
	private Date startDate;
	private Date endDate;
	
	//活动价
	private BigDecimal activityPrice;
	
	
	private String activityImage;
	//0不是竞品1是该店竞品
	private String subClass;
	//目标人数
	private Integer targerNum;
	
	private BigDecimal profit;
	
	
	/**
	 * Not derived from goodsVideo, so setting a video does not change this flag.
	 */
	private Integer haveVideo; // 1有视频0没有视频
	
	private String goodsTypeId;
	private String goodsTypeName;
	
	/**
	 * The discount value is kept as text in goodsDiscount; nothing here parses it or ties it to
	 * isDiscount.
	 */
	private int isDiscount;
	private String goodsDiscount;
	
	private Integer creatCrm;
	private BigDecimal specialPrice;
	/**
	 * 是否属于快速收款货品
	 */
	private Integer isQuickPayment;
	
	private String custVersion;
	
	private String version;
	
	public Integer getIsQuickPayment() {
		return isQuickPayment;
	}

	public void setIsQuickPayment(Integer isQuickPayment) {
		this.isQuickPayment = isQuickPayment;
	}

	public BigDecimal getSpecialPrice() {
		return specialPrice;
	}

	public void setSpecialPrice(BigDecimal specialPrice) {
		this.specialPrice = specialPrice;
	}

	/**
	 * The getter and setter come before the limitNum field declaration, which Java allows because
	 * methods can use fields declared anywhere in the class.
	 */
	public Integer getLimitNum() {
		return limitNum;
	}

	public void setLimitNum(Integer limitNum) {
		this.limitNum = limitNum;
	}

	private Integer limitNum;
	
	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public BigDecimal getStatisticsUnit() {
		return statisticsUnit;
	}

	public void setStatisticsUnit(BigDecimal statisticsUnit) {
		this.statisticsUnit = statisticsUnit;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getAgent() {
		return agent;
	}

	public void setAgent(Integer agent) {
		this.agent = agent;
	}

	public BigDecimal getAgentPrice() {
		return agentPrice;
	}

	public void setAgentPrice(BigDecimal agentPrice) {
		this.agentPrice = agentPrice;
	}

	public Integer getPayMode() {
		return payMode;
	}

	public void setPayMode(Integer payMode) {
		this.payMode = payMode;
	}

	public BigDecimal getCost() {
		return cost;
	}

	public void setCost(BigDecimal cost) {
		this.cost = cost;
	}

	public String getGoodsOriImg() {
		return goodsOriImg;
	}

	public void setGoodsOriImg(String goodsOriImg) {
		this.goodsOriImg = goodsOriImg;
	}

	/**
	 * Returns 99 on a new instance, from the field initializer, until a caller sets another value.
	 */
	public Integer getShowIndex() {
		return showIndex;
	}

	/**
	 * Accepts null, which replaces the 99 default with null.
	 */
	public void setShowIndex(Integer showIndex) {
		this.showIndex = showIndex;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public BigDecimal getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public String getGoodsImg() {
		return goodsImg;
	}

	public void setGoodsImg(String goodsImg) {
		this.goodsImg = goodsImg;
	}

	public String getGoodsUnit() {
		return goodsUnit;
	}

	public void setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
	}

	public int getGoodsStock() {
		return goodsStock;
	}

	public void setGoodsStock(int goodsStock) {
		this.goodsStock = goodsStock;
	}

	public int getSaleFlag() {
		return saleFlag;
	}

	public void setSaleFlag(int saleFlag) {
		this.saleFlag = saleFlag;
	}

	/**
	 * Returns the stored Date itself and not a copy, so changes made through the returned object
	 * show up in this bean.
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




	public String getGoodsNum() {
		return goodsNum;
	}




	public void setGoodsNum(String goodsNum) {
		this.goodsNum = goodsNum;
	}




	public BigDecimal getGoodsOriPrice() {
		return goodsOriPrice;
	}




	public void setGoodsOriPrice(BigDecimal goodsOriPrice) {
		this.goodsOriPrice = goodsOriPrice;
	}




	public String getGoodsVideo() {
		return goodsVideo;
	}




	public void setGoodsVideo(String goodsVideo) {
		this.goodsVideo = goodsVideo;
	}




	public int getActivityFlag() {
		return activityFlag;
	}




	public void setActivityFlag(int activityFlag) {
		this.activityFlag = activityFlag;
	}




	public int getTurnoverNum() {
		return turnoverNum;
	}




	public void setTurnoverNum(int turnoverNum) {
		this.turnoverNum = turnoverNum;
	}




	public String getProduct() {
		return product;
	}




	public void setProduct(String product) {
		this.product = product;
	}




	public String getGoodsModel() {
		return goodsModel;
	}




	public void setGoodsModel(String goodsModel) {
		this.goodsModel = goodsModel;
	}




	public String getMadeIn() {
		return madeIn;
	}




	public void setMadeIn(String madeIn) {
		this.madeIn = madeIn;
	}




	public String getWeight() {
		return weight;
	}




	public void setWeight(String weight) {
		this.weight = weight;
	}




	public String getMaterial() {
		return material;
	}




	public void setMaterial(String material) {
		this.material = material;
	}




	public String getHardness() {
		return hardness;
	}




	public void setHardness(String hardness) {
		this.hardness = hardness;
	}




	/**
	 * Reads 0, meaning not a hot item, unless set; the same holds for latestFlag and packageFlag.
	 */
	public int getHotFlag() {
		return hotFlag;
	}




	public void setHotFlag(int hotFlag) {
		this.hotFlag = hotFlag;
	}




	public int getLatestFlag() {
		return latestFlag;
	}




	public void setLatestFlag(int latestFlag) {
		this.latestFlag = latestFlag;
	}




	public int getPackageFlag() {
		return packageFlag;
	}




	public void setPackageFlag(int packageFlag) {
		this.packageFlag = packageFlag;
	}




	public String getAdaptCrowd() {
		return adaptCrowd;
	}




	public void setAdaptCrowd(String adaptCrowd) {
		this.adaptCrowd = adaptCrowd;
	}




	public String getDurability() {
		return durability;
	}




	public void setDurability(String durability) {
		this.durability = durability;
	}




	public String getSpecialExplain() {
		return specialExplain;
	}




	public void setSpecialExplain(String specialExplain) {
		this.specialExplain = specialExplain;
	}




	public String getEffect() {
		return effect;
	}




	public void setEffect(String effect) {
		this.effect = effect;
	}




	public String getCategoryId() {
		return categoryId;
	}




	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}




	public Integer getPromotionsFlag() {
		return promotionsFlag;
	}




	public void setPromotionsFlag(Integer promotionsFlag) {
		this.promotionsFlag = promotionsFlag;
	}




	public Integer getGiftFlag() {
		return giftFlag;
	}




	public void setGiftFlag(Integer giftFlag) {
		this.giftFlag = giftFlag;
	}




	public Integer getVariantFlag() {
		return variantFlag;
	}




	public void setVariantFlag(Integer variantFlag) {
		this.variantFlag = variantFlag;
	}




	/**
	 * Reads 0, meaning not exchangeable, on a new instance, since the field is a primitive int.
	 */
	public int getExchangeFlag() {
		return exchangeFlag;
	}




	public void setExchangeFlag(int exchangeFlag) {
		this.exchangeFlag = exchangeFlag;
	}




	/**
	 * Returns a Long that is null when never set; unboxing it to long on null throws, as it does
	 * for matrixScore.
	 */
	public Long getOrealScore() {
		return orealScore;
	}




	public void setOrealScore(Long orealScore) {
		this.orealScore = orealScore;
	}




	public Long getMatrixScore() {
		return matrixScore;
	}




	public void setMatrixScore(Long matrixScore) {
		this.matrixScore = matrixScore;
	}

	/**
	 * minQuantity is declared after its accessors and is an Integer, so it reads null until set.
	 */
	public Integer getMinQuantity() {
		return minQuantity;
	}

	public void setMinQuantity(Integer minQuantity) {
		this.minQuantity = minQuantity;
	}

	private Integer minQuantity;

	public BigDecimal getProfit() {
		return profit;
	}

	public void setProfit(BigDecimal profit) {
		this.profit = profit;
	}


	public Integer getHaveVideo() {
		return haveVideo;
	}

	public void setHaveVideo(Integer haveVideo) {
		this.haveVideo = haveVideo;
	}

	/**
	 * A primitive int, so it reads 0 when never set, unlike the Integer-typed counts.
	 */
	public int getActivityNum() {
		return activityNum;
	}

	public void setActivityNum(int activityNum) {
		this.activityNum = activityNum;
	}

	private int activityNum;

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Integer getIsActivity() {
		return isActivity;
	}




	public void setIsActivity(Integer isActivity) {
		this.isActivity = isActivity;
	}

	public BigDecimal getActivityPrice() {
		return activityPrice;
	}

	public void setActivityPrice(BigDecimal activityPrice) {
		this.activityPrice = activityPrice;
	}

	public String getActivityImage() {
		return activityImage;
	}

	public void setActivityImage(String activityImage) {
		this.activityImage = activityImage;
	}

	public String getSubClass() {
		return subClass;
	}

	public void setSubClass(String subClass) {
		this.subClass = subClass;
	}

	public Integer getTargerNum() {
		return targerNum;
	}

	public void setTargerNum(Integer targerNum) {
		this.targerNum = targerNum;
	}

	public String getGoodsTypeId() {
		return goodsTypeId;
	}

	public void setGoodsTypeId(String goodsTypeId) {
		this.goodsTypeId = goodsTypeId;
	}

	public String getGoodsTypeName() {
		return goodsTypeName;
	}

	public void setGoodsTypeName(String goodsTypeName) {
		this.goodsTypeName = goodsTypeName;
	}

	public int getIsDiscount() {
		return isDiscount;
	}

	public void setIsDiscount(int isDiscount) {
		this.isDiscount = isDiscount;
	}

	public String getGoodsDiscount() {
		return goodsDiscount;
	}

	public void setGoodsDiscount(String goodsDiscount) {
		this.goodsDiscount = goodsDiscount;
	}

	public Integer getCreatCrm() {
		return creatCrm;
	}

	public void setCreatCrm(Integer creatCrm) {
		this.creatCrm = creatCrm;
	}

	/**
	 * Both version strings are plain values; nothing here compares or checks them.
	 */
	public String getCustVersion() {
		return custVersion;
	}

	public void setCustVersion(String custVersion) {
		this.custVersion = custVersion;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}


}
