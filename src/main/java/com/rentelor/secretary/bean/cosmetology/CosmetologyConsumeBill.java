/*
 * Holds one consumption bill: its numbers, the reservation it came from, the customer's basic
 * details, the shop, member and trial projects and the products sold, plus a set of money amounts.
 * The amounts come in layers: bill-wide figures, then the same kinds split into project and
 * product parts. Every amount is set from outside, and no method here adds items up or checks that
 * the parts match the totals. Each accessor reads or writes its field directly.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.vo.MemberProjectVo;
import com.rentelor.secretary.vo.ProductVo;
import com.rentelor.secretary.vo.ProjectVo;
import com.rentelor.secretary.vo.RoomVo;
import com.rentelor.secretary.vo.TrialProjectVo;

import java.math.BigDecimal;
import java.util.List;

public class CosmetologyConsumeBill extends CosmetologyBaseBill {

    /**
     * 流水单号
     */
    private String no;

    /**
     * Identifier paired with compName below. Both are plain strings copied onto the bill and are
     * not checked against each other.
     */
    private String compId;

    private String compName;

    /**
     * 预约ID
     */
    private String reserveId;

    /**
     * 预约单号
     */
    private String reserveNo;

    /**
     * Kept as a boxed Integer, so a bill with no value here returns null; this class does not
     * define which numbers are allowed.
     */
    private Integer vipStatus;

    /**
     * 基础信息
     */
    private String name;
    private String mobile;
    /**
     * Boxed Integer like vipStatus: it is null when not set, and its codes are not defined in this
     * class.
     */
    private Integer gender;
    private CosmetologyBase channel;
    private Integer personType;
    /**
     * Room taken as a RoomVo view object. The bill keeps the object reference it is given.
     */
    private RoomVo room;

    /**
     * 项目
     */
    private List<CosmetologyConsumeBillItem<ProjectVo, CosmetologyServiceStaff>> shopProjects;
    /**
     * Each item type pairs a view object with the staff type credited for it: the three project
     * lists use CosmetologyServiceStaff, while shopProducts below uses CosmetologySaleStaff.
     */
    private List<CosmetologyConsumeBillItem<MemberProjectVo, CosmetologyServiceStaff>> memberProjects;
    /**
     * Trial projects get their own list, so code that sums all projects has to read shopProjects,
     * memberProjects and trialProjects together.
     */
    private List<CosmetologyConsumeBillItem<TrialProjectVo, CosmetologyServiceStaff>> trialProjects;

    /**
     * 产品
     */
    private List<CosmetologyConsumeBillItem<ProductVo, CosmetologySaleStaff>> shopProducts;

    /**
     * Bill total with no comment of its own. Like every amount here it is a BigDecimal that starts
     * as null, so sums need a null check or a default of BigDecimal.ZERO before add is called.
     */
    private BigDecimal totalAmount;

    // 总收款
    private BigDecimal cashAmount;

    // 总欠款
    private BigDecimal debtAmount;

    //应收款
    private BigDecimal accountAmount;

    // 权益共享信息
    private CosmetologyMemberCombo memberRights;

    // 权益金额
    private BigDecimal rightsAmount;

    // 赠送金额
    private BigDecimal freeAmount;

    // 经营核算金额
    private BigDecimal businessAmount;

    // 经营核销金额
    private BigDecimal businessInAmount;

    //项目总收款
    private BigDecimal projectCashAmount;

    // 项目总欠款
    private BigDecimal projectDebtAmount;

    // 项目权益金额
    private BigDecimal projectRightsAmount;

    // 项目赠送金额
    private BigDecimal projectFreeAmount;

    // 项目免疗
    private BigDecimal projectAmount;

    // 项目脚币
    private BigDecimal pointAmount;


    //产品总收款
    private BigDecimal productCashAmount;

    // 产品总欠款
    private BigDecimal productDebtAmount;

    // 产品权益金额
    private BigDecimal productRightsAmount;

    // 产品赠送金额
    private BigDecimal productFreeAmount;

    // 产品免费
    private BigDecimal productAmount;

    public BigDecimal getBusinessInAmount() {
        return businessInAmount;
    }

    public void setBusinessInAmount(BigDecimal businessInAmount) {
        this.businessInAmount = businessInAmount;
    }

    /**
     * projectAmount and productAmount are separate from projectFreeAmount and productFreeAmount,
     * and nothing here relates the two pairs.
     */
    public BigDecimal getProjectAmount() {
        return projectAmount;
    }

    public void setProjectAmount(BigDecimal projectAmount) {
        this.projectAmount = projectAmount;
    }

    /**
     * pointAmount is listed with the project amounts but has no product counterpart on this bill.
     */
    public BigDecimal getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(BigDecimal pointAmount) {
        this.pointAmount = pointAmount;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    /**
     * Bill number, distinct from reserveNo, which is the number of the reservation the bill came
     * from.
     */
    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getReserveId() {
        return reserveId;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public String getReserveNo() {
        return reserveNo;
    }

    public void setReserveNo(String reserveNo) {
        this.reserveNo = reserveNo;
    }

    public Integer getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(Integer vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public CosmetologyBase getChannel() {
        return channel;
    }

    public void setChannel(CosmetologyBase channel) {
        this.channel = channel;
    }

    public Integer getPersonType() {
        return personType;
    }

    public void setPersonType(Integer personType) {
        this.personType = personType;
    }

    public RoomVo getRoom() {
        return room;
    }

    public void setRoom(RoomVo room) {
        this.room = room;
    }

    /**
     * Getters return the stored list itself, so callers that add items change the bill directly.
     * An unset list comes back as null, not empty.
     */
    public List<CosmetologyConsumeBillItem<ProjectVo, CosmetologyServiceStaff>> getShopProjects() {
        return shopProjects;
    }

    public void setShopProjects(List<CosmetologyConsumeBillItem<ProjectVo, CosmetologyServiceStaff>> shopProjects) {
        this.shopProjects = shopProjects;
    }

    public List<CosmetologyConsumeBillItem<MemberProjectVo, CosmetologyServiceStaff>> getMemberProjects() {
        return memberProjects;
    }

    public void setMemberProjects(List<CosmetologyConsumeBillItem<MemberProjectVo, CosmetologyServiceStaff>> memberProjects) {
        this.memberProjects = memberProjects;
    }

    public List<CosmetologyConsumeBillItem<TrialProjectVo, CosmetologyServiceStaff>> getTrialProjects() {
        return trialProjects;
    }

    public void setTrialProjects(List<CosmetologyConsumeBillItem<TrialProjectVo, CosmetologyServiceStaff>> trialProjects) {
        this.trialProjects = trialProjects;
    }

    public List<CosmetologyConsumeBillItem<ProductVo, CosmetologySaleStaff>> getShopProducts() {
        return shopProducts;
    }

    public void setShopProducts(List<CosmetologyConsumeBillItem<ProductVo, CosmetologySaleStaff>> shopProducts) {
        this.shopProducts = shopProducts;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * cashAmount and debtAmount are whole-bill figures. Their project and product versions are
     * separate fields, and nothing checks that projectCashAmount plus productCashAmount equals
     * this value.
     */
    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    public BigDecimal getDebtAmount() {
        return debtAmount;
    }

    public void setDebtAmount(BigDecimal debtAmount) {
        this.debtAmount = debtAmount;
    }

    /**
     * Receivable amount, stored independently of totalAmount, cashAmount and debtAmount; any
     * relation between them is kept by whoever fills the bill.
     */
    public BigDecimal getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(BigDecimal accountAmount) {
        this.accountAmount = accountAmount;
    }

    /**
     * Rights amount for the bill. memberRights holds the shared rights details themselves, and the
     * two are set separately.
     */
    public BigDecimal getRightsAmount() {
        return rightsAmount;
    }

    public void setRightsAmount(BigDecimal rightsAmount) {
        this.rightsAmount = rightsAmount;
    }

    public BigDecimal getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(BigDecimal freeAmount) {
        this.freeAmount = freeAmount;
    }

    public BigDecimal getBusinessAmount() {
        return businessAmount;
    }

    public void setBusinessAmount(BigDecimal businessAmount) {
        this.businessAmount = businessAmount;
    }

    /**
     * Project-level split of the bill amounts: the cash, debt, free and rights amounts each mirror
     * a bill-wide field and a product-level field.
     */
    public BigDecimal getProjectCashAmount() {
        return projectCashAmount;
    }

    public void setProjectCashAmount(BigDecimal projectCashAmount) {
        this.projectCashAmount = projectCashAmount;
    }

    public BigDecimal getProjectDebtAmount() {
        return projectDebtAmount;
    }

    public void setProjectDebtAmount(BigDecimal projectDebtAmount) {
        this.projectDebtAmount = projectDebtAmount;
    }

    public BigDecimal getProjectFreeAmount() {
        return projectFreeAmount;
    }

    public void setProjectFreeAmount(BigDecimal projectFreeAmount) {
        this.projectFreeAmount = projectFreeAmount;
    }

    public BigDecimal getProjectRightsAmount() {
        return projectRightsAmount;
    }

    public void setProjectRightsAmount(BigDecimal projectRightsAmount) {
        this.projectRightsAmount = projectRightsAmount;
    }

    public BigDecimal getProductCashAmount() {
        return productCashAmount;
    }

    public void setProductCashAmount(BigDecimal productCashAmount) {
        this.productCashAmount = productCashAmount;
    }

    public BigDecimal getProductDebtAmount() {
        return productDebtAmount;
    }

    public void setProductDebtAmount(BigDecimal productDebtAmount) {
        this.productDebtAmount = productDebtAmount;
    }

    public BigDecimal getProductFreeAmount() {
        return productFreeAmount;
    }

    public void setProductFreeAmount(BigDecimal productFreeAmount) {
        this.productFreeAmount = productFreeAmount;
    }

    public BigDecimal getProductRightsAmount() {
        return productRightsAmount;
    }

    public void setProductRightsAmount(BigDecimal productRightsAmount) {
        this.productRightsAmount = productRightsAmount;
    }

    /**
     * Shared rights information stored as a CosmetologyMemberCombo. The setter keeps the reference
     * given, so later changes to that object appear here.
     */
    public CosmetologyMemberCombo getMemberRights() {
        return memberRights;
    }

    public void setMemberRights(CosmetologyMemberCombo memberRights) {
        this.memberRights = memberRights;
    }
}
