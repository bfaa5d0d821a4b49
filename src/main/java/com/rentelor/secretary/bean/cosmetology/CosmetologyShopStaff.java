/*
 * Groups one company's id and name with its adviser and beautician staff lists and a recommender
 * member. It is Serializable and is also used with fastjson. Both lists carry
 * WriteNullListAsEmpty, so fastjson writes a null list as [] in JSON output. The Java getters
 * still return null in that case.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.Serializable;
import java.util.List;

public class CosmetologyShopStaff implements Serializable{
	private String compId;
	private String compName;
	/**
	 * This feature affects fastjson output only; Java callers reading getAdviserList or
	 * getBeauticianList must still handle null. The recommender has no such feature, so under
	 * fastjson's default settings a null recommender is left out of the JSON.
	 */
	@JSONField(serialzeFeatures = {SerializerFeature.WriteNullListAsEmpty})
    private List<CosmetologyStaff> adviserList;
    @JSONField(serialzeFeatures = {SerializerFeature.WriteNullListAsEmpty})
    private List<CosmetologyStaff> beauticianList;
    /**
     * 推荐人
     */
    private CosmetologySimpleMember recommender;
	
    public String getCompId() {
		return compId;
	}
	public void setCompId(String compId) {
		this.compId = compId;
	}
	public String getCompName() {
		return compName;
	}
	public void setCompName(String compName) {
		this.compName = compName;
	}
	public List<CosmetologyStaff> getAdviserList() {
		return adviserList;
	}
	public void setAdviserList(List<CosmetologyStaff> adviserList) {
		this.adviserList = adviserList;
	}
	public List<CosmetologyStaff> getBeauticianList() {
		return beauticianList;
	}
	public void setBeauticianList(List<CosmetologyStaff> beauticianList) {
		this.beauticianList = beauticianList;
	}
	public CosmetologySimpleMember getRecommender() {
		return recommender;
	}
	public void setRecommender(CosmetologySimpleMember recommender) {
		this.recommender = recommender;
	}
}
