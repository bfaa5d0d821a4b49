package com.rentelor.secretary.bean.mcp;

import com.alibaba.fastjson.JSONObject;

/**
 * Common parent of a member's mcp rights (item, package, qualification, store, voucher): the shared
 * rights fields of BaseMemberRightsEntity plus the initial data as JSON. Some subclasses override the
 * initJson accessors with their own field.
 */
public class McpMemberRights extends BaseMemberRightsEntity {
    /**
     * 初始数据
     */
    private JSONObject initJson;

    public JSONObject getInitJson() {
        return initJson;
    }

    public void setInitJson(JSONObject initJson) {
        this.initJson = initJson;
    }
}
