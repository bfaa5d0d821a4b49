/*
 * Describes a count-based right: a use count, an Integer flag for unlimited use, the matched
 * project, a given quantity and a monthly cap, added to what CosmetologyBaseRights holds. Because
 * the class implements Serializable, a non-null project must itself be serializable, or Java
 * serialization of this bean fails.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 次数权益Bean
 */
public class CosmetologyItemRights extends CosmetologyBaseRights implements Serializable {

	private BigDecimal count; // 次数权益使用次数

	/**
	 * Being an Integer, this can be null as well as any code value. Nothing in this class
	 * interprets it.
	 */
	private Integer countStatus; // 是否无限次

	private CosmetologyMatchProject project; // 项目Bean

	private BigDecimal givenCount; // 赠送数量

	private BigDecimal maxUsedCountMonth; // 月度最大使用次数

	public CosmetologyMatchProject getProject() {
		return project;
	}

	public void setProject(CosmetologyMatchProject project) {
		this.project = project;
	}

	public Integer getCountStatus() {
		return countStatus;
	}

	public void setCountStatus(Integer countStatus) {
		this.countStatus = countStatus;
	}

	public BigDecimal getCount() {
		return count;
	}

	public void setCount(BigDecimal count) {
		this.count = count;
	}

	public BigDecimal getGivenCount() {
		return givenCount;
	}

	public void setGivenCount(BigDecimal givenCount) {
		this.givenCount = givenCount;
	}

	public BigDecimal getMaxUsedCountMonth() {
		return maxUsedCountMonth;
	}

	public void setMaxUsedCountMonth(BigDecimal maxUsedCountMonth) {
		this.maxUsedCountMonth = maxUsedCountMonth;
	}

}
