/*
 * Holds two totals and an index as nullable Integers with plain accessors, extends BaseBean and is
 * Serializable, so it can be written to JSON or Java serialization.
 */
package com.rentelor.secretary.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CosmetologySort extends BaseBean implements Serializable {

	private Integer totalAvailable;
	private Integer totalSpan;
	/**
	 * fastjson skips this field when writing JSON, so of this class's own fields only
	 * totalAvailable and totalSpan appear in the output, while Java code can still read it.
	 */
	@JSONField(serialize = false)
	private Integer maxIndex;
	
	
	public Integer getTotalAvailable() {
		return totalAvailable;
	}
	public void setTotalAvailable(Integer totalAvailable) {
		this.totalAvailable = totalAvailable;
	}
	public Integer getTotalSpan() {
		return totalSpan;
	}
	public void setTotalSpan(Integer totalSpan) {
		this.totalSpan = totalSpan;
	}
	public Integer getMaxIndex() {
		return maxIndex;
	}
	public void setMaxIndex(Integer maxIndex) {
		this.maxIndex = maxIndex;
	}
	
	
}
