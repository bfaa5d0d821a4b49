/*
 * Binds the six title-bar views of a BaseTitleActivity from the given source into its fields, and
 * clears them again on unbind. Each lookup uses findOptionalView, so a layout without one of these
 * ids leaves that field null instead of failing. This is why every BaseTitleActivity setter checks
 * its view for null. Subclass binders such as PhoneRecordActivity's call super.bind first and then
 * bind their own views.
 */
package com.rentelor.secretary.activity;

import android.view.View;

import com.rentelor.secretary.R;

public class BaseTitleActivity$$ViewBinder<T extends com.rentelor.secretary.activity.BaseTitleActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.rl_title, null);
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findOptionalView(source, R.id.title, null);
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findOptionalView(source, R.id.left_text, null);
    target.leftTextMenu = finder.castView(view, R.id.left_text, "field 'leftTextMenu'");
    view = finder.findOptionalView(source, R.id.right_text, null);
    target.rightTextMenu = finder.castView(view, R.id.right_text, "field 'rightTextMenu'");
    view = finder.findOptionalView(source, R.id.left_button, null);
    target.leftButtonMenu = finder.castView(view, R.id.left_button, "field 'leftButtonMenu'");
    view = finder.findOptionalView(source, R.id.right_button, null);
    target.rightButtonMenu = finder.castView(view, R.id.right_button, "field 'rightButtonMenu'");
  }

  @Override
  public void unbind(T target) {
    // Once the references are cleared, any later setter call finds null and does nothing rather
    // than touching a released view.
    target.rlTitle = null;
    target.titleView = null;
    target.leftTextMenu = null;
    target.rightTextMenu = null;
    target.leftButtonMenu = null;
    target.rightButtonMenu = null;
  }
}
