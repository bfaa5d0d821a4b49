/*
 * Binds a PowHolder to its rights_tag, tv_rights_name and tv_time text views by id in the source,
 * and unbind sets each field back to null. The adapter does not reach these fields before bind or
 * after unbind.
 */
package com.rentelor.secretary.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class CustomerVisitDelAdapter$PowHolder$$ViewBinder<T extends CustomerVisitDelAdapter.PowHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup fails with the quoted field description when the id is absent from the
    // layout.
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
