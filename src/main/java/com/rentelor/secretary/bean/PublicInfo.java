/*
 * Holds four text fields and a selection flag, each with its own accessor pair and no logic
 * linking them.
 */
package com.rentelor.secretary.bean;

public class PublicInfo {

	private String typeCode;//栏目类别
	private String typeText;
	private String infoCategory;//信息类别
	private String infoDescription;//通知（通告）内容
	/**
	 * Starts false, so a new object reads as not selected; the isSelected name follows the
	 * JavaBeans rule for primitive boolean, making "selected" the property name.
	 */
	private boolean selected = false;

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getTypeText() {
		return typeText;
	}

	public void setTypeText(String typeText) {
		this.typeText = typeText;
	}

	public String getInfoCategory() {
		return infoCategory;
	}

	public void setInfoCategory(String infoCategory) {
		this.infoCategory = infoCategory;
	}

	public String getInfoDescription() {
		return infoDescription;
	}

	public void setInfoDescription(String infoDescription) {
		this.infoDescription = infoDescription;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
}
