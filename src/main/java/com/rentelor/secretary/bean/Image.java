package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * A picture attached to a call record.
 */
public class Image implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
