package com.rentelor.secretary.bean.cosmetology;

/**
 * One shop a member's store gift can be used in (CosmetologyMemberStoreGift.matchShopList). The app
 * reads no field of it.
 */
public class CosmetologyMemberRightsMatchShop {
}
