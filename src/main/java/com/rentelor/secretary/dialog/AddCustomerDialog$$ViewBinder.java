/*
 * Finds the dialog's three views by id, assigns them to the target's package-visible fields, and
 * sets those fields back to null on unbind.
 */
package com.rentelor.secretary.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class AddCustomerDialog$$ViewBinder<T extends AddCustomerDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, and castView fails if
    // the view has another type. A layout lacking any of these three ids therefore cannot be
    // bound.
    view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = (View) finder.findRequiredView(source, R.id.et_member_name, "field 'etMemberName'");
    target.etMemberName = (EditText) finder.castView(view, R.id.et_member_name, "field 'etMemberName'");
    view = (View) finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = (TextView) finder.castView(view, R.id.tv_ok, "field 'tvOk'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to the views.
    target.ivClose = null;
    target.etMemberName = null;
    target.tvOk = null;
  }
}
