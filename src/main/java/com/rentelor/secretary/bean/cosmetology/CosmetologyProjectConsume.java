/*
 * Records one deduction on top of ProductVo: the count before, the count after, the amount
 * deducted, the same three figures for standard and given parts, and a deducted money amount. The
 * class only stores these values. It never computes after from before and consume, and it never
 * ties the standard and given figures to the overall ones, so the code that fills it must keep
 * them consistent.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.vo.ProductVo;

import java.math.BigDecimal;

public class CosmetologyProjectConsume extends ProductVo {

    /**
     * The constructor does nothing of its own. type stays 0, which is not one of the values named
     * in the type comment, until setType is called.
     */
    public CosmetologyProjectConsume() {
    }

    /**
     * 1 - 扣除前 2 -扣除后
     */
    private int type;

    /**
     * 扣除前数量
     */
    private BigDecimal beforeCount;

    /**
     * 扣除后数量
     */
    private BigDecimal afterCount;

    /**
     * 扣除
     */
    private BigDecimal consumeCount;

    /**
     * 扣除前 标准
     */
    private BigDecimal beforeStandardCount;

    /**
     * 扣除后 标准
     */
    private BigDecimal afterStandardCount;

    /**
     * 扣除标准数量
     */
    private BigDecimal consumeStandardCount;

    /**
     * 扣除前 赠送
     */
    private BigDecimal beforeGivenCount;

    /**
     * 扣除后 赠送
     */
    private BigDecimal afterGivenCount;

    /**
     * 扣除赠送数量
     */
    private BigDecimal consumeGivenCount;

    /**
     * 扣除 金额
     */
    private BigDecimal consumeAmount;

    /**
     * type is a primitive int and can never be null. The BigDecimal fields, by contrast, stay null
     * until they are set.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * No setter recalculates related counts. For example, a before count of 10 and a consume count
     * of 3 need an after count of 7 set explicitly.
     */
    public BigDecimal getBeforeCount() {
        return beforeCount;
    }

    public void setBeforeCount(BigDecimal beforeCount) {
        this.beforeCount = beforeCount;
    }

    public BigDecimal getAfterCount() {
        return afterCount;
    }

    public void setAfterCount(BigDecimal afterCount) {
        this.afterCount = afterCount;
    }

    public BigDecimal getConsumeCount() {
        return consumeCount;
    }

    public void setConsumeCount(BigDecimal consumeCount) {
        this.consumeCount = consumeCount;
    }

    public BigDecimal getBeforeStandardCount() {
        return beforeStandardCount;
    }

    public void setBeforeStandardCount(BigDecimal beforeStandardCount) {
        this.beforeStandardCount = beforeStandardCount;
    }

    public BigDecimal getAfterStandardCount() {
        return afterStandardCount;
    }

    public void setAfterStandardCount(BigDecimal afterStandardCount) {
        this.afterStandardCount = afterStandardCount;
    }

    public BigDecimal getConsumeStandardCount() {
        return consumeStandardCount;
    }

    public void setConsumeStandardCount(BigDecimal consumeStandardCount) {
        this.consumeStandardCount = consumeStandardCount;
    }

    /**
     * The given-count trio follows the same pattern as the standard-count trio, and nothing here
     * keeps either trio in step.
     */
    public BigDecimal getBeforeGivenCount() {
        return beforeGivenCount;
    }

    public void setBeforeGivenCount(BigDecimal beforeGivenCount) {
        this.beforeGivenCount = beforeGivenCount;
    }

    public BigDecimal getAfterGivenCount() {
        return afterGivenCount;
    }

    public void setAfterGivenCount(BigDecimal afterGivenCount) {
        this.afterGivenCount = afterGivenCount;
    }

    public BigDecimal getConsumeGivenCount() {
        return consumeGivenCount;
    }

    public void setConsumeGivenCount(BigDecimal consumeGivenCount) {
        this.consumeGivenCount = consumeGivenCount;
    }

    /**
     * consumeAmount is independent of the counts; no unit price is applied to them here.
     */
    public BigDecimal getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(BigDecimal consumeAmount) {
        this.consumeAmount = consumeAmount;
    }
}
