package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * One tag of a member in the customer visit list.
 */
public class CustomerTag implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
