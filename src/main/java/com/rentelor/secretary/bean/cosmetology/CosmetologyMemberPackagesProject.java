/*
 * Package configuration rights record that holds two item lists: single items linked through
 * CosmetologyPackagesLink and multiple items linked through CosmetologyPackagesSelectiveLink. It
 * implements Serializable. It has no initializer, so rightsType stays as the superclass leaves it.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.util.List;

/**
 * 套餐配置
 */
public class CosmetologyMemberPackagesProject extends CosmetologyMemberBaseRights implements Serializable {

    private List<CosmetologyPackagesItem<CosmetologyPackagesLink>> single;
    /**
     * Multiple items use the selective link type, which separates them from the fixed single
     * links.
     */
    private List<CosmetologyPackagesItem<CosmetologyPackagesSelectiveLink>> multiple;

    public List<CosmetologyPackagesItem<CosmetologyPackagesLink>> getSingle() {
        return single;
    }

    public void setSingle(List<CosmetologyPackagesItem<CosmetologyPackagesLink>> single) {
        this.single = single;
    }

    public List<CosmetologyPackagesItem<CosmetologyPackagesSelectiveLink>> getMultiple() {
        return multiple;
    }

    public void setMultiple(List<CosmetologyPackagesItem<CosmetologyPackagesSelectiveLink>> multiple) {
        this.multiple = multiple;
    }
}
