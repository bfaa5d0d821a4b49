/*
 * Holds a flat set of settings as one mutable bean with no logic of its own. Most settings are
 * Integer codes; the rest are String codes or templates, String, Integer and Double arrays, and
 * one BigDecimal amount. Each getter returns the field as it stands and each setter overwrites it,
 * and no method reads one field to decide another, so fields can be filled in any order. Before a
 * setter runs, a field is null, except two staff performance fields that start at 0 and 1. Arrays
 * and the BigDecimal are kept by reference, not copied.
 */
package com.rentelor.secretary.bean;

import java.math.BigDecimal;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts at
 * its initializer or null. There is no equals, hashCode or toString override, so two instances
 * holding identical settings are still unequal and hash by identity.
 */
public class SetInfo {
    /**
     * The Integer settings are boxed, so null means never set and is distinct from 0. A check such
     * as getDisplayPerformance() == 1 unboxes the value and throws NullPointerException while the
     * field is null.
     */
    private Integer displayPerformance;//显示业绩账目
    private Integer memberReserveOnly;//仅限会员预约
    private Integer useIntegral;//启用积分
    private Integer displayEmpName;//显示员工姓名
    /**
     * This push mode is a String, not an Integer, so callers must compare it with equals; ==
     * between two Strings compares references and can be false for equal text. The same holds for
     * addPush below.
     */
    private String onlinePush;//在线直接推送方式设置（0：执行员工微信端 1：排钟者微信端）
    private String addPush;//加钟推送方式设置（0：执行员工微信端 1：排钟者微信端）
    private Integer displayDecimal;//账目显示是否带小数位
    /**
     * Stored as given, with no range check; a negative or zero count is kept as is, and any
     * meaning of the number is applied by the code that reads it.
     */
    private Integer daysBeforePerformance;//业绩半年前多少天
    private Integer isSettleEnabled;//是否启用结算功能
    /**
     * Held by reference: the setter keeps the caller's array and the getter hands back that same
     * array, so editing its elements anywhere changes what every holder of this bean sees.
     */
    private String[] displayPayway;//显示结算方式类型
    private String[] displayJobLevels;//显示员工职务
    /**
     * An Integer array, so single elements can be null even when the array itself is set; unboxing
     * such an element into an int throws NullPointerException.
     */
    private Integer[] displayAccount;//显示账目类型
    private Integer vipInfo;//显示会员价
    private Integer displayTreatment;//显示前台工单
    /**
     * Only whole numbers fit here; a share like 33.5 cannot be stored, and nothing limits the
     * value to a 0 to 100 range.
     */
    private Integer perfAmong;//业绩分摊比例
    private Integer displayShop;//显示商城入口
    //工单配置相关参数
    private Integer queueFlag;//指定排钟
    private Integer projectFlag;//指定技师
    private Integer productFlag;//铺位序号
    private Integer billingFlag;//手牌&号牌
    private Integer mobileIsHide;//手机号码是否隐藏
    private Integer cardBillingFlag;//电子卡&实体卡开单
    private Integer displayMobile;//开单界面，显示顾客电话
    private Integer isNeedAppointPerson;  //服务是否需要指定人数
    /**
     * Free text, stored unchanged; an empty String and null are different values to any caller
     * that checks them.
     */
    private String handRemark;//手牌备注
    private Integer accountHistoryInfo;//显示客户账目消费记录
    private Integer consumptionsHistoryInfo;//显示客户消耗记录
    private Integer serverChooseForm;//技师选列表/牌形式
    private Integer putIsNeedHanCard;//排钟是否需要手牌
    private Integer isPlasticMemberTime;//计时宝管理是否启用
    private Integer isPlasticMember;//是否启用计时宝（0：计时宝排钟 1：手牌排钟）
    /**
     * Kept as a String rather than a number, so any conversion to hours, and handling of text that
     * does not parse, falls to whatever reads it.
     */
    private String reserveAdvanceHour;//预约提前时间
    private Integer isPlasticMemberArrange;//小时宝/计时宝是否启用会员安排
    private Integer isManageCustomersTakeOff;//管理顾客是否启用休假
    private Integer displayEnName;
    private Integer preReserve;
    private Integer isNeedRelatedFlowCard;//是否需要关联流程卡
    private Integer isUseDefaultStaff;//是否启用默认员工
    private Integer isGenerateCardNo;//是否自动生成卡号
    /**
     * Declared as an array, so it can carry several codes at once; nothing here limits its entries
     * to the listed modes or checks for duplicates.
     */
    private String[] billDefaultLoadProject; //开单时是否默认录入流程卡中的项目。1：开单时不默认，2：默认录入流程卡中的启用项目  3：默认录入流程卡中的启用项目，且该项目完成一次后自动结束该流程卡的流程
    private Integer isUseCompleteService; // 启用服务完成按钮控制 0：不启用 1：启用
    private Integer reserveType; // 预约规则设置，0：顾客预约，1：设置预约
    //顾客预约规则、提醒 begin
    private String[] undoReserveNoticeSetting;//顾客的预约列表忽略提醒
    private String[] rejectedReserveNoticeSetting;//顾客的预约列表拒绝提醒
    private String[] cancelReserveNoticeSetting;//顾客的预约列表取消提醒
    private String[] acceptedReserveNoticeSetting;//顾客的预约列表接受提醒
    /**
     * reservePushMessage and gnPushMessage are separate fields; setting either template never
     * changes the other.
     */
    private String reservePushMessage;//预约完成模板
    private Integer isAcceptMultiReserve;//是否接受多项目预约
    private String gnPushMessage;//预约完成模板
    /**
     * A plain Integer; whether it counts hours, days or shifts is decided only by the reading
     * code, and null is kept when never set.
     */
    private Integer reserveLimit;//预约提前起
    private Integer isShowHandCardName; //手牌(技师)长名称显示控制 1：显示，2：不显示
    //顾客预约规则、提醒 end
    private Integer courseValidMonth;//疗程有效期
    private Integer isAllowBuyCourseAndPackage;//是否允许顾客购买疗程和套餐

