/*
 * Holds two authorization strings, a bearer token and a plain token, with no checks on either
 * value.
 */
package com.rentelor.secretary.bean.mcp;

public class Authorization {
    private String bearerToken;
    private String token;

    public String getBearerToken() {
        return bearerToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
