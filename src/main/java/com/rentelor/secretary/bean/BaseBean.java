package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * Common parent of the beans that travel in Intents and Bundles and are stored locally.
 */
public class BaseBean implements Serializable {
}
