package com.rentelor.secretary.bean;

/**
 * One electronic member card as returned by the card list lookup.
 */
public class Card {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
