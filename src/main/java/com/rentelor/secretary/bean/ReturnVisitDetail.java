/*
 * Pairs a return visit with a member's info in one object; the field and its accessors are named
 * memberCardInfo but hold a MemberInfo.
 */
package com.rentelor.secretary.bean;

public class ReturnVisitDetail {
	
	private ReturnVisit returnVisit;

	private MemberInfo memberCardInfo;

	public ReturnVisit getReturnVisit() {
		return returnVisit;
	}

	public void setReturnVisit(ReturnVisit returnVisit) {
		this.returnVisit = returnVisit;
	}

	public MemberInfo getMemberCardInfo() {
		return memberCardInfo;
	}

	public void setMemberCardInfo(MemberInfo memberCardInfo) {
		this.memberCardInfo = memberCardInfo;
	}
}
