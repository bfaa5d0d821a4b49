package com.rentelor.secretary.bean;

/**
 * One picture of a communication record.
 */
public class CommunicateRecordImage {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
