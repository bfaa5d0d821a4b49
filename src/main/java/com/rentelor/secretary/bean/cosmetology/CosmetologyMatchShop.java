package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * One shop a rights definition is limited to or excluded from (CosmetologyBaseRights.matchShops). The
 * app reads no field of it. Serializable because CosmetologyBaseRights is.
 */
public class CosmetologyMatchShop implements Serializable {
}
