/*
 * Adds nothing to CosmetologyMatchProjectRights except Serializable, giving qua rights their own
 * type.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

public class CosmetologyQuaRights extends CosmetologyMatchProjectRights implements Serializable {
}
