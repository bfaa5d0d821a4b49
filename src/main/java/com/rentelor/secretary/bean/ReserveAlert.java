/*
 * Holds one reservation reminder that ReserveAlertDao stores in and loads from SQLite. It keeps a
 * local database key, a reservation id, a mobile number, the reservation date and a needCall flag.
 */
package com.rentelor.secretary.bean;

import java.util.Date;

public class ReserveAlert extends BaseBean {

    /**
     * Null for an alert that has not been inserted yet. After insertion,
     * ReserveAlertDao.updateKeyAfterInsert fills it with the new row id.
     */
    private Long localId;
    private String reserveId;
    private String mobile;
    private Date reserveDate;
    /**
     * Primitive, so it is never null. An alert built with the no-argument constructor has needCall
     * false.
     */
    private boolean needCall = false;

    /**
     * Used by ReserveAlertDao.readEntity with the arguments in table column order, so the
     * parameter order must match the DAO.
     */
    public ReserveAlert(Long localId, String reserveId, String mobile, Date reserveDate, boolean needCall) {
        this.localId = localId;
        this.reserveId = reserveId;
        this.mobile = mobile;
        this.reserveDate = reserveDate;
        this.needCall = needCall;
    }

    /**
     * Leaves every object field null and needCall false, ready to be filled by setters or by the
     * DAO's in-place readEntity.
     */
    public ReserveAlert() {
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getReserveId() {
        return reserveId;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    /**
     * Returns the same flag as getNeedCall below. The DAO reads it through getNeedCall.
     */
    public boolean isNeedCall() {
        return needCall;
    }

    public Date getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(Date reserveDate) {
        this.reserveDate = reserveDate;
    }

    public void setNeedCall(boolean needCall) {
        this.needCall = needCall;
    }

    public boolean getNeedCall() {
        return this.needCall;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
