/*
 * Holds one row of the appointment list. The row is either an appointment or, when adapterType
 * marks it, only a time label kept in time. An appointment row carries the customer and member,
 * start and length, head count, rooms, staff, memo and three separate project lists, one per kind.
 * There is no logic beyond getters and setters. Since the class is Serializable, any non-null
 * referenced object, such as a CosmetologyMember, Room, EmpInfo or ProjectInfo, must be
 * Serializable too or serialization fails.
 */
package com.rentelor.secretary.bean;

import com.rentelor.secretary.bean.cosmetology.CosmetologyMember;

import java.io.Serializable;
import java.util.List;

/**
 * One appointment of the appointment list, or, with adapterType 1, the time header row before
 * the appointments of that time. Also the body of the add and memo requests, and a Serializable
 * extra of the appointment info screen.
 */
public class AppointReserve implements Serializable {
    private String id;
    /**
     * Boxed, so an unset type reads null; comparing it with an int literal unboxes it and then
     * throws NullPointerException.
     */
    private Integer adapterType; // 1 时间标题 2 预约
    private String time; // 时间标题
    /**
     * Primitive, so a status never set reads 0, which is none of the listed codes.
     */
    private int status; // 1 已预约 6 已到店 8 已爽约
    private String custId;
    private String compId;
    private String name;
    private String mobile;
    private int vipStatus; // 0 普通客户 1 会员客户
    private CosmetologyMember member;
    /**
     * Primitive, so an unset start reads 0 rather than null.
     */
    private long beginTime; // 开始时间（毫秒）
    /**
     * In minutes while beginTime is in milliseconds, so an end time is beginTime + duration *
     * 60000; e.g. 90 minutes adds 5,400,000 ms.
     */
    private int duration; // 总时长（分钟）
    private int people; // 人数
    private List<Room> rooms;
    private List<EmpInfo> staffs;
    /**
     * Each project list is null until set, so a row with no projects of a kind may hold null
     * rather than an empty list.
     */
    private List<ProjectInfo> shopProjects;
    private List<ProjectInfo> trialProjects;
    private List<ProjectInfo> memberProjects;
    private String memo; // 备注

    public Integer getAdapterType() {
        return adapterType;
    }

    public void setAdapterType(Integer adapterType) {
        this.adapterType = adapterType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public CosmetologyMember getMember() {
        return member;
    }

    public void setMember(CosmetologyMember member) {
        this.member = member;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    public List<EmpInfo> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<EmpInfo> staffs) {
        this.staffs = staffs;
    }

    public List<ProjectInfo> getShopProjects() {
        return shopProjects;
    }

    public void setShopProjects(List<ProjectInfo> shopProjects) {
        this.shopProjects = shopProjects;
    }

    public List<ProjectInfo> getTrialProjects() {
        return trialProjects;
    }

    public void setTrialProjects(List<ProjectInfo> trialProjects) {
        this.trialProjects = trialProjects;
    }

    public List<ProjectInfo> getMemberProjects() {
        return memberProjects;
    }

    public void setMemberProjects(List<ProjectInfo> memberProjects) {
        this.memberProjects = memberProjects;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
