package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * One matched project, product or rights entry of CosmetologyMatchRights and
 * CosmetologyMatchProjectRights. The app reads no field of it. Serializable because those holders are.
 */
public class CosmetologyMatchValue implements Serializable {
}
