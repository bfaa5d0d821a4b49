/*
 * Groups a package's entries into two lists: single entries wrapping CosmetologyPackagesLink and
 * multiple entries wrapping CosmetologyPackagesSelectiveLink. It also holds a total accounting
 * amount. The class computes nothing: totalAccounting is stored as given, not summed from the
 * lists, and either list may be null.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CosmetologyPackagesBase implements Serializable {

    private List<CosmetologyPackagesItem<CosmetologyPackagesLink>> single;

    private List<CosmetologyPackagesItem<CosmetologyPackagesSelectiveLink>> multiple;

    private BigDecimal totalAccounting;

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

    public BigDecimal getTotalAccounting() {
        return totalAccounting;
    }

    public void setTotalAccounting(BigDecimal totalAccounting) {
        this.totalAccounting = totalAccounting;
    }
}
