package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * A short member reference, such as the recommender in CosmetologyShopStaff. The app reads no field
 * of it. Serializable because CosmetologyShopStaff is.
 */
public class CosmetologySimpleMember implements Serializable {
}
