/*
 * Binds a ProHolder to four text views: the tag, the product name, the service time and the
 * return-core line. bind takes each one from the source by id. unbind nulls all four again. A
 * missing id makes the lookup for that field fail.
 */
package com.rentelor.secretary.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class CustomerVisitDelAdapter$ProHolder$$ViewBinder<T extends CustomerVisitDelAdapter.ProHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.pro_tag = finder.castView((View) finder.findRequiredView(source, R.id.pro_tag, "field 'pro_tag'"), R.id.pro_tag, "field 'pro_tag'");
    target.tv_pro_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'"), R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_service_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_service_time, "field 'tv_service_time'"), R.id.tv_service_time, "field 'tv_service_time'");
    // tvReturnCore uses the same id as BirthHolder's return-core view, but here it is looked up in
    // the product item layout.
    target.tvReturnCore = finder.castView((View) finder.findRequiredView(source, R.id.tvReturnCore, "field 'tvReturnCore'"), R.id.tvReturnCore, "field 'tvReturnCore'");
  }

  @Override
  public void unbind(T target) {
    target.pro_tag = null;
    target.tv_pro_name = null;
    target.tv_service_time = null;
    target.tvReturnCore = null;
  }
}
