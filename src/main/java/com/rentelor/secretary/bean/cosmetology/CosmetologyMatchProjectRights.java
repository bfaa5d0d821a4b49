/*
 * Describes a discount right through the projects and products it matches, each given as an
 * Integer type code plus a list of CosmetologyMatchValue entries, and through two untyped member
 * price lists. Only getMatchProjectTypeText computes anything: it turns the project type code into
 * a display label.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.util.List;

/**
 * 折扣权益Bean
 */
public class CosmetologyMatchProjectRights extends CosmetologyBaseRights implements Serializable {

	private Integer matchProjectType; // 1全部项目 2部分分类 3部分项目

	private List<CosmetologyMatchValue> matchProjects; // 匹配的项目

	private Integer matchProductType; // 匹配的产品类型

	private List<CosmetologyMatchValue> matchProducts; // 匹配的产品

	/**
	 * This is a raw List, so the compiler checks nothing about element types, and readers must
	 * cast the elements themselves.
	 */
	private List productMemberPrice;

	private List projectMemberPrice;

	public Integer getMatchProjectType() {
		return matchProjectType;
	}

	public void setMatchProjectType(Integer matchProjectType) {
		this.matchProjectType = matchProjectType;
	}

	public List<CosmetologyMatchValue> getMatchProjects() {
		return matchProjects;
	}

	public void setMatchProjects(List<CosmetologyMatchValue> matchProjects) {
		this.matchProjects = matchProjects;
	}

	/**
	 * Returns a label for codes 1, 2 or 3. Null or any other code, such as 0 or 4, yields null.
	 * The null check must come first, because comparing the Integer with an int literal unboxes it
	 * and would throw on null. matchProductType has no matching text method.
	 */
	public String getMatchProjectTypeText() {
		if (matchProjectType == null) {
			return null;
		}
		if (matchProjectType == 1) {
			return "全部项目";
		} else if (matchProjectType == 2) {
			return "部分分类";
		} else if (matchProjectType == 3) {
			return "部分项目";
		}
		return null;
	}

	public Integer getMatchProductType() {
		return matchProductType;
	}

	public void setMatchProductType(Integer matchProductType) {
		this.matchProductType = matchProductType;
	}

	public List<CosmetologyMatchValue> getMatchProducts() {
		return matchProducts;
	}

	public void setMatchProducts(List<CosmetologyMatchValue> matchProducts) {
		this.matchProducts = matchProducts;
	}

	public List getProductMemberPrice() {
		return productMemberPrice;
	}

	public void setProductMemberPrice(List productMemberPrice) {
		this.productMemberPrice = productMemberPrice;
	}

	public List getProjectMemberPrice() {
		return projectMemberPrice;
	}

	public void setProjectMemberPrice(List projectMemberPrice) {
		this.projectMemberPrice = projectMemberPrice;
	}

}
