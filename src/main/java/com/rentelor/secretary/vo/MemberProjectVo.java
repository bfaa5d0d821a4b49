package com.rentelor.secretary.vo;

import java.io.Serializable;

/**
 * A member-card project line of a bill (CosmetologyConsumeBill.memberProjects). Only the name is shown. Serializable
 * because the bill is passed as an Intent extra.
 */
public class MemberProjectVo implements Serializable {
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
