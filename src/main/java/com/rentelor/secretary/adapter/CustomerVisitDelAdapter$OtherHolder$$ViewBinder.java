/*
 * Binds an OtherHolder to three text views (rights_tag, tv_rights_name, tv_time) by id, and unbind
 * clears them again. These ids are the same ones PowHolder uses, so both holders can bind to the
 * same item layout.
 */
package com.rentelor.secretary.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class CustomerVisitDelAdapter$OtherHolder$$ViewBinder<T extends CustomerVisitDelAdapter.OtherHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The field description is reported if the source has no view with this id.
    target.rights_tag = finder.castView((View) finder.findRequiredView(source, R.id.rights_tag, "field 'rights_tag'"), R.id.rights_tag, "field 'rights_tag'");
    target.tv_rights_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_rights_name, "field 'tv_rights_name'"), R.id.tv_rights_name, "field 'tv_rights_name'");
    target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
  }

  @Override
  public void unbind(T target) {
    target.rights_tag = null;
    target.tv_rights_name = null;
    target.tv_time = null;
  }
}
