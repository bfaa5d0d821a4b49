package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * Standard expiry of a rights definition or bookable project: valid for value units of unitText
 * after purchase or first use (activationType). Serializable because CosmetologyBaseRights is.
 */
public class CosmetologyStandardExpire implements Serializable {
    /**
     * 生效方式 0购买后 1首次消费后
     */
    private Integer activationType;

    /**
     * 有效期数值
     */
    private Integer value;

    /**
     * 有效期单位，2 为月
     */
    private Integer unit;

    /**
     * 有效期单位名称
     */
    private String unitText;

    public Integer getActivationType() {
        return activationType;
    }

    public void setActivationType(Integer activationType) {
        this.activationType = activationType;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public String getUnitText() {
        return unitText;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }
}
