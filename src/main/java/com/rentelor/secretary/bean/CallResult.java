package com.rentelor.secretary.bean;

/**
 * Outcome of starting an outgoing call: whether it started and, if not, why.
 */
public class CallResult {
    private boolean success;
    private String reason; // 失败原因

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
