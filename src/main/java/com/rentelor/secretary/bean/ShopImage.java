package com.rentelor.secretary.bean;

/**
 * 门店图片（Shop.images 与 Shop.authImage 的元素）。No caller reads a field of it.
 */
public class ShopImage {
}
