/*
 * Adapts ProjectInfo to BalanceRowAdapter by answering its three per-item getters for name,
 * balance and expiry date, each a direct read of the bean.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.bean.ProjectInfo;

import java.util.List;

/**
 * 疗程余额：project name, balance and expiry date of the member's treatments.
 */
public class ProjectInfoAdapter extends BalanceRowAdapter<ProjectInfo> {

    public ProjectInfoAdapter(Context context, List<ProjectInfo> dataList) {
        super(context, dataList);
    }

    @Override
    protected String getName(ProjectInfo bean) {
        return bean.getName();
    }

    @Override
    protected Double getBalance(ProjectInfo bean) {
        // Passed on as a Double, so a missing balance reaches the superclass as null.
        return bean.getBalance();
    }

    @Override
    protected String getToDate(ProjectInfo bean) {
        return bean.getToDate();
    }
}
