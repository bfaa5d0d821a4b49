package com.rentelor.secretary.enums;

/**
 * Kinds of member rights. The rights beans (CosmetologyMember{Item,Packages,Product,Qua,Voucher})
 * pass getIndex() to setRightsType and getDescription() to setRightsTypeText. Index 1 is the stored
 * value kind (资金, see CosmetologyCustomerServiceInfo.rightsType: 1资金 2次卡 3套餐); no caller
 * needs a constant for it.
 */
public enum RightsTypeEnum {

    ITEM(2, "次卡"),
    PACKAGES(3, "套餐"),
    QUA(4, "资格"),
    VOUCHER(5, "卡券"),
    PRODUCT(6, "产品");

    private final Integer index;

    private final String description;

    RightsTypeEnum(Integer index, String description) {
        this.index = index;
        this.description = description;
    }

    public Integer getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }
}
