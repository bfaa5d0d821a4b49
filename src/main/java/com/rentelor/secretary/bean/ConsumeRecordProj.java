/*
 * Holds one project's name and price; price is text, so sums need parsing first and no number
 * format is enforced here.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * One project of a consume record.
 */
public class ConsumeRecordProj implements Serializable {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
