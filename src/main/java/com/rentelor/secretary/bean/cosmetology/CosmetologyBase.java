package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * A small reference object of a bill, such as its customer channel (CosmetologyConsumeBill.channel).
 * The app reads no field of it. Serializable because the bill is passed as an Intent extra.
 */
public class CosmetologyBase implements Serializable {
}
