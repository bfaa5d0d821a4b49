/*
 * Bundles a card, its member, the card type setting and a list of Gam30 recharge entries into one
 * object; all four start null, are stored as given, and nothing here checks that they agree with
 * one another.
 */
package com.rentelor.secretary.bean;

import java.util.List;

//会员卡信息
public class MembershipCardInfo {
	
	private CardInfo2 cardInfo;
	
	private MemberInfo2 memberInfo;
	
	private CardTypeSetting cardTypeSetting;
	
	private List<Gam30> rechargeSettings;//充值设置
	
	public CardInfo2 getCardInfo() {
		return cardInfo;
	}

	public void setCardInfo(CardInfo2 cardInfo) {
		this.cardInfo = cardInfo;
	}

	public MemberInfo2 getMemberInfo() {
		return memberInfo;
	}

	public void setMemberInfo(MemberInfo2 memberInfo) {
		this.memberInfo = memberInfo;
	}

	public CardTypeSetting getCardTypeSetting() {
		return cardTypeSetting;
	}

	public void setCardTypeSetting(CardTypeSetting cardTypeSetting) {
		this.cardTypeSetting = cardTypeSetting;
	}

	public List<Gam30> getRechargeSettings() {
		return rechargeSettings;
	}

	public void setRechargeSettings(List<Gam30> rechargeSettings) {
		this.rechargeSettings = rechargeSettings;
	}
}
