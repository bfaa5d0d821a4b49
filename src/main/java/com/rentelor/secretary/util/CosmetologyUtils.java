/*
 * Builds display text for validity periods, joins staff names, and sets up a RecyclerView that
 * sits inside an outer scrolling container. The two expiry formatters read different beans and
 * return an empty string when a required field is null or the case does not apply. They never
 * return null. The helpers are static and keep no state, so they can be called in any order.
 */
package com.rentelor.secretary.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberBaseRights;
import com.rentelor.secretary.bean.cosmetology.CosmetologySaleStaff;
import com.rentelor.secretary.bean.cosmetology.CosmetologyServiceStaff;
import com.rentelor.secretary.bean.cosmetology.CosmetologyStandardExpire;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CosmetologyUtils {

    /**
     * 界面格式化输出有效期
     */
    public static String getExpirationDate(Integer isFirstConsume, CosmetologyStandardExpire standardExpire) {
        String expirationDate = "";
        // Each null check comes before its `==` comparison, so a missing Integer gives "" instead
        // of an unboxing failure. Text is produced only when both the first-consume flag and the
        // activation type equal 1.
        if (isFirstConsume != null && isFirstConsume == 1 && standardExpire != null && standardExpire.getActivationType() != null && standardExpire.getActivationType() == 1) {
            String unit1HTML = "";
            // Unit 2 adds the measure word 个 between the value and the unit text. For example,
            // value 3 with unit 2 gives 首次消费后3个 followed by getUnitText().
            if (2 == standardExpire.getUnit()) {
                unit1HTML = "个";
            }
            expirationDate = "有效期：首次消费后" + standardExpire.getValue() + unit1HTML + standardExpire.getUnitText() + "内有效";
        }
        return expirationDate;
    }

    /**
     * 界面格式化输出有效期
     */
    public static String getExpirationDateV2(CosmetologyMemberBaseRights baseRights) {
        Integer periodType = baseRights.getPeriodType();
        Integer periodValue = baseRights.getPeriodValue();
        Integer periodUnit = baseRights.getPeriodUnit();
        String expirationDate = "";
        // All three fields must be non-null or the result stays empty. Any periodType other than 2
        // is treated as 消费后.
        if (periodType != null && periodUnit != null && periodValue != null) {
            //购买后  - 2   -   消费后  - 1
            //年 -1 月 -2 日 -3 季度 - 4
            String periodTypeStr = periodType == 2 ? "购买后" : "消费后";
            // Units other than 2, 3 or 4 fall through to 年. For example, type 2, value 3, unit 2
            // gives 有效期：购买后3月内有效.
            String periodUnitStr = periodUnit == 4 ? "个季度" : (periodUnit == 3 ? "日" : (periodUnit == 2 ? "月" : "年"));
            expirationDate = "有效期：" + periodTypeStr + periodValue + periodUnitStr + "内有效";
        }
        return expirationDate;
    }

    /**
     * 设置RecyclerView LayoutManageer以及它套一层NestedScrollView 后无法正常滚动的问题修复
     */
    public static void setScrollLayoutManager(Context mContext, RecyclerView recyclerView) {
        // Turning off vertical scrolling in the layout manager leaves all scrolling to the outer
        // container.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // Stops the list from taking focus when it is laid out.
        recyclerView.setFocusable(false);
    }

    /**
     * StaffList 转换为 名称Str
     */
    public static String getStaffNames(List<CosmetologyServiceStaff> staffs) {
        // A HashSet drops duplicate names and does not keep list order. An empty list joins to an
        // empty string.
        Set<String> staffNames = new HashSet<>();
        for (CosmetologySaleStaff staff : staffs) {
            staffNames.add(staff.getEmpName());
        }
        return TextUtils.join("、", staffNames);
    }
}
