package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * One member label. selected and editable are client flags; editable starts true so that shop
 * labels can be tapped until the screen locks the ones the member already has.
 */
public class CustLabelInfo implements Serializable {
    private String labelId;
    private String labelName;
    private boolean selected;
    private boolean editable = true;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
