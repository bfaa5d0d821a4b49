/*
 * Carries one record's values between callers as private fields, each read and written only
 * through its own getter and setter. No method reads, checks or combines another field, so calls
 * can come in any order and each setter replaces only its own field. Most fields are boxed or
 * String and start as null. updateWay, gda66i, ispecib and errorStr have explicit starting values,
 * and kbProjectFlag takes Java's int default of 0. Setters do no validation, so whatever a caller
 * stores, including null for any boxed field, is exactly what the matching getter later returns.
 */
package com.rentelor.secretary.bean;

import java.util.Date;

/**
 * Declares no constructor, equals, hashCode or toString, so it gets the implicit no-argument
 * constructor and Object's identity-based equality; two instances holding the same values are not
 * equal.
 */
public class Gdm01 {

    /**
     * custId, toProjId and fromProjId are independent Strings; nothing here requires toProjId and
     * fromProjId to differ or to be non-null.
     */
    private String custId;
    private String toProjId;
    private String fromProjId;

    private String statType;
    /**
     * A primitive int initialised to 1, so a new instance reports 1 rather than 0 and this field
     * can never be null.
     */
    private int updateWay = 1;
    /**
     * Has no initializer, so it takes the int default and reads 0 until set.
     */
    private int kbProjectFlag;

    /**
     * Has no initializer, so it is null on a new instance; unboxing it to int before a setter runs
     * throws NullPointerException.
     */
    private Integer firstTimes;
    /**
     * Starts at 0, so a new instance returns 0 instead of null; a later setGda66i(null) still
     * makes it null.
     */
    private Integer gda66i = 0;


    /**
     * Uses the same pattern as gda66i: it starts at 0, and it is null only if a caller explicitly
     * stores null.
     */
    private Integer ispecib = 0;

    /**
     * Fields from here through gda09c have no initializers, so every one is null until its setter
     * runs; gda05i is the only Integer among them.
     */
    private String gda00c;
    private String gda01c;
    private String gda02c;
    private String gda03c;
    private String gda04c;
    private Integer gda05i;
    private String gda06c;
    private String gda07c;
    private String gda08c;
    private String gda09c;
    private Double gda10f;
    private Double gda11f;
    /**
     * Sits alongside gda11f as a separate field with its own accessor pair, so setting one leaves
     * the other unchanged.
     */
    private Integer gda11i;
    private Double gda12f;
    private String gda13c;
    private String gda48c;
    private String gda49c;
    private Integer gda14i;
    private String gda15c;
    private Integer gda16i;
    private Integer gda17i;
    private Double gda18f;
    private Integer gda19i;
    private Integer gda20i;
    private String gda21t;
    private Double gda22f;
    private Double gda23f;
    private Double gda24f;
    private Double gda25f;
    private Double gda26f;
    private Double gda27f;
    private Double gda28f;
    private Double gda29f;
    private Double gda30f;
    private Double gda31f;
    private Double gda32f;
    private Double gda33f;
    /**
     * gda34i through gda37i are declared Double. Their setters accept a Double, so setGda34i(3)
     * does not compile because an int literal will not box to Double, while setGda34i(3.0) does.
     */
    private Double gda34i;
    private Double gda35i;
    private Double gda36i;
    private Double gda37i;
    /**
     * gda38c and gda38i share a number but are separate fields of different types, String and
     * Integer, and they are stored and returned independently.
     */
    private String gda38c;
    private Integer gda38i;
    /**
     * A mutable java.util.Date, kept as the reference the setter received.
     */
    private Date gda39d;
    private String gda40c;
    private Integer gda41i;
    private Integer gda42i;
    private Integer gda43i;
    private Integer gda44i;
    private Integer gda46i;

    private String gda45c;
    private Integer gda47i;
    private String gda98c;
    private String gda99c;
    /**
     * These name fields are independent of gda02c, gda04c and gda13c; changing a code does not
     * update or clear its name field.
     */
    private String gda02cName;
    private String gda04cName;
    private String gda13cName;
    /**
     * Starts as a non-null String, so calling methods on it is fine until a caller stores null
     * through setErrorStr.
     */
    private String errorStr = "";

