/*
 * Fills a MemberCardAdapter.ViewHolder through ButterKnife. bind looks up the card type and card
 * number views by id under the source view and stores them in the holder's fields. unbind sets
 * both fields back to null so the holder no longer references the views.
 */
package com.rentelor.secretary.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class MemberCardAdapter$ViewHolder$$ViewBinder<T extends com.rentelor.secretary.adapter.MemberCardAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails, naming the field in its message, if the inflated row lacks this id.
    view = finder.findRequiredView(source, R.id.card_type_tv, "field 'cardTypeTv'");
    target.cardTypeTv = finder.castView(view, R.id.card_type_tv, "field 'cardTypeTv'");
    view = finder.findRequiredView(source, R.id.card_no_tv, "field 'cardNoTv'");
    target.cardNoTv = finder.castView(view, R.id.card_no_tv, "field 'cardNoTv'");
  }

  @Override public void unbind(T target) {
    target.cardTypeTv = null;
    target.cardNoTv = null;
  }
}
