package com.rentelor.secretary.bean;

/**
 * 门店位置（Shop.loc）。No caller reads a field of it.
 */
public class Location {
}
