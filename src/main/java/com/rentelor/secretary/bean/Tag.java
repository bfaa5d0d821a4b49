/*
 * Serializable service tag with two separate flags: selected, the server's per-shop setting, and
 * sel, a client-side mark. id, name and tagName are independent strings with no link enforced
 * between them.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * 门店服务标签（Shop.tags），预约时选作服务项目。
 */
public class Tag implements Serializable {
    private String id;
    private String name;
    private String tagName;//标签名称
    /**
     * Sent by the server; callers unbox it, so it must not be null when read from a shop's tags.
     */
    private Boolean selected;//门店是否启用该标签
    /**
     * Boxed, so it is null when the value is absent, and unboxing that null throws
     * NullPointerException.
     */
    private Integer durationTimes;//占用的时段数
    /**
     * Primitive and separate from selected, so it starts false and changing it leaves the shop's
     * setting untouched.
     */
    private boolean sel;//界面上是否选中（客户端标记）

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

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Integer getDurationTimes() {
        return durationTimes;
    }

    public void setDurationTimes(Integer durationTimes) {
        this.durationTimes = durationTimes;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
