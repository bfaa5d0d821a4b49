/*
 * Binds a BirthHolder to its three text views. bind looks up each required view by id in the
 * source and stores it in the holder field of the same name. The birthday id fills tv_birth.
 * unbind sets the same three fields back to null.
 */
package com.rentelor.secretary.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class CustomerVisitDelAdapter$BirthHolder$$ViewBinder<T extends CustomerVisitDelAdapter.BirthHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes a field description, so a layout without the id fails with a message that
    // names the holder field.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tv_birth = finder.castView((View) finder.findRequiredView(source, R.id.birthday, "field 'tv_birth'"), R.id.birthday, "field 'tv_birth'");
    target.tvReturnCore = finder.castView((View) finder.findRequiredView(source, R.id.tvReturnCore, "field 'tvReturnCore'"), R.id.tvReturnCore, "field 'tvReturnCore'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tv_birth = null;
    target.tvReturnCore = null;
  }
}
