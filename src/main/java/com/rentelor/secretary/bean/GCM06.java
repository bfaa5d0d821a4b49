package com.rentelor.secretary.bean;

/**
 * 会员品项（课程）列表中的一项，由 getMemberCourseListByNo 返回。
 * Present code only passes it to the course list adapter; no field is read here.
 */
public class GCM06 {
}
