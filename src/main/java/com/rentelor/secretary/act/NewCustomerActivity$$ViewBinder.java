/*
 * Binds NewCustomerActivity's layout views to its package-private fields with ButterKnife. bind
 * first lets the BaseTitleActivity binder fill the inherited views, then, for each id, finds the
 * required view in source and casts it to the field's declared type. unbind calls the parent and
 * then clears the same eleven fields, so the activity stops holding references to views it no
 * longer shows.
 */
package com.rentelor.secretary.act;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity$$ViewBinder;

public class NewCustomerActivity$$ViewBinder<T extends NewCustomerActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the inherited title views are set before this class's own
    // fields are assigned.
    super.bind(finder, target, source);

    View view;
    // The text argument only names the field in the error ButterKnife raises when the id is absent
    // from source or the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.btn_save_new, "field 'btnSaveNew'");
    target.btnSaveNew = finder.castView(view, R.id.btn_save_new, "field 'btnSaveNew'");
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'");
    target.tvCustomerName = finder.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'");
    target.tvSource = finder.castView(view, R.id.tv_source, "field 'tvSource'");
    view = finder.findRequiredView(source, R.id.new_customer_tabs, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.new_customer_tabs, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.ll_new_customer_info, "field 'llCustomerNew'");
    target.llCustomerNew = finder.castView(view, R.id.ll_new_customer_info, "field 'llCustomerNew'");
    view = finder.findRequiredView(source, R.id.ll_online_buy, "field 'llOnlineBuy'");
    target.llOnlineBuy = finder.castView(view, R.id.ll_online_buy, "field 'llOnlineBuy'");
    view = finder.findRequiredView(source, R.id.lv_online_buy, "field 'lvOnlineBuy'");
    target.lvOnlineBuy = finder.castView(view, R.id.lv_online_buy, "field 'lvOnlineBuy'");
    view = finder.findRequiredView(source, R.id.rgSex, "field 'rgSex'");
    target.rgSex = finder.castView(view, R.id.rgSex, "field 'rgSex'");
  }

  @Override
  public void unbind(T target) {
    // Parent fields are released first, then this class's; each field assigned in bind is set back
    // to null here.
    super.unbind(target);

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
    target.rgSex = null;
  }
}
