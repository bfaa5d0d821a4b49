/*
 * Carries one member card's stored values between the data layer and its callers. Each
 * column-style field has a getter that returns it as stored and a setter that replaces it, with no
 * checks, conversion or computed values. Beside the card fields it holds a list of Member_Amount
 * entries. No method calls another, so setters may be called in any order. Fields never set stay
 * null for String and List types and 0 for int and float types.
 */
package com.rentelor.secretary.bean;

import java.util.List;

/** 会员卡信息 */
public class CardInfo2 {

	
	/**
	 * Every String field here, dates included, is plain text with no parsing or format check, so a
	 * date comes back in whatever form the setter received, or null if it was never set.
	 */
	private String gca00c;//	CHAR(8)	会员卡号
	private String gca01c;//	CHAR(8)	会所号
	private String gca02c;//	CHAR(10)	钱夹号
	/**
	 * Primitive int and float fields start at 0, so a getter cannot tell an unset field from a
	 * stored zero.
	 */
	private int gca03i;//	SMALLINT	存款限制
	private String gca04c;//	CHAR(8)	会员卡认证码
	private String gca05d;//	DATE	创建日期
	private String gca06d;//	DATE	启用日期
	private String gca07d;//	DATETIME HOUR TO SECOND	开始有效时间
	private int gca08i;//	SMALLINT	有效时间(天)
	private String gca09c;//	CHAR(15)	会员卡类型
	private float gca10f;//	DECIMAL(12,2)	会员预存现金
	private String gca11c;//	CHAR(15)	密库编号
	private String gca12c;//	CHAR(13)	钳2/CASINO-ID
	/**
	 * Held as a String although its column comment gives SMALLINT, so the code travels as text.
	 * gca13dName is a separate field, and nothing in this class derives it from gca13d or keeps
	 * the two in step.
	 */
	private String gca13d;//	SMALLINT	会员类型
	private String gca13dName;//	会员类型名称
	private int gca14i;//	SMALLINT	累计游戏房数
	private int gca15i;//	SMALLINT	累计开台数
	private String gca16d;//	DATE	上次游戏日期
	private String gca17d;//	DATE	注销日期
	private String gca18c;//	CHAR(8)	呈请注销批示人
	private float gca19f;//	DECIMAL(12,2)	累计投码量
	private String gca20c;//	CHAR(8)	输入码头编号
	private String gca21d;//	DATE	输入码头日期
	private String gca22d;//	CHAR(8)	输入码头批示人
	private int gca23i;//	SMALLINT	输入码头次数
	private float gca24f;//	DECIMAL(12,2)	本年投码量
	private float gca25f;//	DECIMAL(12,2)	上年投码量
	private float gca26f;//	DECIMAL(12,2)	卡内码量
	private String gca27c;//	CHAR(15)	卡密码
	/**
	 * Also a String despite the SMALLINT column comment, so its setter and getter take and return
	 * text rather than a number.
	 */
	private String gca28i;//	SMALLINT	提示信息
	private float gca29f;//	DECIMAL(12,2)	本年造墙码量
	private String gca30d;//	DATE	投码量发生变化
	private String gca31c;//	CHAR(8)	存码额
	
    /**
     * Starts null and stays null until setMemberAccountList is called; this class never creates an
     * empty list.
     */
    private List<Member_Amount> memberAccountList;  //会员账户金额集合
	
