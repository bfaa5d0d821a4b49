/*
 * Data holder for a bookable job position: an id, a display name, and the chain, company and shop
 * ids it belongs to. Getters and setters pass values through unchanged.
 */
package com.rentelor.secretary.bean;

/**
 * 可预约的岗位（getJobList, ReserveConsoleResult.jobs）。
 */
public class ReserveJob {
    /**
     * The value that a reservation made for this job carries as Reserve.reserveJobId.
     */
    private String id;
    private String name;//岗位名称
    private String custId;
    private String compId;
    private String shopId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
