package com.rentelor.secretary.bean.mcp;

import java.io.Serializable;
import java.util.Date;

/**
 * Common parent of the mcp records; holds the creation time. Serializable because its subclasses
 * (McpMember, McpMemberConsumptionHistory, ...) are.
 */
public class BaseEntity implements Serializable {
    /**
     * 创建时间
     */
    private Date createTime;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
