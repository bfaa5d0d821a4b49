package com.rentelor.secretary.bean;

/**
 * 会员卡类型的一条充值设置（MembershipCardInfo.rechargeSettings 的元素）。
 * No caller reads a field of it.
 */
public class Gam30 {
}
