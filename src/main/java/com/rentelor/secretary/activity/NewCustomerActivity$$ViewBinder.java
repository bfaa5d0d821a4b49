/*
 * Binds eleven views of the new-customer screen to the activity's fields and clears them again.
 * bind looks each view up by resource id in source and casts it to the field's type, and unbind
 * sets the same fields back to null. The descriptive string passed with each id names the field,
 * so a missing view can be reported by name.
 */
package com.rentelor.secretary.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

public class NewCustomerActivity$$ViewBinder<T extends NewCustomerActivity> implements
        ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup uses findRequiredView, so each id must exist in the inflated layout. A
        // missing id makes ButterKnife throw instead of leaving the field null. The same id and
        // description are then passed to castView for the type check.
        target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
        target.btnSaveNew = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.btn_save_new, "field 'btnSaveNew'"), R.id.btn_save_new, "field 'btnSaveNew'");
        target.tvCustomerName = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_customer_name, "field 'tvCustomerName'"), R.id.tv_customer_name,
                "field 'tvCustomerName'");
        target.tvMobile = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_mobile, "field 'tvMobile'"), R.id.tv_mobile, "field 'tvMobile'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.etContent = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        target.tvSource = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_source, "field 'tvSource'"), R.id.tv_source, "field 'tvSource'");
        // The radio group field is bound to the tabs id new_customer_tabs rather than an id
        // matching its own name. The same holds for llCustomerNew, which maps to
        // ll_new_customer_info.
        target.mRadioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source,
                R.id.new_customer_tabs, "field 'mRadioGroup'"), R.id.new_customer_tabs,
                "field 'mRadioGroup'");
        target.llCustomerNew = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.ll_new_customer_info, "field 'llCustomerNew'"),
                R.id.ll_new_customer_info, "field 'llCustomerNew'");
        target.llOnlineBuy = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.ll_online_buy, "field 'llOnlineBuy'"), R.id.ll_online_buy, "field 'llOnlineBuy'");
        target.lvOnlineBuy = (LmRecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.lv_online_buy, "field 'lvOnlineBuy'"), R.id.lv_online_buy, "field 'lvOnlineBuy'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the eleven fields that bind set, so the target keeps no view references
        // after unbinding.
        target.ivBack = null;
        target.btnSaveNew = null;
        target.tvCustomerName = null;
        target.tvMobile = null;
        target.tvDate = null;
        target.etContent = null;
        target.tvSource = null;
        target.mRadioGroup = null;
        target.llCustomerNew = null;
        target.llOnlineBuy = null;
        target.lvOnlineBuy = null;
    }
}
