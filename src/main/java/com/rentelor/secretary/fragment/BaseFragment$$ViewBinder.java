/*
 * Copies each optional title-bar view from the inflated source into the matching BaseFragment
 * field in bind, and clears those fields in unbind. A layout without a title bar therefore leaves
 * the fields null instead of failing, which is why BaseFragment's title and menu setters check for
 * null first.
 */
package com.rentelor.secretary.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // With a null description, findOptionalView returns null for an id missing from the layout,
    // and castView then passes that null into the field.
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

  /**
   * Nulls every field that bind set so the fragment drops its view references; subclass binders
   * reach this through super.unbind before clearing their own fields.
   */
  @Override public void unbind(T target) {
    target.rlTitle = null;
    target.titleView = null;
    target.leftTextMenu = null;
    target.rightTextMenu = null;
    target.leftButtonMenu = null;
    target.rightButtonMenu = null;
  }
}
