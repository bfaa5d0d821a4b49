/*
 * Shop holds one store's data: identity, location, chain, images, status flags, counters, staff
 * contact, rental period, and nested reservation and settings objects. Each getter returns one
 * field and each setter assigns one field, except setCoverImg, which rewrites relative paths
 * before storing them. The class derives no field from another, so values such as the remaining
 * rental days or the reservation counts stay consistent only if callers set them together. Nothing
 * is validated or defaulted beyond Java's own defaults: 0 for int fields and null for objects and
 * boxed numbers.
 */
package com.rentelor.secretary.bean;

import java.util.Date;
import java.util.List;

public class Shop {
	private String id;
	private String name;
	private String custId;
	private String compId;//数据来源
	/**
	 * region, loc and address are separate references with no check between them, so they can
	 * describe different places unless a caller sets all three together.
	 */
	private Region region;
	private Location loc;
	private String chainName;
	private Date createDate;
	private Date updateDate;
	private String address;
	/**
	 * level and status accept any int; when never set they read as 0, which cannot be told apart
	 * from an explicit 0.
	 */
	private int level;
	private String chainUrl;
	private String notice;
	private String coverImg;
	/**
	 * setImages stores the caller's list itself, not a copy, and getImages returns that same list,
	 * so adding to it later changes this shop's images.
	 */
	private List<ShopImage> images;
	private int status;
	/**
	 * 价格状态
	 */
	private int priceStatus;
	/**
	 * S3图片状态
	 */
	private int s3Status;
	/**
	 * 联系电话
	 */
	private String phone;
	/**
	 * 店家广告状态 1：有广告 0：无广告
	 */
	private Integer adStatus;
	/**
	 * 周营业状态
	 */
	private Integer workStatus;
	/**
	 * 日收单量
	 */
	private Integer dailyCnt;
	/**
	 * 客人数
	 */
	private int reserveCnt;
	/**
	 * 已预定数
	 */
	private int reservedCnt;
	/**
	 * 平均每人消费
	 */
	private Integer avgPrice;
	/**
	 * 商家价格列表说明
	 */
	private String priceImage;
	private int collected;

	private int commentCount;
	/**
	 * 店家点赞量
	 */
	private int praiseCnt;
	/**
	 * 店家点击量
	 */
	private int clickCnt;
	/**
	 * 店家标签
	 */
	private List<Tag> tags;
	/**
	 * 认证图片
	 */
	private List<ShopImage> authImage;
	/**
	 * 员工人数
	 */
	private Integer staffNumber;
	/**
	 * 创建人
	 */
	private  String creator;
	/**
	 * 员工
	 */
	private String admin;
	/**
	 * 员工日期
	 */
	private Date adminDate;
	/**
	 * 员工电话
	 */
	private String adminMobile;
	/**
	 * 店铺地址与当前用地址之间的距离
	 */
	private Double distance;
	/**
	 * 是否能收银
	 */
	private Integer isCashier;

	private String introduction;

	/**
	 * 第三方认领状态
	 */
	private int claimStatus;

	/**
	 * 门店审核状态
	 */
	private int checkStatus;

