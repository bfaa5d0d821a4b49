/*
 * Describes package rights on top of CosmetologyBaseRights: one CosmetologyPackagesBase for
 * projects, one for products, a summary amount and a total accounting value. Both amounts are
 * stored as given. Nothing here adds them up from the two package groups, whose own
 * totalAccounting fields are separate.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.math.BigDecimal;

public class CosmetologyPackagesRights extends CosmetologyBaseRights implements Serializable {

    private CosmetologyPackagesBase project;

    private CosmetologyPackagesBase product;

    private BigDecimal summaryAmount;

    private BigDecimal totalAccounting;

    public BigDecimal getSummaryAmount() {
        return summaryAmount;
    }

    public void setSummaryAmount(BigDecimal summaryAmount) {
        this.summaryAmount = summaryAmount;
    }

    public CosmetologyPackagesBase getProject() {
        return project;
    }

    public void setProject(CosmetologyPackagesBase project) {
        this.project = project;
    }

    public CosmetologyPackagesBase getProduct() {
        return product;
    }

    public void setProduct(CosmetologyPackagesBase product) {
        this.product = product;
    }

    public BigDecimal getTotalAccounting() {
        return totalAccounting;
    }

    public void setTotalAccounting(BigDecimal totalAccounting) {
        this.totalAccounting = totalAccounting;
    }
}
