package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * Root of the rights definitions (CosmetologyBaseRights and its subclasses); holds the rights name.
 */
public class CosmetologyRights implements Serializable {
    /**
     * 权益名称
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
