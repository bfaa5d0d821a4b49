/*
 * Serializable id/name pair for simple pick lists. The constructor sets id and name, and selected
 * starts false until setSelected changes it.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * 简单选择列表的一项：id 与名称，加上列表中的选中标记。Lists of it are passed as Intent extras.
 */
public class IdNames implements Serializable {
    private String id;
    private String name;
    /**
     * Not transient, so the selected state travels with the object when it is passed as an Intent
     * extra.
     */
    private boolean selected;//是否选中

    public IdNames(String id, String name) {
        this.id = id;
        this.name = name;
    }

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