    /**
     * Unchecked Integer; any value, including negatives, is stored and returned unchanged.
     */
    private Integer reserveDateLimitShift;//预约时间提前限制班次

    private String gxPushMessage;//预约到店提前显示设置模板
    private String gzPushMessage;//顾客未签到提醒

    private Integer isSearchExpireMember;//是否允许下钻已过期的会员

    private Integer isIncludeCardAmt ; //客户详情统计，是否包含实充金额

    /**
     * Held by reference like the other arrays; an empty array and null both reach callers exactly
     * as set.
     */
    private String[] waterBrands;//水乳品牌

    private Integer isGetPoint ;//参与有赞积分赠送
    /**
     * A String identifier, so leading zeros or non-digit text survive unchanged, which a numeric
     * type would not allow.
     */
    private String evaluateType;//有赞评价活动ID
    private Integer isUsedResponseCustomer;//是否允许客户接单
    private Integer reserveLimitPrjTimes;//多项目预约耗卡次数不足提醒
    private Integer advanceReserveTimes;//到店前提醒天数
    /**
     * A plain count with no unit enforced here; a value of 0 is stored the same way as any other
     * number.
     */
    private Integer cancelReserveTimes;//需要\未点确认的顾客给预留多久时间去确认
    private Integer isShowRMBSign;//是否显示货币符号
    private Integer isCanSearchMemBirth; //是否允许在看板查询，开卡人生日
    private Integer isShowSellAndRecharge; //收银员开屏界面是"售卡"、"充值"按钮
    private Integer onReceiveMoneyMode;// 顾客预约接单方式，0：无需接单；1：顾客立即生效；2；会员接单
    private Integer isAllowRefund;//前台是否可发起退款

    /**
     * These flags from here on hold codes as plain Integers; the class checks none of them, so a
     * value outside the codes is stored as readily as a valid one, and null matches none.
     */
    private Integer isCanSearchEmpAchieve;//允许查看员工业绩 1：可以 2：不可以
    private Integer isCanSearchEmpNoBelong;//允许查看非所属账目 1：可以 2：不可以
    private  Integer isCanCashCheckOut;//现金结账 1：可以 2：不可以
    private Integer isCanSearchOtherCompEmp;//允许查看其他办经理所属员工 1：可以 2：不可以
    private Integer billIsAutoTime;// 结算单充值是否自动打印时钟 1：可以 2：不可以
    private Integer isCanSearchAllCompAmtRank;//允许查看其他办公室账目排行 1：可以 2：不可以
    private Integer isCanClickFinishedService;//允许服务员点击完成服务 1：可以 2：不可以
    private Integer isPrintSettleBill;//是否自动打印结算单 1：自动打印结算单 2：不自动打印结算单
    private Integer isCanOutClock;//是否可以上传忽略钟到计时宝 1：可以上传 2：不可以上传
    private Integer staffAppBillingMode;//员工手机APP开单方式 1：从列表开单 2：扫码开单
    private Integer isAutoCreateEcard;
    private Integer searchMobileMoreFour;
    private Integer memberMostShowQty;//员工手机APP会员端仅最多显示会员/员工数量
    private Integer wdPayIsInputVerifyCode;//是否从结账入口进入后，需要在线支付时是否需要短信验证码
    private Integer isCanUseHandleCard;//是否可以使用魔卡
    /**
     * BigDecimal keeps scale, so compare amounts with compareTo: new
     * BigDecimal("100.0").equals(new BigDecimal("100.00")) is false, while compareTo between them
     * returns 0.
     */
    private BigDecimal freePostage;//满多少免邮
    private Integer isSignature;//是否开启顾客签名
    private Integer isStaffPerformanceSummary;//员工绩效-绩效汇总 0：不显示 1：显示
    private Integer isStaffPerformanceTrend;//员工绩效-绩效趋势 0：不显示 1：显示
    /**
     * Starts at 0 on every new instance through this initializer, so a fresh bean reads 0 here
     * instead of null; a setter call can still replace it with null.
     */
    private Integer isStaffPerformance=0;//员工管理-员工绩效
    /**
     * Starts at 1 on every new instance, unlike the fields around it that start at null.
     */
    private Integer isStaffProjectAnalyse=1;//员工管理-服务分析
    private Integer isReserveLengthControl;
    private Integer isEffectiveAccountDate;
    private Integer isPayVoice;

