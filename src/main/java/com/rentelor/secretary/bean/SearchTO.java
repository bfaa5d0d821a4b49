/*
 * Request body carrying the ids to look up, stored and returned as the same list.
 */
package com.rentelor.secretary.bean;

import java.util.List;

/**
 * 按 id 列表查询的请求体（postGetZzcardList）。
 */
public class SearchTO {
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
