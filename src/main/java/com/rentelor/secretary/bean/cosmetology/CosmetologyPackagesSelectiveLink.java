/*
 * Holds a list of selectable links and a selective count, and reports from those two values
 * whether the group counts as fully chosen.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.util.List;

public class CosmetologyPackagesSelectiveLink implements Serializable {

    private List<CosmetologyPackagesLinkSelective> infos;

    private Integer selectiveCount;

    public List<CosmetologyPackagesLinkSelective> getInfos() {
        return infos;
    }

    public void setInfos(List<CosmetologyPackagesLinkSelective> infos) {
        this.infos = infos;
    }

    public Integer getSelectiveCount() {
        return selectiveCount;
    }

    public void setSelectiveCount(Integer selectiveCount) {
        this.selectiveCount = selectiveCount;
    }

    /**
     * Returns 0 when selectiveCount equals the size of infos, and 1 otherwise. For example, 3 with
     * three entries gives 0, and 2 with three entries gives 1. The comparison unboxes the Integer,
     * so a null selectiveCount or a null infos throws NullPointerException.
     */
    public Integer getSelective() {
        return selectiveCount == infos.size() ? 0 : 1;
    }
}
