package com.rentelor.secretary.vo;

import java.io.Serializable;

/**
 * A shop project line of a bill (CosmetologyConsumeBill.shopProjects). Only the name is shown. Serializable
 * because the bill is passed as an Intent extra.
 */
public class ProjectVo implements Serializable {
    /**
     * 名称
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
