package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * One project or product linked into a package line. Serializable because the package items holding
 * it are.
 */
public class CosmetologyPackagesLink implements Serializable {
    /**
     * 项目/产品名称
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
