package com.rentelor.secretary.bean;

/**
 * 会员标签（ConsultRetry.memberTagList 与 MemberTagDetailInfo 的元素）。
 * No caller reads a field of it.
 */
public class MemberTagInfo {
}
