package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.bean.ComboNos;

import java.util.List;

/**
 * 套餐项目：per combo the project name (gda03c), balance (gte05f) and end date (edate), the fields
 * AnswerMemberActivity hands on to the reservation as a ProjectInfo.
 */
public class ComboAdapter extends BalanceRowAdapter<ComboNos> {

    public ComboAdapter(Context context, List<ComboNos> dataList) {
        super(context, dataList);
    }

    @Override
    protected String getName(ComboNos bean) {
        return bean.getGda03c();
    }

    @Override
    protected Double getBalance(ComboNos bean) {
        return bean.getGte05f();
    }

    @Override
    protected String getToDate(ComboNos bean) {
        return bean.getEdate();
    }
}
