/*
 * Holds a relative of a member: name, code, relation name, solar and lunar birthdays kept as
 * strings, and separate year strings. Besides plain accessors, one helper reads the first four
 * characters of a string as numeral characters and parses them into a Date for that year.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CosmetologyMemberKinsFolk implements Serializable {

	private String memberId;

	private String kinsFolkName;

	/**
	 * Birthdays and years are free-form strings, and no accessor parses or validates them.
	 */
	private String birthday;

	private String lunarBirthday;

	private String kinsFolkCode;

	private String relationName;

	private String birthdayYear;

	private String lunarBirthdayYear;

	public String getBirthdayYear() {
		return birthdayYear;
	}

	public void setBirthdayYear(String birthdayYear) {
		this.birthdayYear = birthdayYear;
	}

	public String getLunarBirthdayYear() {
		return lunarBirthdayYear;
	}

	public void setLunarBirthdayYear(String lunarBirthdayYear) {
		this.lunarBirthdayYear = lunarBirthdayYear;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getKinsFolkName() {
		return kinsFolkName;
	}

	public void setKinsFolkName(String kinsFolkName) {
		this.kinsFolkName = kinsFolkName;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getLunarBirthday() {
		return lunarBirthday;
	}

	public void setLunarBirthday(String lunarBirthday) {
		this.lunarBirthday = lunarBirthday;
	}

	public String getKinsFolkCode() {
		return kinsFolkCode;
	}

	public void setKinsFolkCode(String kinsFolkCode) {
		this.kinsFolkCode = kinsFolkCode;
	}

	public String getRelationName() {
		return relationName;
	}

	public void setRelationName(String relationName) {
		this.relationName = relationName;
	}

	// 将前四位中文数字年份（如“二零二零”）转换为年份日期，含其他字符时返回null
	public Date getMonthAndDayNumber(String year) {
		// year must be non-null and at least four characters long, or substring throws. Characters
		// after the fourth are ignored.
		String value = year.substring(0, 4);
		StringBuilder result = new StringBuilder();
		// Each of the four characters must match one of the ten cases, and each case appends one
		// digit from 0 to 9. The first character that matches no case makes the method return null
		// at once, without parsing.
		for (int i = 0; i < 4; i++) {
			char charAt = value.charAt(i);
			switch (charAt) {
			case '\u4e00':
				result.append("1");
				break;
			case '\u4e03':
				result.append("7");
				break;
			case '\u4e09':
				result.append("3");
				break;
			case '\u4e5d':
				result.append("9");
				break;
			case '\u4e8c':
				result.append("2");
				break;
			case '\u4e94':
				result.append("5");
				break;
			case '\u516b':
				result.append("8");
				break;
			case '\u516d':
				result.append("6");
				break;
			case '\u56db':
				result.append("4");
				break;
			case '\u96f6':
				result.append("0");
				break;
			default:
				return null;
			}
		}
		try {
			// A new formatter is built on each call. A built string such as "1999" parses to
			// midnight at the start of that year in the default time zone.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
			return simpleDateFormat.parse(result.toString());
		} catch (ParseException e) {
			// On a ParseException, the stack trace is printed and null is returned, so callers see
			// the same null as for an unmatched character.
			e.printStackTrace();
			return null;
		}

	}
}
