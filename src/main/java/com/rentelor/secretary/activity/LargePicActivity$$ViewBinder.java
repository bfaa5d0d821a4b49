/*
 * Binds the page hint, the pager, and the back and more buttons of a LargePicActivity, and clears
 * them on unbind. Unlike the title-bar binder, every view is looked up with findRequiredView. A
 * layout missing one of these ids therefore makes binding fail with the quoted field name in the
 * error, instead of leaving the field null.
 */
package com.rentelor.secretary.activity;

import android.view.View;

import com.rentelor.secretary.R;

public class LargePicActivity$$ViewBinder<T extends com.rentelor.secretary.activity.LargePicActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.page_num_hint, "field 'pageNumHint'");
    target.pageNumHint = finder.castView(view, R.id.page_num_hint, "field 'pageNumHint'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.more, "field 'moreBtn'");
    target.moreBtn = finder.castView(view, R.id.more, "field 'moreBtn'");
  }

  @Override
  public void unbind(T target) {
    target.pageNumHint = null;
    target.viewPager = null;
    target.backBtn = null;
    target.moreBtn = null;
  }
}
