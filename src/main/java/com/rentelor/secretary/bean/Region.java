package com.rentelor.secretary.bean;

/**
 * 门店所在地区（Shop.region）。No caller reads a field of it.
 */
public class Region {
}
