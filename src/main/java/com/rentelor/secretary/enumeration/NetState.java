package com.rentelor.secretary.enumeration;

/**
 * The kind of network the device is on; INVALID when there is none.
 */
public enum NetState {
    NETWORKTYPE_INVALID,
    NETWORKTYPE_WIFI,
    NETWORKTYPE_MOBILE
}
