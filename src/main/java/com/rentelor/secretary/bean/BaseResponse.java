package com.rentelor.secretary.bean;

/**
 * The envelope of every server answer: {"code":200,"msg":"","result":...}. A code other than 200
 * is an error, described by msg.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
