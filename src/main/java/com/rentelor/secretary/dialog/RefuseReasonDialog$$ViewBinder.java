/*
 * ButterKnife binder that fills the four package-private view fields of RefuseReasonDialog from
 * whichever root RefuseReasonDialog passes in, which is its inflated content view. Each view is
 * found with findRequiredView and then cast. The quoted strings only label the field in the error
 * ButterKnife raises when the id is missing or the type is wrong. unbind nulls the same four
 * fields.
 */
package com.rentelor.secretary.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class RefuseReasonDialog$$ViewBinder<T extends RefuseReasonDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null, so the layout passed to
    // RefuseReasonDialog must contain all four ids.
    view = finder.findRequiredView(source, R.id.refuse_input, "field 'refuseInput'");
    target.refuseInput = (EditText) finder.castView(view, R.id.refuse_input, "field 'refuseInput'");
    view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.commit = (TextView) finder.castView(view, R.id.commit, "field 'commit'");
    view = finder.findRequiredView(source, R.id.dialog_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.dialog_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.text_size_num, "field 'textSizeNum'");
    target.textSizeNum = (TextView) finder.castView(view, R.id.text_size_num, "field 'textSizeNum'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references so the target no longer holds the inflated views.
    target.refuseInput = null;
    target.commit = null;
    target.title = null;
    target.textSizeNum = null;
  }
}