	public String getGca00c() {
		return gca00c;
	}
	public void setGca00c(String gca00c) {
		this.gca00c = gca00c;
	}
	public String getGca01c() {
		return gca01c;
	}
	public void setGca01c(String gca01c) {
		this.gca01c = gca01c;
	}
	public String getGca02c() {
		return gca02c;
	}
	public void setGca02c(String gca02c) {
		this.gca02c = gca02c;
	}
	public int getGca03i() {
		return gca03i;
	}
	public void setGca03i(int gca03i) {
		this.gca03i = gca03i;
	}
	public String getGca04c() {
		return gca04c;
	}
	public void setGca04c(String gca04c) {
		this.gca04c = gca04c;
	}
	public String getGca05d() {
		return gca05d;
	}
	public void setGca05d(String gca05d) {
		this.gca05d = gca05d;
	}
	public String getGca06d() {
		return gca06d;
	}
	public void setGca06d(String gca06d) {
		this.gca06d = gca06d;
	}
	public String getGca07d() {
		return gca07d;
	}
	public void setGca07d(String gca07d) {
		this.gca07d = gca07d;
	}
	public int getGca08i() {
		return gca08i;
	}
	public void setGca08i(int gca08i) {
		this.gca08i = gca08i;
	}
	public String getGca09c() {
		return gca09c;
	}
	public void setGca09c(String gca09c) {
		this.gca09c = gca09c;
	}
	public float getGca10f() {
		return gca10f;
	}
	/**
	 * Stores the float as passed, with no rounding to the two decimals the column comment gives;
	 * for example, 10.005f is kept as is.
	 */
	public void setGca10f(float gca10f) {
		this.gca10f = gca10f;
	}
	public String getGca11c() {
		return gca11c;
	}
	public void setGca11c(String gca11c) {
		this.gca11c = gca11c;
	}
	public String getGca12c() {
		return gca12c;
	}
	public void setGca12c(String gca12c) {
		this.gca12c = gca12c;
	}
	public String getGca13d() {
		return gca13d;
	}
	public void setGca13d(String gca13d) {
		this.gca13d = gca13d;
	}
	public int getGca14i() {
		return gca14i;
	}
	public void setGca14i(int gca14i) {
		this.gca14i = gca14i;
	}
	public int getGca15i() {
		return gca15i;
	}
	public void setGca15i(int gca15i) {
		this.gca15i = gca15i;
	}
	public String getGca16d() {
		return gca16d;
	}
	public void setGca16d(String gca16d) {
		this.gca16d = gca16d;
	}
	public String getGca17d() {
		return gca17d;
	}
	public void setGca17d(String gca17d) {
		this.gca17d = gca17d;
	}
	public String getGca18c() {
		return gca18c;
	}
	public void setGca18c(String gca18c) {
		this.gca18c = gca18c;
	}
	public float getGca19f() {
		return gca19f;
	}
	public void setGca19f(float gca19f) {
		this.gca19f = gca19f;
	}
	public String getGca20c() {
		return gca20c;
	}
	public void setGca20c(String gca20c) {
		this.gca20c = gca20c;
	}
	public String getGca21d() {
		return gca21d;
	}
	public void setGca21d(String gca21d) {
		this.gca21d = gca21d;
	}
	public String getGca22d() {
		return gca22d;
	}
	public void setGca22d(String gca22d) {
		this.gca22d = gca22d;
	}
	public int getGca23i() {
		return gca23i;
	}
	public void setGca23i(int gca23i) {
		this.gca23i = gca23i;
	}
	public float getGca24f() {
		return gca24f;
	}
	public void setGca24f(float gca24f) {
		this.gca24f = gca24f;
	}
	public float getGca25f() {
		return gca25f;
	}
	public void setGca25f(float gca25f) {
		this.gca25f = gca25f;
	}
	public float getGca26f() {
		return gca26f;
	}
	public void setGca26f(float gca26f) {
		this.gca26f = gca26f;
	}
	public String getGca27c() {
		return gca27c;
	}
	public void setGca27c(String gca27c) {
		this.gca27c = gca27c;
	}
	public String getGca28i() {
		return gca28i;
	}
	public void setGca28i(String gca28i) {
		this.gca28i = gca28i;
	}
	public float getGca29f() {
		return gca29f;
	}
	public void setGca29f(float gca29f) {
		this.gca29f = gca29f;
	}
	public String getGca30d() {
		return gca30d;
	}
	public void setGca30d(String gca30d) {
		this.gca30d = gca30d;
	}
	public String getGca31c() {
		return gca31c;
	}
	public void setGca31c(String gca31c) {
		this.gca31c = gca31c;
	}
	/**
	 * @return the gca13dName
	 */
	public String getGca13dName() {
		return gca13dName;
	}
	/**
	 * @param gca13dName the gca13dName to set
	 */
	public void setGca13dName(String gca13dName) {
		this.gca13dName = gca13dName;
	}
	public List<Member_Amount> getMemberAccountList() {
		return memberAccountList;
	}
	/**
	 * Keeps the caller's list reference itself, and getMemberAccountList returns that same
	 * reference, so adding or removing entries through either side changes what this bean holds.
	 */
	public void setMemberAccountList(List<Member_Amount> memberAccountList) {
		this.memberAccountList = memberAccountList;
	}
	
}