    /**
     * Fields from here through gda61i have no initializers and read null until set.
     */
    private Integer gda51i;
    private Double gda52f;
    private Integer gda53i;
    private Integer gda54i;
    private String gda55c;
    private Integer gda56i;
    private Double gda57f;
    private String gda58c;
    private String gda59c;
    private Integer gda60i;
    private Integer gda61i;

    /**
     * Returns the boxed value, which is 0 on a new instance because of the field initializer.
     */
    public Integer getGda66i() {
        return gda66i;
    }

    /**
     * Overwrites the 0 default with whatever is passed, including null.
     */
    public void setGda66i(Integer gda66i) {
        this.gda66i = gda66i;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public Integer getIspecib() {
        return ispecib;
    }

    public void setIspecib(Integer ispecib) {
        this.ispecib = ispecib;
    }

    public String getGda00c() {
        return gda00c;
    }

    public void setGda00c(String gda00c) {
        this.gda00c = gda00c;
    }

    public String getGda01c() {
        return gda01c;
    }

    public void setGda01c(String gda01c) {
        this.gda01c = gda01c;
    }

    public String getGda02c() {
        return gda02c;
    }

    public void setGda02c(String gda02c) {
        this.gda02c = gda02c;
    }

    public String getGda03c() {
        return gda03c;
    }

    public void setGda03c(String gda03c) {
        this.gda03c = gda03c;
    }

    public String getGda04c() {
        return gda04c;
    }

    public void setGda04c(String gda04c) {
        this.gda04c = gda04c;
    }

    public Integer getGda05i() {
        return gda05i;
    }

    public void setGda05i(Integer gda05i) {
        this.gda05i = gda05i;
    }

    public String getGda06c() {
        return gda06c;
    }

    public void setGda06c(String gda06c) {
        this.gda06c = gda06c;
    }

    public String getGda07c() {
        return gda07c;
    }

    public void setGda07c(String gda07c) {
        this.gda07c = gda07c;
    }

    public String getGda08c() {
        return gda08c;
    }

    public void setGda08c(String gda08c) {
        this.gda08c = gda08c;
    }

    public String getGda09c() {
        return gda09c;
    }

    public void setGda09c(String gda09c) {
        this.gda09c = gda09c;
    }

    public Double getGda10f() {
        return gda10f;
    }

    public void setGda10f(Double gda10f) {
        this.gda10f = gda10f;
    }

    public Double getGda11f() {
        return gda11f;
    }

    public void setGda11f(Double gda11f) {
        this.gda11f = gda11f;
    }

    public Double getGda12f() {
        return gda12f;
    }

    public void setGda12f(Double gda12f) {
        this.gda12f = gda12f;
    }

    public String getGda13c() {
        return gda13c;
    }

    public void setGda13c(String gda13c) {
        this.gda13c = gda13c;
    }

    public String getGda48c() {
        return gda48c;
    }

    public void setGda48c(String gda48c) {
        this.gda48c = gda48c;
    }

    public String getGda49c() {
        return gda49c;
    }

    public void setGda49c(String gda49c) {
        this.gda49c = gda49c;
    }

    public Integer getGda14i() {
        return gda14i;
    }

    public void setGda14i(Integer gda14i) {
        this.gda14i = gda14i;
    }

    public String getGda15c() {
        return gda15c;
    }

    public void setGda15c(String gda15c) {
        this.gda15c = gda15c;
    }

    public Integer getGda16i() {
        return gda16i;
    }

    public void setGda16i(Integer gda16i) {
        this.gda16i = gda16i;
    }

    public Integer getGda17i() {
        return gda17i;
    }

    public void setGda17i(Integer gda17i) {
        this.gda17i = gda17i;
    }

    public Double getGda18f() {
        return gda18f;
    }

    public void setGda18f(Double gda18f) {
        this.gda18f = gda18f;
    }

    public Integer getGda19i() {
        return gda19i;
    }

    public void setGda19i(Integer gda19i) {
        this.gda19i = gda19i;
    }

    public Integer getGda20i() {
        return gda20i;
    }

    public void setGda20i(Integer gda20i) {
        this.gda20i = gda20i;
    }

    public String getGda21t() {
        return gda21t;
    }

    public void setGda21t(String gda21t) {
        this.gda21t = gda21t;
    }

    public Double getGda22f() {
        return gda22f;
    }

    public void setGda22f(Double gda22f) {
        this.gda22f = gda22f;
    }

    public Double getGda23f() {
        return gda23f;
    }

    public void setGda23f(Double gda23f) {
        this.gda23f = gda23f;
    }

    public Double getGda24f() {
        return gda24f;
    }

    public void setGda24f(Double gda24f) {
        this.gda24f = gda24f;
    }

    public Double getGda25f() {
        return gda25f;
    }

    public void setGda25f(Double gda25f) {
        this.gda25f = gda25f;
    }

    public Double getGda26f() {
        return gda26f;
    }

    public void setGda26f(Double gda26f) {
        this.gda26f = gda26f;
    }

    public Double getGda27f() {
        return gda27f;
    }

    public void setGda27f(Double gda27f) {
        this.gda27f = gda27f;
    }

    public Double getGda28f() {
        return gda28f;
    }

    public void setGda28f(Double gda28f) {
        this.gda28f = gda28f;
    }

    public Double getGda29f() {
        return gda29f;
    }

    public void setGda29f(Double gda29f) {
        this.gda29f = gda29f;
    }

    public Double getGda30f() {
        return gda30f;
    }

    public void setGda30f(Double gda30f) {
        this.gda30f = gda30f;
    }

    public Double getGda31f() {
        return gda31f;
    }

    public void setGda31f(Double gda31f) {
        this.gda31f = gda31f;
    }

    public Double getGda32f() {
        return gda32f;
    }

    public void setGda32f(Double gda32f) {
        this.gda32f = gda32f;
    }

    public Double getGda33f() {
        return gda33f;
    }

    public void setGda33f(Double gda33f) {
        this.gda33f = gda33f;
    }

    public Double getGda34i() {
        return gda34i;
    }

    /**
     * Takes a Double, so a caller holding an int must widen it first, for example 5 becomes 5.0.
     */
    public void setGda34i(Double gda34i) {
        this.gda34i = gda34i;
    }

    public Double getGda35i() {
        return gda35i;
    }

    public void setGda35i(Double gda35i) {
        this.gda35i = gda35i;
    }

    public Double getGda36i() {
        return gda36i;
    }

    public void setGda36i(Double gda36i) {
        this.gda36i = gda36i;
    }

    public Double getGda37i() {
        return gda37i;
    }

    public void setGda37i(Double gda37i) {
        this.gda37i = gda37i;
    }

    public String getGda38c() {
        return gda38c;
    }

    public void setGda38c(String gda38c) {
        this.gda38c = gda38c;
    }

    public Integer getGda38i() {
        return gda38i;
    }

    public void setGda38i(Integer gda38i) {
        this.gda38i = gda38i;
    }

    /**
     * Returns the stored Date itself, so changing the returned object's time also changes what
     * this bean holds.
     */
    public Date getGda39d() {
        return gda39d;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes to that Date object
     * show through getGda39d.
     */
    public void setGda39d(Date gda39d) {
        this.gda39d = gda39d;
    }

    /**
     * Returns null until setGda11i runs; it does not derive anything from gda11f.
     */
    public Integer getGda11i() {
        return gda11i;
    }

    public void setGda11i(Integer gda11i) {
        this.gda11i = gda11i;
    }

    public String getGda98c() {
        return gda98c;
    }

    public void setGda98c(String gda98c) {
        this.gda98c = gda98c;
    }

    public String getGda99c() {
        return gda99c;
    }

    public void setGda99c(String gda99c) {
        this.gda99c = gda99c;
    }

    public Integer getGda41i() {
        return gda41i;
    }

    public void setGda41i(Integer gda41i) {
        this.gda41i = gda41i;
    }

    public Integer getGda42i() {
        return gda42i;
    }

    public void setGda42i(Integer gda42i) {
        this.gda42i = gda42i;
    }

    public Integer getGda43i() {
        return gda43i;
    }

    public void setGda43i(Integer gda43i) {
        this.gda43i = gda43i;
    }

    public Integer getGda44i() {
        return gda44i;
    }

    public void setGda44i(Integer gda44i) {
        this.gda44i = gda44i;
    }

    public String getGda40c() {
        return gda40c;
    }

    public void setGda40c(String gda40c) {
        this.gda40c = gda40c;
    }

    public String getGda13cName() {
        return gda13cName;
    }

    /**
     * Stores the name only; gda13c is not touched.
     */
    public void setGda13cName(String gda13cName) {
        this.gda13cName = gda13cName;
    }

    public String getGda02cName() {
        return gda02cName;
    }

    public void setGda02cName(String gda02cName) {
        this.gda02cName = gda02cName;
    }

    public String getGda04cName() {
        return gda04cName;
    }

    public void setGda04cName(String gda04cName) {
        this.gda04cName = gda04cName;
    }

    public String getStatType() {
        return statType;
    }

    public void setStatType(String statType) {
        this.statType = statType;
    }

    public String getFromProjId() {
        return fromProjId;
    }

    public void setFromProjId(String fromProjId) {
        this.fromProjId = fromProjId;
    }

    public String getToProjId() {
        return toProjId;
    }

    public void setToProjId(String toProjId) {
        this.toProjId = toProjId;
    }

    /**
     * Returns a primitive, 1 unless setUpdateWay changed it.
     */
    public int getUpdateWay() {
        return updateWay;
    }

    /**
     * Accepts any int, including zero and negative numbers, with no range check.
     */
    public void setUpdateWay(int updateWay) {
        this.updateWay = updateWay;
    }

    public String getGda45c() {
        return gda45c;
    }

    public void setGda45c(String gda45c) {
        this.gda45c = gda45c;
    }

    public Integer getGda46i() {
        return gda46i;
    }

    public void setGda46i(Integer gda46i) {
        this.gda46i = gda46i;
    }

    /**
     * Returns the current text as stored.
     */
    public String getErrorStr() {
        return errorStr;
    }

    /**
     * Replaces the whole text rather than appending. To build up several messages, a caller must
     * read the current text, concatenate, and then set the result.
     */
    public void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    public Integer getGda51i() {
        return gda51i;
    }

    public void setGda51i(Integer gda51i) {
        this.gda51i = gda51i;
    }

    public Double getGda52f() {
        return gda52f;
    }

    public void setGda52f(Double gda52f) {
        this.gda52f = gda52f;
    }

    public Integer getGda47i() {
        return gda47i;
    }

    public void setGda47i(Integer gda47i) {
        this.gda47i = gda47i;
    }

    /**
     * May return null, because firstTimes has no default.
     */
    public Integer getFirstTimes() {
        return firstTimes;
    }

    public void setFirstTimes(Integer firstTimes) {
        this.firstTimes = firstTimes;
    }

    /**
     * Returns 0 on a new instance, because the field has no initializer.
     */
    public int getKbProjectFlag() {
        return kbProjectFlag;
    }

    /**
     * Accepts any int; no other field changes with it.
     */
    public void setKbProjectFlag(int kbProjectFlag) {
        this.kbProjectFlag = kbProjectFlag;
    }

    public Integer getGda53i() {
        return gda53i;
    }

    public void setGda53i(Integer gda53i) {
        this.gda53i = gda53i;
    }

    public Integer getGda54i() {
        return gda54i;
    }

    public void setGda54i(Integer gda54i) {
        this.gda54i = gda54i;
    }

    public String getGda55c() {
        return gda55c;
    }

    public void setGda55c(String gda55c) {
        this.gda55c = gda55c;
    }

    public Integer getGda56i() {
        return gda56i;
    }

    public void setGda56i(Integer gda56i) {
        this.gda56i = gda56i;
    }

    public Double getGda57f() {
        return gda57f;
    }

    public void setGda57f(Double gda57f) {
        this.gda57f = gda57f;
    }

    public String getGda58c() {
        return gda58c;
    }

    public void setGda58c(String gda58c) {
        this.gda58c = gda58c;
    }

    public String getGda59c() {
        return gda59c;
    }

    public void setGda59c(String gda59c) {
        this.gda59c = gda59c;
    }

    public Integer getGda60i() {
        return gda60i;
    }

    public void setGda60i(Integer gda60i) {
        this.gda60i = gda60i;
    }

    /**
     * Returns null until setGda61i has stored a value.
     */
    public Integer getGda61i() {
        return gda61i;
    }

    public void setGda61i(Integer gda61i) {
        this.gda61i = gda61i;
    }

}
