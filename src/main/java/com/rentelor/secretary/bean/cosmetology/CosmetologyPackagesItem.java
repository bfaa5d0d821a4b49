/*
 * Wraps one package entry of type T with its unit accounting value, its count, its remaining
 * count, a deprecated per-unit amount and a serial number. CosmetologyPackagesBase uses this one
 * class for both single and selectable links through the type parameter. Every accessor is plain.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.math.BigDecimal;

public class CosmetologyPackagesItem<T> implements Serializable {

    private T item;

    private BigDecimal unitAccounting;

    private BigDecimal count; //购买次数

    /**
     * remainingCount is not derived from count here. Code that consumes the entry must lower it
     * itself.
     */
    private BigDecimal remainingCount;

    /**
     * The field is still read and written through its accessors; the annotation only warns callers
     * at compile time.
     */
    @Deprecated
    private BigDecimal unitAccountAmount; //单个项目金额

    //不入库字段
    private String serialNum;

	public T getItem() {
		return item;
	}

	public void setItem(T item) {
		this.item = item;
	}

	public BigDecimal getUnitAccounting() {
        return unitAccounting;
    }

    public void setUnitAccounting(BigDecimal unitAccounting) {
        this.unitAccounting = unitAccounting;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public BigDecimal getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(BigDecimal remainingCount) {
        this.remainingCount = remainingCount;
    }

    public BigDecimal getUnitAccountAmount() {
        return unitAccountAmount;
    }

    public void setUnitAccountAmount(BigDecimal unitAccountAmount) {
        this.unitAccountAmount = unitAccountAmount;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

}
