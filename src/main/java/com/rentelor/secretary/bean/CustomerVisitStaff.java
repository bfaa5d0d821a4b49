package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * One entry of the staff filter (also reused for the room type filter). selected is a client
 * flag.
 */
public class CustomerVisitStaff implements Serializable {
    private String id;
    private String name;
    private boolean selected;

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

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
