/*
 * Holds two MemberTagInfo lists for a member, split as their field comments say; both start null,
 * and the setters store the given list references as they are.
 */
package com.rentelor.secretary.bean;

import java.util.List;

//会员标签 划分为两个
public class MemberTagDetailInfo {
	
	private List<MemberTagInfo> hadTagInfo;//会员已有的标签
	
	private List<MemberTagInfo> noneTagInfo;//会员没有的标签

	public List<MemberTagInfo> getHadTagInfo() {
		return hadTagInfo;
	}

	public void setHadTagInfo(List<MemberTagInfo> hadTagInfo) {
		this.hadTagInfo = hadTagInfo;
	}

	public List<MemberTagInfo> getNoneTagInfo() {
		return noneTagInfo;
	}

	public void setNoneTagInfo(List<MemberTagInfo> noneTagInfo) {
		this.noneTagInfo = noneTagInfo;
	}
	
	
}
