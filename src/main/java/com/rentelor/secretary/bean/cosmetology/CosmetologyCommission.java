package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * Commission settings of a rights definition (CosmetologyBaseRights.commission). The app reads no field
 * of it. Serializable because CosmetologyBaseRights is.
 */
public class CosmetologyCommission implements Serializable {
}
