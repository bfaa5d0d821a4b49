/*
 * Extends the title-bar binder: super.bind first fills the optional title views, and then the
 * recycler view is bound as required, so a layout without it fails to bind. unbind clears the
 * inherited fields through super before clearing recyclerView.
 */
package com.rentelor.secretary.activity;

import android.view.View;

import com.rentelor.secretary.R;

public class PhoneRecordActivity$$ViewBinder<T extends com.rentelor.secretary.activity.PhoneRecordActivity> extends com.rentelor.secretary.activity.BaseTitleActivity$$ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
  }
}
