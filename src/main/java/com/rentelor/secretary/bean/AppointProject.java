/*
 * Describes one bookable project with its prices, duration, usage limits, expiry and chosen
 * quantity, and carries it between screens in two ways. For Android parcels, writeToParcel writes
 * the fourteen fields in one fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR is the entry point Android uses to call that constructor. For Java serialization
 * the class relies on default field-by-field handling. Getters and setters do no checking.
 */
package com.rentelor.secretary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.rentelor.secretary.bean.cosmetology.CosmetologyFixedExpire;
import com.rentelor.secretary.bean.cosmetology.CosmetologyStandardExpire;

import java.io.Serializable;
import java.util.List;

/**
 * One project that can be booked: a shop project, a trial project or a project of the member's
 * rights. proType (1 shop, 2 trial, 3 member) and num (the chosen quantity) are set by the app.
 * Parcelable because the chosen list goes to the add screen with putParcelableArrayList, and
 * Serializable because it is held (through ProjectInfo) by the Serializable AppointReserve.
 */
public class AppointProject implements Parcelable, Serializable {
    private String name;
    private List<String> images; // 图片
    /**
     * Boxed so a missing price can stay null; writeValue and readValue keep that null through a
     * parcel, which writeDouble could not.
     */
    private Double amount; // 价格
    private Double trialAmount; // 体验价
    private int duration; // 时长（分钟）
    private int count; // 剩余次数
    private int countStatus; // 0 不限次数 1 限次数
    private int packagesType; // 1 限制消费次数
    private int packagesMultipleBuyCount; // 最多消费次数
    private int expireType; // 0 固定有效期 1 标准有效期
    private CosmetologyFixedExpire fixedExpire;
    private CosmetologyStandardExpire standardExpire;
    private int proType; // 1 门店项目 2 体验项目 3 会员项目
    private int num; // 选择数量

    public AppointProject() {
    }

    /**
     * Reads must follow writeToParcel exactly in order and type: a parcel holds no field names, so
     * one mismatch shifts every later value.
     */
    protected AppointProject(Parcel in) {
        name = in.readString();
        // A list written as null by writeStringList comes back null here, not empty.
        images = in.createStringArrayList();
        // readValue reads the type tag written by writeValue, so a null amount returns as null.
        amount = (Double) in.readValue(Double.class.getClassLoader());
        trialAmount = (Double) in.readValue(Double.class.getClassLoader());
        duration = in.readInt();
        count = in.readInt();
        countStatus = in.readInt();
        packagesType = in.readInt();
        packagesMultipleBuyCount = in.readInt();
        expireType = in.readInt();
        // The expiry objects are written with writeValue, so they travel as Serializable.
        fixedExpire = (CosmetologyFixedExpire) in.readValue(AppointProject.class.getClassLoader());
        standardExpire = (CosmetologyStandardExpire) in.readValue(AppointProject.class.getClassLoader());
        proType = in.readInt();
        num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(images);
        dest.writeValue(amount);
        dest.writeValue(trialAmount);
        dest.writeInt(duration);
        dest.writeInt(count);
        dest.writeInt(countStatus);
        dest.writeInt(packagesType);
        dest.writeInt(packagesMultipleBuyCount);
        dest.writeInt(expireType);
        // writeValue only accepts types it knows, such as Serializable or Parcelable objects; any
        // other type throws when the parcel is written.
        dest.writeValue(fixedExpire);
        dest.writeValue(standardExpire);
        dest.writeInt(proType);
        dest.writeInt(num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name when unparcelling; newArray serves arrays of
     * this type.
     */
    public static final Creator<AppointProject> CREATOR = new Creator<AppointProject>() {
        @Override
        public AppointProject createFromParcel(Parcel in) {
            return new AppointProject(in);
        }

        @Override
        public AppointProject[] newArray(int size) {
            return new AppointProject[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getTrialAmount() {
        return trialAmount;
    }

    public void setTrialAmount(Double trialAmount) {
        this.trialAmount = trialAmount;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCountStatus() {
        return countStatus;
    }

    public void setCountStatus(int countStatus) {
        this.countStatus = countStatus;
    }

    public int getPackagesType() {
        return packagesType;
    }

    public void setPackagesType(int packagesType) {
        this.packagesType = packagesType;
    }

    public int getPackagesMultipleBuyCount() {
        return packagesMultipleBuyCount;
    }

    public void setPackagesMultipleBuyCount(int packagesMultipleBuyCount) {
        this.packagesMultipleBuyCount = packagesMultipleBuyCount;
    }

    public int getExpireType() {
        return expireType;
    }

    public void setExpireType(int expireType) {
        this.expireType = expireType;
    }

    public CosmetologyFixedExpire getFixedExpire() {
        return fixedExpire;
    }

    public void setFixedExpire(CosmetologyFixedExpire fixedExpire) {
        this.fixedExpire = fixedExpire;
    }

    public CosmetologyStandardExpire getStandardExpire() {
        return standardExpire;
    }

    public void setStandardExpire(CosmetologyStandardExpire standardExpire) {
        this.standardExpire = standardExpire;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public int getNum() {
        return num;
    }

    /**
     * Any int is stored; zero or negative quantities are not rejected here.
     */
    public void setNum(int num) {
        this.num = num;
    }
}
