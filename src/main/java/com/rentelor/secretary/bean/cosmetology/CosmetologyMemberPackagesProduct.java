package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * A product package held by a member (CosmetologyMemberCombo.packagesProducts). The app reads no field
 * of it. Serializable because CosmetologyMemberCombo is.
 */
public class CosmetologyMemberPackagesProduct implements Serializable {
}
