package com.rentelor.secretary.callback;

/**
 * Receives a parsed server answer: success with the result when the code is 200, failed otherwise.
 */
public interface HttpCallBack<T> {

    void success(String tag, T result);

    void failed(String tag, int code, String msg);
}
