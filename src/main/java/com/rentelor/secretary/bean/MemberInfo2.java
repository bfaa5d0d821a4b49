/*
 * Holds one member record as a set of named values, each reached through a plain getter and setter
 * pair that stores or returns the value unchanged, with no checks, conversions or links between
 * fields. Because no method reads one field to set another, setters can be called in any order and
 * give the same state. Defaults differ by group: most String fields start as "", a few start null,
 * the int fields start at 0, the Integer field starts null, and gba43c starts as "1".
 */
package com.rentelor.secretary.bean;

/**
 * Declares no constructor, so the implicit no-argument one runs and the field initialisers below
 * are the only defaults; the fields have no synchronization, so one instance should not be written
 * from several threads at once.
 */
public class MemberInfo2 {
	
	/**
	 * gba00c, gba01c and gba02c have no initialiser, so they start null, unlike the "" defaults
	 * that follow; code that compares or concatenates them must allow for null.
	 */
	private String gba00c;
	private String gba01c;
	private String gba02c;
	/**
	 * From here to gba13c each String starts as "", so its getter returns an empty string rather
	 * than null until a setter runs.
	 */
	private String gba03c = "";
	private String gba04c = "";
	private String gba05c = "";
	private String gba06c = "";
	private String gba07c = "";
	private String gba08c = "";
	private String gba09c = "";
	private String gba10c = "";
	private String gba11c = "";
	private String gba12c = "";
	private String gba13c = "";
	/**
	 * gba14i is a boxed Integer with no initialiser, so it starts null; unboxing getGba14i() into
	 * an int before it is set throws NullPointerException.
	 */
	private Integer gba14i;
	private String gba15c = "";
	private String gba16c = "";
	/**
	 * Despite its different suffix, gba17d is a plain String like its neighbours; it is stored
	 * exactly as given, with no parsing or format check.
	 */
	private String gba17d = "";
	private String gba18c = "";
	private String gba19c = "";
	private String gba20c = "";
	private String gba21c = "";
	private String gba22c = "";
	private String gba23c = "";
	private String gba24c = "";
	private String gba25c = "";
	private String gba26c = "";
	private String gba27c = "";
	/**
	 * gba28i is a primitive int, so it can never hold null; the explicit 0 matches the Java
	 * default.
	 */
	private int gba28i = 0;
	private String gba29c = "";
	private String gba30c = "";
	private String gba31c = "";
	private String gba32c = "";
	private String gba33c = "";
	private String gba34c = "";
	private String gba35c = "";
	private String gba36c = "";
	private String gba37c = "";
	private String gba38c = "";
	private int gba39i = 0;
	private String gba40c = "";
	/**
	 * gba41d is a String like gba17d, kept as given with no parsing.
	 */
	private String gba41d = "";
	private String gba42c = "";
	/**
	 * gba43c is the only field whose default is a non-empty string: a new instance reports "1"
	 * here until setGba43c changes it.
	 */
	private String gba43c = "1";
	private int gba44i = 0;
	private String gba45c = "";
	private String gba46c = "";
	private String gba47c = "";
	/**
	 * gba90c, gba92c and gba98c sit out of numeric order among the fields; order has no effect,
	 * since every access goes through its own named getter and setter.
	 */
	private String gba90c = "";
	private String gba92c = "";
	private String gba98c = "";
	
	/**
	 * gba99i is a primitive int that starts at 0 and cannot be null.
	 */
	private int gba99i = 0;
	
	/**
	 * gba48c to gba60c again default to "".
	 */
	private String gba48c = "";
	private String gba49c = "";
	private String gba50c = "";
	private String gba51c = "";
	private String gba52c = "";
	private String gba53c = "";
	private String gba54c = "";
	private String gba55c = "";
	private String gba56c = "";
	private String gba57c = "";
	private String gba58c = "";
	private String gba59c = "";
	private String gba60c = "";
	