	/**
	 * 积分状态
	 */
	private int pointStatus;
	/**
	 * 外卖签约状态
	 */
	private int storeSourceStatus;
	/**
	 * 门店排序状态
	 */
	private int orderByStatus;
	private String compName;
	/**
	 * 店铺CODE
	 */
	private String storeCod;
	private Integer loginDays;
	//租赁开始日期
	private Date rentBeginDate;
	//租赁结束日期
	private Date rentEndDate;
	//首次租赁日期
	private Date firstRentDate;
	//租赁时长剩余天数
	private int rentDaysRemain;
	private String chainId;
	private ReserveInfo reserveInfo;//预定信息
	private SetInfo setInfo;//门店设置
	/**
	 * Returns an Integer that stays null until set; adStatus, workStatus, dailyCnt, avgPrice,
	 * isCashier and loginDays behave the same way, as does distance as a Double.
	 */
	public Integer getStaffNumber() {
		return staffNumber;
	}
	public void setStaffNumber(Integer staffNumber) {
		this.staffNumber = staffNumber;
	}
	public List<ShopImage> getAuthImage() {
		return authImage;
	}
	/**
	 * Like images, the authentication image list is stored by reference, so later changes made
	 * through either the caller's list or the getter's result show up here.
	 */
	public void setAuthImage(List<ShopImage> authImage) {
		this.authImage = authImage;
	}
	public String getAdminMobile() {
		return adminMobile;
	}
	public void setAdminMobile(String adminMobile) {
		this.adminMobile = adminMobile;
	}
	/**
	 * distance is only stored here; no code in this class computes it from loc, so it reads null
	 * until a caller sets it.
	 */
	public Double getDistance() {
		return distance;
	}
	public void setDistance(Double distance) {
		this.distance = distance;
	}
	public String getAdmin() {
		return admin;
	}
	public void setAdmin(String admin) {
		this.admin = admin;
	}
	public Integer getIsCashier() {
		return isCashier;
	}
	public void setIsCashier(Integer isCashier) {
		this.isCashier = isCashier;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCustId() {
		return custId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public String getCompId() {
		return compId;
	}
	public void setCompId(String compId) {
		this.compId = compId;
	}
	public Region getRegion() {
		return region;
	}
	public void setRegion(Region region) {
		this.region = region;
	}
	public Location getLoc() {
		return loc;
	}
	public void setLoc(Location loc) {
		this.loc = loc;
	}
	public String getChainName() {
		return chainName;
	}
	public void setChainName(String chainName) {
		this.chainName = chainName;
	}
	/**
	 * The Date is returned as the same mutable object, so calling setTime on the result changes
	 * the stored creation date; the other Date fields behave the same way.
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

	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}

	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public String getChainUrl() {
		return chainUrl;
	}
	public void setChainUrl(String chainUrl) {
		this.chainUrl = chainUrl;
	}

	public String getNotice() {
		return notice;
	}
	public void setNotice(String notice) {
		this.notice = notice;
	}

	/**
	 * The returned value has already passed through setCoverImg, so passing it back into
	 * setCoverImg leaves it unchanged, because it now starts with "http".
	 */
	public String getCoverImg() {
		return coverImg;
	}
	/**
	 * Only this setter rewrites its input. A value starting with "http", which includes "https",
	 * is kept as is, and so is null. Any other value counts as a relative path and gets the image server address put
	 * in front, so "a/b.jpg" is stored as that address followed by "a/b.jpg".
	 */
	public void setCoverImg(String cover) {
		// 相对路径补全为图片服务器地址
		if(cover != null && !cover.startsWith("http")){
			cover = "http://img1.shop-images.example/"+cover;
		}
		this.coverImg = cover;
	}
	public List<ShopImage> getImages() {
		return images;
	}
	public void setImages(List<ShopImage> images) {
		this.images = images;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getPriceStatus() {
		return priceStatus;
	}
	public void setPriceStatus(int priceStatus) {
		this.priceStatus = priceStatus;
	}
	public int getS3Status() {
		return s3Status;
	}
	public void setS3Status(int s3Status) {
		this.s3Status = s3Status;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	/**
	 * Because adStatus is an Integer, it can be null as well as the 1 or 0 its field comment
	 * names; unboxing a null result into an int throws NullPointerException.
	 */
	public Integer getAdStatus() {
		return adStatus;
	}
	public void setAdStatus(Integer adStatus) {
		this.adStatus = adStatus;
	}
	/**
	 * reserveCnt and reservedCnt differ by one letter but are separate fields; nothing here ties
	 * one to the other.
	 */
	public int getReserveCnt() {
		return reserveCnt;
	}
	public void setReserveCnt(int reserveCnt) {
		this.reserveCnt = reserveCnt;
	}
	public int getReservedCnt() {
		return reservedCnt;
	}
	public void setReservedCnt(int reservedCnt) {
		this.reservedCnt = reservedCnt;
	}
	public Integer getAvgPrice() {
		return avgPrice;
	}
	public void setAvgPrice(Integer avgPrice) {
		this.avgPrice = avgPrice;
	}
	public String getPriceImage() {
		return priceImage;
	}
	public void setPriceImage(String priceImage) {
		this.priceImage = priceImage;
	}
	public Integer getWorkStatus() {
		return workStatus;
	}
	public void setWorkStatus(Integer workStatus) {
		this.workStatus = workStatus;
	}
	public Integer getDailyCnt() {
		return dailyCnt;
	}
	public void setDailyCnt(Integer dailyCnt) {
		this.dailyCnt = dailyCnt;
	}
	public int getCollected() {
		return collected;
	}
	public void setCollected(int collected) {
		this.collected = collected;
	}
	public int getCommentCount() {
		return commentCount;
	}
	public void setCommentCount(int comment_count) {
		this.commentCount = comment_count;
	}
	public int getClickCnt() {
		return clickCnt;
	}
	public void setClickCnt(int clickCnt) {
		this.clickCnt = clickCnt;
	}
	public int getPraiseCnt() {
		return praiseCnt;
	}
	public void setPraiseCnt(int praiseCnt) {
		this.praiseCnt = praiseCnt;
	}
	public String getCreator() {
		return this.creator;
	}
	public void setCreator(String creator){
		this.creator = creator;
	}

	public Date getAdminDate() {
		return adminDate;
	}

	public void setAdminDate(Date adminDate) {
		this.adminDate = adminDate;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	/**
	 * checkStatus, claimStatus, pointStatus, storeSourceStatus and orderByStatus list no allowed
	 * values in this class, so any int is stored as given.
	 */
	public int getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(int checkStatus) {
		this.checkStatus = checkStatus;
	}

	public int getClaimStatus() {
		return claimStatus;
	}

	public void setClaimStatus(int claimStatus) {
		this.claimStatus = claimStatus;
	}

	public int getPointStatus() {
		return pointStatus;
	}

	public void setPointStatus(int pointStatus) {
		this.pointStatus = pointStatus;
	}

	public int getStoreSourceStatus() {
		return storeSourceStatus;
	}

	public void setStoreSourceStatus(int storeSourceStatus) {
		this.storeSourceStatus = storeSourceStatus;
	}

	public int getOrderByStatus() {
		return orderByStatus;
	}

	public void setOrderByStatus(int orderByStatus) {
		this.orderByStatus = orderByStatus;
	}

	public String getCompName() {
		return compName;
	}

	public void setCompName(String compName) {
		this.compName = compName;
	}

	public String getStoreCod() {
		return storeCod;
	}

	public void setStoreCod(String storeCod) {
		this.storeCod = storeCod;
	}

	public Integer getLoginDays() {
		return loginDays;
	}

	public void setLoginDays(Integer loginDays) {
		this.loginDays = loginDays;
	}

	/**
	 * rentBeginDate, rentEndDate and firstRentDate are set independently; nothing checks that the
	 * begin date comes before the end date.
	 */
	public Date getRentBeginDate() {
		return rentBeginDate;
	}

	public void setRentBeginDate(Date rentBeginDate) {
		this.rentBeginDate = rentBeginDate;
	}

	public Date getRentEndDate() {
		return rentEndDate;
	}

	public void setRentEndDate(Date rentEndDate) {
		this.rentEndDate = rentEndDate;
	}

	public Date getFirstRentDate() {
		return firstRentDate;
	}

	public void setFirstRentDate(Date firstRentDate) {
		this.firstRentDate = firstRentDate;
	}

	/**
	 * rentDaysRemain is stored, not derived from rentEndDate: if the end date is moved ten days
	 * later, a stored 5 still reads 5 until this setter is called too.
	 */
	public int getRentDaysRemain() {
		return rentDaysRemain;
	}

	public void setRentDaysRemain(int rentDaysRemain) {
		this.rentDaysRemain = rentDaysRemain;
	}

	public String getChainId() {
		return chainId;
	}

	public void setChainId(String chainId) {
		this.chainId = chainId;
	}

	public List<Tag> getTags() {
		return tags;
	}

	public void setTags(List<Tag> tags) {
		this.tags = tags;
	}

	/**
	 * reserveInfo and setInfo are null until set, so reading through getReserveInfo() or
	 * getSetInfo() on a shop that has neither throws NullPointerException.
	 */
	public ReserveInfo getReserveInfo() {
		return reserveInfo;
	}

	public void setReserveInfo(ReserveInfo reserveInfo) {
		this.reserveInfo = reserveInfo;
	}

	public SetInfo getSetInfo() {
		return setInfo;
	}

	public void setSetInfo(SetInfo setInfo) {
		this.setInfo = setInfo;
	}
}
