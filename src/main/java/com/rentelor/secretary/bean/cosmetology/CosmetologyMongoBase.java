package com.rentelor.secretary.bean.cosmetology;

/**
 * Common parent of cosmetology records kept in MongoDB; holds the record id.
 */
public class CosmetologyMongoBase {
    /**
     * 主键ID
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
