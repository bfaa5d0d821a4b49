package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * Parent of cosmetology records identified on the server (CosmetologyMemberPackagesDetail). The app
 * reads no field of it, so it declares none. Serializable because the package rights holding those
 * details travel inside Serializable beans.
 */
public class BaseIdentity implements Serializable {
}
