package com.rentelor.secretary.constant;

/**
 * Address formats: a call recording stored under a Qiniu key is played from VOICE_URL + key.
 */
public class UrlFormat {

    public static final String VOICE_URL = "https://voice.service.example/";
}