    /**
     * Java lets a method use a field declared further down the class, so this getter compiles even
     * though isReserveShowTime comes after it.
     */
    public Integer getIsReserveShowTime() {
        return isReserveShowTime;
    }

    public void setIsReserveShowTime(Integer isReserveShowTime) {
        this.isReserveShowTime = isReserveShowTime;
    }

    private Integer isReserveShowTime;
    /**
     * storeColorTheme and miniStoreColor are independent fields; setting one leaves the other at
     * its own value or null.
     */
    private Integer storeColorTheme;

    public Integer getStoreColorTheme() {
        return storeColorTheme;
    }

    public void setStoreColorTheme(Integer storeColorTheme) {
        this.storeColorTheme = storeColorTheme;
    }

    public Integer getIsUseCompleteService() {
        return isUseCompleteService;
    }

    public void setIsUseCompleteService(Integer isUseCompleteService) {
        this.isUseCompleteService = isUseCompleteService;
    }

    /**
     * Same plain read and write as the multi-line accessors, only written on one line.
     */
    public Integer getIsGenerateCardNo(){return isGenerateCardNo;}
    public void setIsGenerateCardNo(Integer isGenerateCardNo){this.isGenerateCardNo=isGenerateCardNo;}

    public Integer getIsUseDefaultStaff() {
        return isUseDefaultStaff;
    }

    public void setIsUseDefaultStaff(Integer isUseDefaultStaff) {
        this.isUseDefaultStaff = isUseDefaultStaff;
    }

    public Integer getReserveType() {
        return reserveType;
    }

    public void setReserveType(Integer reserveType) {
        this.reserveType = reserveType;
    }

    /**
     * Declared between accessors; where a field sits in the class body has no effect on access or
     * on its initial null.
     */
    private Integer miniStoreColor;

    public Integer getMiniStoreColor() {
        return miniStoreColor;
    }

    public void setMiniStoreColor(Integer miniStoreColor) {
        this.miniStoreColor = miniStoreColor;
    }

    public Integer getMemberReserveOnly() {
        return memberReserveOnly;
    }

    public void setMemberReserveOnly(Integer memberReserveOnly) {
        this.memberReserveOnly = memberReserveOnly;
    }

    public Integer getReserveLimit() {
        return reserveLimit;
    }

    public void setReserveLimit(Integer reserveLimit) {
        this.reserveLimit = reserveLimit;
    }

    public String getReservePushMessage() {
        return reservePushMessage;
    }

    public void setReservePushMessage(String reservePushMessage) {
        this.reservePushMessage = reservePushMessage;
    }

    public String getGxPushMessage() {
        return gxPushMessage;
    }



    public void setGxPushMessage(String gxPushMessage) {
        this.gxPushMessage = gxPushMessage;
    }

    public String getGzPushMessage() {
        return gzPushMessage;
    }

    public void setGzPushMessage(String gzPushMessage) {
        this.gzPushMessage = gzPushMessage;
    }

    public String getGnPushMessage() {
        return gnPushMessage;
    }

