/*
 * Wraps a single CosmetologyBaseRights reference, so any subtype can travel as one serializable
 * object.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

public class CosmetologyPayRights implements Serializable {

    private CosmetologyBaseRights rights;

    public CosmetologyBaseRights getRights() {
        return rights;
    }

    public void setRights(CosmetologyBaseRights rights) {
        this.rights = rights;
    }
}
