/*
 * Holds the date exactly as the received string; nothing here parses it or checks its format.
 */
package com.rentelor.secretary.bean;

/**
 * The server's current date.
 */
public class DateTimeDto {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
