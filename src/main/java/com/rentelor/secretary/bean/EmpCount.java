package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * One head count choice of the appointment screen (1 to 3 people).
 */
public class EmpCount implements Serializable {
    private int count;
    private boolean selected;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