    public void setGnPushMessage(String gnPushMessage) {
        this.gnPushMessage = gnPushMessage;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller writing into it edits this bean's
     * setting too.
     */
    public String[] getUndoReserveNoticeSetting() {
        return undoReserveNoticeSetting;
    }

    /**
     * Keeps the caller's array: after setUndoReserveNoticeSetting(arr), a later arr[0] = "x" shows
     * up through the getter as well.
     */
    public void setUndoReserveNoticeSetting(String[] undoReserveNoticeSetting) {
        this.undoReserveNoticeSetting = undoReserveNoticeSetting;
    }

    public String[] getAcceptedReserveNoticeSetting() {
        return acceptedReserveNoticeSetting;
    }

    public void setAcceptedReserveNoticeSetting(String[] acceptedReserveNoticeSetting) {
        this.acceptedReserveNoticeSetting = acceptedReserveNoticeSetting;
    }

    public String[] getRejectedReserveNoticeSetting() {
        return rejectedReserveNoticeSetting;
    }

    public void setRejectedReserveNoticeSetting(String[] rejectedReserveNoticeSetting) {
        this.rejectedReserveNoticeSetting = rejectedReserveNoticeSetting;
    }

    public String[] getCancelReserveNoticeSetting() {
        return cancelReserveNoticeSetting;
    }

    public void setCancelReserveNoticeSetting(String[] cancelReserveNoticeSetting) {
        this.cancelReserveNoticeSetting = cancelReserveNoticeSetting;
    }

    /**
     * Returns null until setStaffShiftEnabled runs, since the field has no initializer.
     */
    public Integer getStaffShiftEnabled() {
        return staffShiftEnabled;
    }

    public void setStaffShiftEnabled(Integer staffShiftEnabled) {
        this.staffShiftEnabled = staffShiftEnabled;
    }

    private Integer staffShiftEnabled;
    /**
     * Separate from reservePerNoticeSetting and reserveNotice; each of the three arrays is set and
     * read on its own.
     */
    private String [] reserveNoticeSetting;

    public String[] getReserveNoticeSetting() {
        return reserveNoticeSetting;
    }

    public void setReserveNoticeSetting(String[] reserveNoticeSetting) {
        this.reserveNoticeSetting = reserveNoticeSetting;
    }

    public String[] getReservePerNoticeSetting() {
        return reservePerNoticeSetting;
    }

    public void setReservePerNoticeSetting(String[] reservePerNoticeSetting) {
        this.reservePerNoticeSetting = reservePerNoticeSetting;
    }

    /**
     * Plain Integer with no unit or range enforced here; null is returned until set.
     */
    public Integer getReservePerNoticeTime() {
        return reservePerNoticeTime;
    }

    public void setReservePerNoticeTime(Integer reservePerNoticeTime) {
        this.reservePerNoticeTime = reservePerNoticeTime;
    }

    private String []reservePerNoticeSetting;
    private Integer reservePerNoticeTime;

    /**
     * A Double array: elements are binary floating point, so an amount like 0.1 is held
     * approximately, and a null element throws NullPointerException when unboxed to double.
     */
    public Double[] getRewardAmount() {
        return rewardAmount;
    }

    /**
     * Stores the array reference as passed, so the caller and the bean share the same elements
     * afterwards.
     */
    public void setRewardAmount(Double[] rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    private Double[] rewardAmount;

    public Integer getPreReserve() {
        return preReserve;
    }

    public void setPreReserve(Integer preReserve) {
        this.preReserve = preReserve;
    }

    public Integer getDisplayEnName() {
        return displayEnName;
    }

    public void setDisplayEnName(Integer displayEnName) {
        this.displayEnName = displayEnName;
    }

    public Integer getDisplayEmployeeMobile() {
        return displayEmployeeMobile;
    }

    public void setDisplayEmployeeMobile(Integer displayEmployeeMobile) {
        this.displayEmployeeMobile = displayEmployeeMobile;
    }

    /**
     * Returns the same array the setter stored, so changes made to it anywhere are shared.
     */
    public String[] getDisplaySettleButton() {
        return displaySettleButton;
    }

    public void setDisplaySettleButton(String[] displaySettleButton) {
        this.displaySettleButton = displaySettleButton;
    }

    /**
     * The brackets after the name declare the same String[] type as brackets after the type; the
     * getter and setter use String[] for it.
     */
    private String  displaySettleButton[];

    private Integer displayEmployeeMobile;

    public Integer getIsNeedPasswdByWisdomStage() {
        return isNeedPasswdByWisdomStage;
    }

    public void setIsNeedPasswdByWisdomStage(Integer isNeedPasswdByWisdomStage) {
        this.isNeedPasswdByWisdomStage = isNeedPasswdByWisdomStage;
    }

    public String[] getReserveNotice() {
        return reserveNotice;
    }

    public void setReserveNotice(String[] reserveNotice) {
        this.reserveNotice = reserveNotice;
    }

    /**
     * Returns null until setRefuseReserveEnabled runs; any Integer given to the setter comes back
     * unchanged.
     */
    public Integer getRefuseReserveEnabled() {
        return refuseReserveEnabled;
    }

    public void setRefuseReserveEnabled(Integer refuseReserveEnabled) {
        this.refuseReserveEnabled = refuseReserveEnabled;
    }

    public Integer getIsWisdomCheckoutEnabled() {
        return isWisdomCheckoutEnabled;
    }

    public void setIsWisdomCheckoutEnabled(Integer isWisdomCheckoutEnabled) {
        this.isWisdomCheckoutEnabled = isWisdomCheckoutEnabled;
    }

    /**
     * Another String[] written with the brackets after the name, so it behaves exactly like a
     * field declared as String[].
     */
    private String reserveNotice[];

    private Integer isNeedPasswdByWisdomStage;

    private Integer refuseReserveEnabled;
    private Integer isWisdomCheckoutEnabled;

    /**
     * Returns the stored String code as is; null when never set, so calling equals on the result
     * can throw unless the literal is on the left.
     */
    public String getOnlinePush() {
        return onlinePush;
    }

    public void setOnlinePush(String onlinePush) {
        this.onlinePush = onlinePush;
    }

    public String getAddPush() {
        return addPush;
    }

    public void setAddPush(String addPush) {
        this.addPush = addPush;
    }

    public Integer getIsManageCustomersEnabled() {
        return isManageCustomersEnabled;
    }

    public void setIsManageCustomersEnabled(Integer isManageCustomersEnabled) {
        this.isManageCustomersEnabled = isManageCustomersEnabled;
    }

    /**
     * Kept separate from isManageCustomersTakeOff; the two switches are never read together here.
     */
    private Integer isManageCustomersEnabled;//管理顾客

    public Integer getDisplayDecimal() {
        return displayDecimal;
    }

    public void setDisplayDecimal(Integer displayDecimal) {
        this.displayDecimal = displayDecimal;
    }

    public Integer getDisplayPerformance() {
        return displayPerformance;
    }

    public void setDisplayPerformance(Integer displayPerformance) {
        this.displayPerformance = displayPerformance;
    }

    public Integer getDaysBeforePerformance() {
        return daysBeforePerformance;
    }

    public void setDaysBeforePerformance(Integer daysBeforePerformance) {
        this.daysBeforePerformance = daysBeforePerformance;
    }

    /**
     * Returns the switch as stored; code that treats it as a boolean must decide itself what null
     * means.
     */
    public Integer getIsSettleEnabled() {
        return isSettleEnabled;
    }

    public void setIsSettleEnabled(Integer isSettleEnabled) {
        this.isSettleEnabled = isSettleEnabled;
    }

    public String[] getDisplayJobLevels() {
        return displayJobLevels;
    }

    public void setDisplayJobLevels(String[] displayJobLevels) {
        this.displayJobLevels = displayJobLevels;
    }

    public String[] getDisplayPayway() {
        return displayPayway;
    }

    public void setDisplayPayway(String[] displayPayway) {
        this.displayPayway = displayPayway;
    }

    public Integer getDisplayEmpName() {
        return displayEmpName;
    }

    public void setDisplayEmpName(Integer displayEmpName) {
        this.displayEmpName = displayEmpName;
    }

    public Integer getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(Integer useIntegral) {
        this.useIntegral = useIntegral;
    }

    /**
     * projectSharePercent and productSharePercent are set independently, and nothing keeps them
     * summing to any total; setting 60 and 60 is accepted.
     */
    public Integer getProjectSharePercent() {
        return projectSharePercent;
    }

    public void setProjectSharePercent(Integer projectSharePercent) {
        this.projectSharePercent = projectSharePercent;
    }

    public Integer getProductSharePercent() {
        return productSharePercent;
    }

    public void setProductSharePercent(Integer productSharePercent) {
        this.productSharePercent = productSharePercent;
    }

    private Integer projectSharePercent;
    private Integer productSharePercent;

    public Integer getDisplayTreatment() {
        return displayTreatment;
    }

    public void setDisplayTreatment(Integer displayTreatment) {
        this.displayTreatment = displayTreatment;
    }

    /**
     * Returns the Integer array as stored, so null elements inside it reach the caller unchanged.
     */
    public Integer[] getDisplayAccount() {
        return displayAccount;
    }

    public void setDisplayAccount(Integer[] displayAccount) {
        this.displayAccount = displayAccount;
    }

    public Integer getDisplayShop() {
        return displayShop;
    }

    public void setDisplayShop(Integer displayShop) {
        this.displayShop = displayShop;
    }

    public String getHandRemark() {
        return handRemark;
    }

    public void setHandRemark(String handRemark) {
        this.handRemark = handRemark;
    }

    /**
     * Plain read of the stored code; no translation between hand-card and number-card modes
     * happens here.
     */
    public Integer getBillingFlag() {
        return billingFlag;
    }

    public void setBillingFlag(Integer billingFlag) {
        this.billingFlag = billingFlag;
    }

    public Integer getCardBillingFlag() {
        return cardBillingFlag;
    }

    public void setCardBillingFlag(Integer cardBillingFlag) {
        this.cardBillingFlag = cardBillingFlag;
    }

    public Integer getQueueFlag() {
        return queueFlag;
    }

    public void setQueueFlag(Integer queueFlag) {
        this.queueFlag = queueFlag;
    }

    public Integer getProjectFlag() {
        return projectFlag;
    }

    public void setProjectFlag(Integer projectFlag) {
        this.projectFlag = projectFlag;
    }

    public Integer getProductFlag() {
        return productFlag;
    }

    public void setProductFlag(Integer productFlag) {
        this.productFlag = productFlag;
    }

    public Integer getDisplayMobile() {
        return displayMobile;
    }

    public void setDisplayMobile(Integer displayMobile) {
        this.displayMobile = displayMobile;
    }

    public Integer getAccountHistoryInfo() {
        return accountHistoryInfo;
    }

    public void setAccountHistoryInfo(Integer accountHistoryInfo) {
        this.accountHistoryInfo = accountHistoryInfo;
    }

    public Integer getConsumptionsHistoryInfo() {
        return consumptionsHistoryInfo;
    }

    public void setConsumptionsHistoryInfo(Integer consumptionsHistoryInfo) {
        this.consumptionsHistoryInfo = consumptionsHistoryInfo;
    }

    public Integer getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(Integer vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * Independent of projectSharePercent and productSharePercent; changing one of these share
     * values never changes the others.
     */
    public Integer getPerfAmong() {
        return perfAmong;
    }

    public void setPerfAmong(Integer perfAmong) {
        this.perfAmong = perfAmong;
    }

    public Integer getIsManageCustomersTakeOff() {
        return isManageCustomersTakeOff;
    }

    public void setIsManageCustomersTakeOff(Integer isManageCustomersTakeOff) {
        this.isManageCustomersTakeOff = isManageCustomersTakeOff;
    }

    /**
     * Hands back the raw String; any numeric conversion, and its failure on non-numeric text,
     * happens in the caller.
     */
    public String getReserveAdvanceHour() {
        return reserveAdvanceHour;
    }

    /**
     * Any String, including null, is stored with no trimming or checks.
     */
    public void setReserveAdvanceHour(String reserveAdvanceHour) {
        this.reserveAdvanceHour = reserveAdvanceHour;
    }

    public Integer getIsPlasticMemberArrange() {
        return isPlasticMemberArrange;
    }

    public void setIsPlasticMemberArrange(Integer isPlasticMemberArrange) {
        this.isPlasticMemberArrange = isPlasticMemberArrange;
    }

    public Integer getIsPlasticMemberTime() {
        return isPlasticMemberTime;
    }

    public void setIsPlasticMemberTime(Integer isPlasticMemberTime) {
        this.isPlasticMemberTime = isPlasticMemberTime;
    }

    public Integer getIsPlasticMember() {
        return isPlasticMember;
    }

    public void setIsPlasticMember(Integer isPlasticMember) {
        this.isPlasticMember = isPlasticMember;
    }

    public Integer getIsNeedAppointPerson() {
        return isNeedAppointPerson;
    }

    public void setIsNeedAppointPerson(Integer isNeedAppointPerson) {
        this.isNeedAppointPerson = isNeedAppointPerson;
    }

    public Integer getServerChooseForm() {
        return serverChooseForm;
    }

    public void setServerChooseForm(Integer serverChooseForm) {
        this.serverChooseForm = serverChooseForm;
    }

    public Integer getPutIsNeedHanCard() {
        return putIsNeedHanCard;
    }

    public void setPutIsNeedHanCard(Integer putIsNeedHanCard) {
        this.putIsNeedHanCard = putIsNeedHanCard;
    }

    public Integer getMobileIsHide() {
        return mobileIsHide;
    }

    public void setMobileIsHide(Integer mobileIsHide) {
        this.mobileIsHide = mobileIsHide;
    }

    public Integer getIsNeedRelatedFlowCard() {
        return isNeedRelatedFlowCard;
    }

    public void setIsNeedRelatedFlowCard(Integer isNeedRelatedFlowCard) {
        this.isNeedRelatedFlowCard = isNeedRelatedFlowCard;
    }

    /**
     * Returns the same array reference, so a caller adding or changing a code in place alters this
     * setting.
     */
    public String[] getBillDefaultLoadProject() {
        return billDefaultLoadProject;
    }

    public void setBillDefaultLoadProject(String[] billDefaultLoadProject) {
        this.billDefaultLoadProject = billDefaultLoadProject;
    }

    public Integer getIsShowHandCardName() {
        return isShowHandCardName;
    }

    public void setIsShowHandCardName(Integer isShowHandCardName) {
        this.isShowHandCardName = isShowHandCardName;
    }

    public Integer getIsAcceptMultiReserve() {
        return isAcceptMultiReserve;
    }

    public void setIsAcceptMultiReserve(Integer isAcceptMultiReserve) {
        this.isAcceptMultiReserve = isAcceptMultiReserve;
    }

    /**
     * Plain Integer month count with no range enforced; 0 or a negative number is stored as given.
     */
    public Integer getCourseValidMonth() {
        return courseValidMonth;
    }

    public void setCourseValidMonth(Integer courseValidMonth) {
        this.courseValidMonth = courseValidMonth;
    }

    public Integer getIsAllowBuyCourseAndPackage() {
        return isAllowBuyCourseAndPackage;
    }

    public void setIsAllowBuyCourseAndPackage(Integer isAllowBuyCourseAndPackage) {
        this.isAllowBuyCourseAndPackage = isAllowBuyCourseAndPackage;
    }

    public Integer getReserveDateLimitShift() {
        return reserveDateLimitShift;
    }

    public void setReserveDateLimitShift(Integer reserveDateLimitShift) {
        this.reserveDateLimitShift = reserveDateLimitShift;
    }

    public Integer getIsSearchExpireMember() {
        return isSearchExpireMember;
    }

    public void setIsSearchExpireMember(Integer isSearchExpireMember) {
        this.isSearchExpireMember = isSearchExpireMember;
    }

    public Integer getIsIncludeCardAmt() {
        return isIncludeCardAmt;
    }

    public void setIsIncludeCardAmt(Integer isIncludeCardAmt) {
        this.isIncludeCardAmt = isIncludeCardAmt;
    }

    /**
     * Returns the stored array without a copy, so its elements are shared with whoever set it.
     */
    public String[] getWaterBrands() {
        return waterBrands;
    }

    public void setWaterBrands(String[] waterBrands) {
        this.waterBrands = waterBrands;
    }

    public Integer getIsGetPoint() {
        return isGetPoint;
    }

    public void setIsGetPoint(Integer isGetPoint) {
        this.isGetPoint = isGetPoint;
    }

    public String getEvaluateType() {
        return evaluateType;
    }

    public void setEvaluateType(String evaluateType) {
        this.evaluateType = evaluateType;
    }

    public Integer getIsUsedResponseCustomer() {
        return isUsedResponseCustomer;
    }

    public void setIsUsedResponseCustomer(Integer isUsedResponseCustomer) {
        this.isUsedResponseCustomer = isUsedResponseCustomer;
    }

    public Integer getReserveLimitPrjTimes() {
        return reserveLimitPrjTimes;
    }

    public void setReserveLimitPrjTimes(Integer reserveLimitPrjTimes) {
        this.reserveLimitPrjTimes = reserveLimitPrjTimes;
    }

    public Integer getAdvanceReserveTimes() {
        return advanceReserveTimes;
    }

    public void setAdvanceReserveTimes(Integer advanceReserveTimes) {
        this.advanceReserveTimes = advanceReserveTimes;
    }

    public Integer getCancelReserveTimes() {
        return cancelReserveTimes;
    }

    public void setCancelReserveTimes(Integer cancelReserveTimes) {
        this.cancelReserveTimes = cancelReserveTimes;
    }

    public Integer getIsShowRMBSign() {
        return isShowRMBSign;
    }

    public void setIsShowRMBSign(Integer isShowRMBSign) {
        this.isShowRMBSign = isShowRMBSign;
    }

    public Integer getIsCanSearchMemBirth() {
        return isCanSearchMemBirth;
    }

    public void setIsCanSearchMemBirth(Integer isCanSearchMemBirth) {
        this.isCanSearchMemBirth = isCanSearchMemBirth;
    }

    public Integer getIsShowSellAndRecharge() {
        return isShowSellAndRecharge;
    }

    public void setIsShowSellAndRecharge(Integer isShowSellAndRecharge) {
        this.isShowSellAndRecharge = isShowSellAndRecharge;
    }

    /**
     * Returns the receive mode exactly as set; a value outside the listed modes is not rejected
     * here.
     */
    public Integer getOnReceiveMoneyMode() {
        return onReceiveMoneyMode;
    }

    public void setOnReceiveMoneyMode(Integer onReceiveMoneyMode) {
        this.onReceiveMoneyMode = onReceiveMoneyMode;
    }

    public Integer getIsAllowRefund() {
        return isAllowRefund;
    }

    public void setIsAllowRefund(Integer isAllowRefund) {
        this.isAllowRefund = isAllowRefund;
    }

    public Integer getIsCanSearchEmpAchieve() {
        return isCanSearchEmpAchieve;
    }

    public void setIsCanSearchEmpAchieve(Integer isCanSearchEmpAchieve) {
        this.isCanSearchEmpAchieve = isCanSearchEmpAchieve;
    }

    public Integer getIsCanSearchEmpNoBelong() {
        return isCanSearchEmpNoBelong;
    }

    public void setIsCanSearchEmpNoBelong(Integer isCanSearchEmpNoBelong) {
        this.isCanSearchEmpNoBelong = isCanSearchEmpNoBelong;
    }

    public Integer getIsCanCashCheckOut() {
        return isCanCashCheckOut;
    }

    public void setIsCanCashCheckOut(Integer isCanCashCheckOut) {
        this.isCanCashCheckOut = isCanCashCheckOut;
    }

    public Integer getIsCanSearchOtherCompEmp() {
        return isCanSearchOtherCompEmp;
    }

    public void setIsCanSearchOtherCompEmp(Integer isCanSearchOtherCompEmp) {
        this.isCanSearchOtherCompEmp = isCanSearchOtherCompEmp;
    }

    /**
     * Returns the stored code, null when never set; as with the flags above, unboxing that null
     * throws.
     */
    public Integer getBillIsAutoTime() {
        return billIsAutoTime;
    }

    public void setBillIsAutoTime(Integer billIsAutoTime) {
        this.billIsAutoTime = billIsAutoTime;
    }

    public Integer getIsCanSearchAllCompAmtRank() {
        return isCanSearchAllCompAmtRank;
    }

    public void setIsCanSearchAllCompAmtRank(Integer isCanSearchAllCompAmtRank) {
        this.isCanSearchAllCompAmtRank = isCanSearchAllCompAmtRank;
    }

    public Integer getIsCanClickFinishedService() {
        return isCanClickFinishedService;
    }

    public void setIsCanClickFinishedService(Integer isCanClickFinishedService) {
        this.isCanClickFinishedService = isCanClickFinishedService;
    }

    public Integer getIsPrintSettleBill() {
        return isPrintSettleBill;
    }

    public void setIsPrintSettleBill(Integer isPrintSettleBill) {
        this.isPrintSettleBill = isPrintSettleBill;
    }

    public Integer getIsCanOutClock() {
        return isCanOutClock;
    }

    public void setIsCanOutClock(Integer isCanOutClock) {
        this.isCanOutClock = isCanOutClock;
    }

    public Integer getStaffAppBillingMode() {
        return staffAppBillingMode;
    }

    public void setStaffAppBillingMode(Integer staffAppBillingMode) {
        this.staffAppBillingMode = staffAppBillingMode;
    }

    public Integer getIsAutoCreateEcard() {
        return isAutoCreateEcard;
    }

    public void setIsAutoCreateEcard(Integer isAutoCreateEcard) {
        this.isAutoCreateEcard = isAutoCreateEcard;
    }

    public Integer getSearchMobileMoreFour() {
        return searchMobileMoreFour;
    }

    public void setSearchMobileMoreFour(Integer searchMobileMoreFour) {
        this.searchMobileMoreFour = searchMobileMoreFour;
    }

    public Integer getMemberMostShowQty() {
        return memberMostShowQty;
    }

    public void setMemberMostShowQty(Integer memberMostShowQty) {
        this.memberMostShowQty = memberMostShowQty;
    }

    public Integer getWdPayIsInputVerifyCode() {
        return wdPayIsInputVerifyCode;
    }

    public void setWdPayIsInputVerifyCode(Integer wdPayIsInputVerifyCode) {
        this.wdPayIsInputVerifyCode = wdPayIsInputVerifyCode;
    }

    public Integer getIsCanUseHandleCard() {
        return isCanUseHandleCard;
    }

    public void setIsCanUseHandleCard(Integer isCanUseHandleCard) {
        this.isCanUseHandleCard = isCanUseHandleCard;
    }

    /**
     * Returns the stored BigDecimal itself; since BigDecimal is immutable, sharing the reference
     * cannot change the stored amount, though setFreePostage can swap in another one.
     */
    public BigDecimal getFreePostage() {
        return freePostage;
    }

    /**
     * Keeps the given amount at its own scale and sign; no rounding or minimum is applied here.
     */
    public void setFreePostage(BigDecimal freePostage) {
        this.freePostage = freePostage;
    }

    /**
     * One-line form of the same plain read and write used elsewhere in the class.
     */
    public Integer getIsSignature() { return isSignature; }

    public void setIsSignature(Integer isSignature) { this.isSignature = isSignature; }

    public Integer getIsStaffPerformanceSummary() { return isStaffPerformanceSummary; }

    public void setIsStaffPerformanceSummary(Integer isStaffPerformanceSummary) { this.isStaffPerformanceSummary = isStaffPerformanceSummary; }

    public Integer getIsStaffPerformanceTrend() {
        return isStaffPerformanceTrend;
    }

    public void setIsStaffPerformanceTrend(Integer isStaffPerformanceTrend) {
        this.isStaffPerformanceTrend = isStaffPerformanceTrend;
    }

    /**
     * Returns 0 on a fresh instance because of the field initializer, not null as most getters
     * here do.
     */
    public Integer getIsStaffPerformance() {
        return isStaffPerformance;
    }

    /**
     * Overwrites the initial 0, and passing null leaves the field null, so code that reads it
     * after that call must handle null.
     */
    public void setIsStaffPerformance(Integer isStaffPerformance) {
        this.isStaffPerformance = isStaffPerformance;
    }

    public Integer getIsStaffProjectAnalyse() {
        return isStaffProjectAnalyse;
    }

    /**
     * Can replace the initial 1 with any Integer, including null.
     */
    public void setIsStaffProjectAnalyse(Integer isStaffProjectAnalyse) {
        this.isStaffProjectAnalyse = isStaffProjectAnalyse;
    }
    public Integer getIsReserveLengthControl() {
        return isReserveLengthControl;
    }

    public void setIsReserveLengthControl(Integer isReserveLengthControl) {
        this.isReserveLengthControl = isReserveLengthControl;
    }

    public Integer getIsEffectiveAccountDate() {
        return isEffectiveAccountDate;
    }

    /**
     * The parameter is named effectiveAccountDate, so the plain assignment reaches the field
     * without this; renaming the parameter to isEffectiveAccountDate would make the line assign
     * the parameter to itself and leave the field unchanged.
     */
    public void setIsEffectiveAccountDate(Integer effectiveAccountDate) {
        isEffectiveAccountDate = effectiveAccountDate;
    }

    public Integer getIsPayVoice() {
        return isPayVoice;
    }

    /**
     * Works without this only because the parameter name payVoice differs from the field name
     * isPayVoice; if the names matched, the field would never be set.
     */
    public void setIsPayVoice(Integer payVoice) {
        isPayVoice = payVoice;
    }
}
