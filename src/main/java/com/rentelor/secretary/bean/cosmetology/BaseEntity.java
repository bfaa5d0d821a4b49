package com.rentelor.secretary.bean.cosmetology;

/**
 * Parent of cosmetology records stored as entities (CosmetologyMemberStoreGift). The app reads no
 * field of it, so it declares none.
 */
public class BaseEntity {
}