	/**
	 * From here on no field has an initialiser, so gba68c, gba1101c, gba69c, gba70c, their CompId
	 * partners, cardType, gba72c, gba71c, gba73c and assignReturnVisit all start null.
	 */
	private String gba68c;
	private String gba1101c;
	private String gba69c;
	/**
	 * gba69cCompId is stored apart from gba69c, and likewise gba70cCompId apart from gba70c;
	 * setting one of a pair leaves the other unchanged, so callers must set both if both are
	 * needed.
	 */
	private String gba69cCompId;
	private String gba70c;
	private String gba70cCompId;
	
	private String cardType;
	
	private String gba72c;
	
	private String gba71c;
	
	private String gba73c;
	
	private String assignReturnVisit;//回访人
	
	
	/**
	 * Every accessor in this class just passes the value through. Setters accept null, so
	 * setGba03c(null) replaces the "" default and getGba03c() then returns null.
	 */
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getGba69cCompId() {
		return gba69cCompId;
	}
	/**
	 * Only this setter changes gba69cCompId; setGba69c never touches it.
	 */
	public void setGba69cCompId(String gba69cCompId) {
		this.gba69cCompId = gba69cCompId;
	}
	public String getGba70cCompId() {
		return gba70cCompId;
	}
	public void setGba70cCompId(String gba70cCompId) {
		this.gba70cCompId = gba70cCompId;
	}
	public String getGba73c() {
		return gba73c;
	}
	public void setGba73c(String gba73c) {
		this.gba73c = gba73c;
	}
	public String getGba71c() {
		return gba71c;
	}
	public void setGba71c(String gba71c) {
		this.gba71c = gba71c;
	}
	public String getGba72c() {
		return gba72c;
	}
	public void setGba72c(String gba72c) {
		this.gba72c = gba72c;
	}
	public String getGba69c() {
		return gba69c;
	}
	public void setGba69c(String gba69c) {
		this.gba69c = gba69c;
	}
	public String getGba70c() {
		return gba70c;
	}
	public void setGba70c(String gba70c) {
		this.gba70c = gba70c;
	}
	public String getGba00c() {
		return gba00c;
	}
	public void setGba00c(String gba00c) {
		this.gba00c = gba00c;
	}
	public String getGba01c() {
		return gba01c;
	}
	public void setGba01c(String gba01c) {
		this.gba01c = gba01c;
	}
	public String getGba02c() {
		return gba02c;
	}
	public void setGba02c(String gba02c) {
		this.gba02c = gba02c;
	}
	public String getGba03c() {
		return gba03c;
	}
	public void setGba03c(String gba03c) {
		this.gba03c = gba03c;
	}
	public String getGba04c() {
		return gba04c;
	}
	public void setGba04c(String gba04c) {
		this.gba04c = gba04c;
	}
	public String getGba05c() {
		return gba05c;
	}
	public void setGba05c(String gba05c) {
		this.gba05c = gba05c;
	}
	public String getGba06c() {
		return gba06c;
	}
	public void setGba06c(String gba06c) {
		this.gba06c = gba06c;
	}
	public String getGba07c() {
		return gba07c;
	}
	public void setGba07c(String gba07c) {
		this.gba07c = gba07c;
	}
	public String getGba08c() {
		return gba08c;
	}
	public void setGba08c(String gba08c) {
		this.gba08c = gba08c;
	}
	public String getGba09c() {
		return gba09c;
	}
	public void setGba09c(String gba09c) {
		this.gba09c = gba09c;
	}
	public String getGba10c() {
		return gba10c;
	}
	public void setGba10c(String gba10c) {
		this.gba10c = gba10c;
	}
	public String getGba11c() {
		return gba11c;
	}
	public void setGba11c(String gba11c) {
		this.gba11c = gba11c;
	}
	public String getGba12c() {
		return gba12c;
	}
	public void setGba12c(String gba12c) {
		this.gba12c = gba12c;
	}
	public String getGba13c() {
		return gba13c;
	}
	public void setGba13c(String gba13c) {
		this.gba13c = gba13c;
	}
	/**
	 * Returns the boxed value, which is null on a new instance.
	 */
	public Integer getGba14i() {
		return gba14i;
	}
	/**
	 * Accepts null; an int argument is autoboxed on the way in.
	 */
	public void setGba14i(Integer gba14i) {
		this.gba14i = gba14i;
	}
	public String getGba15c() {
		return gba15c;
	}
	public void setGba15c(String gba15c) {
		this.gba15c = gba15c;
	}
	public String getGba16c() {
		return gba16c;
	}
	public void setGba16c(String gba16c) {
		this.gba16c = gba16c;
	}
	public String getGba17d() {
		return gba17d;
	}
	public void setGba17d(String gba17d) {
		this.gba17d = gba17d;
	}
	public String getGba18c() {
		return gba18c;
	}
	public void setGba18c(String gba18c) {
		this.gba18c = gba18c;
	}
	public String getGba19c() {
		return gba19c;
	}
	public void setGba19c(String gba19c) {
		this.gba19c = gba19c;
	}
	public String getGba20c() {
		return gba20c;
	}
	public void setGba20c(String gba20c) {
		this.gba20c = gba20c;
	}
	public String getGba21c() {
		return gba21c;
	}
	public void setGba21c(String gba21c) {
		this.gba21c = gba21c;
	}
	public String getGba22c() {
		return gba22c;
	}
	public void setGba22c(String gba22c) {
		this.gba22c = gba22c;
	}
	public String getGba23c() {
		return gba23c;
	}
	public void setGba23c(String gba23c) {
		this.gba23c = gba23c;
	}
	public String getGba24c() {
		return gba24c;
	}
	public void setGba24c(String gba24c) {
		this.gba24c = gba24c;
	}
	public String getGba25c() {
		return gba25c;
	}
	public void setGba25c(String gba25c) {
		this.gba25c = gba25c;
	}
	public String getGba26c() {
		return gba26c;
	}
	public void setGba26c(String gba26c) {
		this.gba26c = gba26c;
	}
	public String getGba27c() {
		return gba27c;
	}
	public void setGba27c(String gba27c) {
		this.gba27c = gba27c;
	}
	public int getGba28i() {
		return gba28i;
	}
	/**
	 * Takes a primitive int, so passing a null Integer fails with NullPointerException at the call
	 * site during unboxing.
	 */
	public void setGba28i(int gba28i) {
		this.gba28i = gba28i;
	}
	public String getGba29c() {
		return gba29c;
	}
	public void setGba29c(String gba29c) {
		this.gba29c = gba29c;
	}
	public String getGba30c() {
		return gba30c;
	}
	public void setGba30c(String gba30c) {
		this.gba30c = gba30c;
	}
	public String getGba31c() {
		return gba31c;
	}
	public void setGba31c(String gba31c) {
		this.gba31c = gba31c;
	}
	public String getGba32c() {
		return gba32c;
	}
	public void setGba32c(String gba32c) {
		this.gba32c = gba32c;
	}
	public String getGba33c() {
		return gba33c;
	}
	public void setGba33c(String gba33c) {
		this.gba33c = gba33c;
	}
	public String getGba34c() {
		return gba34c;
	}
	public void setGba34c(String gba34c) {
		this.gba34c = gba34c;
	}
	public String getGba35c() {
		return gba35c;
	}
	public void setGba35c(String gba35c) {
		this.gba35c = gba35c;
	}
	public String getGba36c() {
		return gba36c;
	}
	public void setGba36c(String gba36c) {
		this.gba36c = gba36c;
	}
	public String getGba37c() {
		return gba37c;
	}
	public void setGba37c(String gba37c) {
		this.gba37c = gba37c;
	}
	public String getGba38c() {
		return gba38c;
	}
	public void setGba38c(String gba38c) {
		this.gba38c = gba38c;
	}
	public int getGba39i() {
		return gba39i;
	}
	public void setGba39i(int gba39i) {
		this.gba39i = gba39i;
	}
	public String getGba40c() {
		return gba40c;
	}
	public void setGba40c(String gba40c) {
		this.gba40c = gba40c;
	}
	public String getGba41d() {
		return gba41d;
	}
	public void setGba41d(String gba41d) {
		this.gba41d = gba41d;
	}
	public String getGba42c() {
		return gba42c;
	}
	public void setGba42c(String gba42c) {
		this.gba42c = gba42c;
	}
	/**
	 * On a new instance this returns "1", not "".
	 */
	public String getGba43c() {
		return gba43c;
	}
	/**
	 * Stores any value as given, including null or "", which replaces the "1" default.
	 */
	public void setGba43c(String gba43c) {
		this.gba43c = gba43c;
	}
	public int getGba44i() {
		return gba44i;
	}
	/**
	 * Primitive int parameter: the field cannot be cleared back to null, only set to a number such
	 * as 0.
	 */
	public void setGba44i(int gba44i) {
		this.gba44i = gba44i;
	}
	public String getGba45c() {
		return gba45c;
	}
	public void setGba45c(String gba45c) {
		this.gba45c = gba45c;
	}
	public String getGba46c() {
		return gba46c;
	}
	public void setGba46c(String gba46c) {
		this.gba46c = gba46c;
	}
	public String getGba47c() {
		return gba47c;
	}
	public void setGba47c(String gba47c) {
		this.gba47c = gba47c;
	}
	public String getGba90c() {
		return gba90c;
	}
	public void setGba90c(String gba90c) {
		this.gba90c = gba90c;
	}
	public String getGba92c() {
		return gba92c;
	}
	public void setGba92c(String gba92c) {
		this.gba92c = gba92c;
	}
	public String getGba98c() {
		return gba98c;
	}
	public void setGba98c(String gba98c) {
		this.gba98c = gba98c;
	}
	/**
	 * Returns 0 until setGba99i is called.
	 */
	public int getGba99i() {
		return gba99i;
	}
	public void setGba99i(int gba99i) {
		this.gba99i = gba99i;
	}
	public String getGba48c() {
		return gba48c;
	}
	public void setGba48c(String gba48c) {
		this.gba48c = gba48c;
	}
	public String getGba49c() {
		return gba49c;
	}
	public void setGba49c(String gba49c) {
		this.gba49c = gba49c;
	}
	public String getGba50c() {
		return gba50c;
	}
	public void setGba50c(String gba50c) {
		this.gba50c = gba50c;
	}
	public String getGba51c() {
		return gba51c;
	}
	public void setGba51c(String gba51c) {
		this.gba51c = gba51c;
	}
	public String getGba52c() {
		return gba52c;
	}
	public void setGba52c(String gba52c) {
		this.gba52c = gba52c;
	}
	public String getGba53c() {
		return gba53c;
	}
	public void setGba53c(String gba53c) {
		this.gba53c = gba53c;
	}
	public String getGba54c() {
		return gba54c;
	}
	public void setGba54c(String gba54c) {
		this.gba54c = gba54c;
	}
	public String getGba55c() {
		return gba55c;
	}
	public void setGba55c(String gba55c) {
		this.gba55c = gba55c;
	}
	public String getGba56c() {
		return gba56c;
	}
	public void setGba56c(String gba56c) {
		this.gba56c = gba56c;
	}
	public String getGba57c() {
		return gba57c;
	}
	public void setGba57c(String gba57c) {
		this.gba57c = gba57c;
	}
	public String getGba58c() {
		return gba58c;
	}
	public void setGba58c(String gba58c) {
		this.gba58c = gba58c;
	}
	public String getGba59c() {
		return gba59c;
	}
	public void setGba59c(String gba59c) {
		this.gba59c = gba59c;
	}
	public String getGba60c() {
		return gba60c;
	}
	public void setGba60c(String gba60c) {
		this.gba60c = gba60c;
	}
	public String getGba68c() {
		return gba68c;
	}
	public void setGba68c(String gba68c) {
		this.gba68c = gba68c;
	}
	/**
	 * gba1101c starts null, so this returns null until setGba1101c runs.
	 */
	public String getGba1101c() {
		return gba1101c;
	}
	public void setGba1101c(String gba1101c) {
		this.gba1101c = gba1101c;
	}
	/**
	 * Returns null until setAssignReturnVisit has been called.
	 */
	public String getAssignReturnVisit() {
		return assignReturnVisit;
	}
	public void setAssignReturnVisit(String assignReturnVisit) {
		this.assignReturnVisit = assignReturnVisit;
	}
}
