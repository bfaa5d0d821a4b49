package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * The project a count rights definition applies to (CosmetologyItemRights.project). The app reads no
 * field of it. Serializable because CosmetologyItemRights is.
 */
public class CosmetologyMatchProject implements Serializable {
}
