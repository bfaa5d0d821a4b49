package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * Performance (业绩) settings of a rights definition (CosmetologyBaseRights.performance). The app reads
 * no field of it. Serializable because CosmetologyBaseRights is.
 */
public class CosmetologyPerformance implements Serializable {
}
