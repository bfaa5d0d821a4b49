/*
 * Connects the eight view fields of MemberConsultAdapter.ViewHolder to the views in an inflated
 * consult row, and disconnects them again. The class name pairs it with that holder, whose
 * constructor calls ButterKnife.bind. bind looks up each id and assigns the view to its field.
 * unbind resets every field to null. A field added to the holder with @Bind needs a matching
 * lookup here and a reset in unbind.
 */
package com.rentelor.secretary.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class MemberConsultAdapter$ViewHolder$$ViewBinder<T extends MemberConsultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView reports an error that names the quoted field if an id is missing from the
   * row. castView then converts the view to the field's type, so a LinearLayout id bound to a
   * TextView field would fail at this point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_consult_shop_value, "field 'tvConsultShopValue'");
    target.tvConsultShopValue = finder.castView(view, R.id.tv_consult_shop_value, "field 'tvConsultShopValue'");
    view = finder.findRequiredView(source, R.id.ll_consult_type, "field 'llConsultType'");
    target.llConsultType = finder.castView(view, R.id.ll_consult_type, "field 'llConsultType'");
    view = finder.findRequiredView(source, R.id.tv_consult_type, "field 'tvConsultType'");
    target.tvConsultType = finder.castView(view, R.id.tv_consult_type, "field 'tvConsultType'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
    target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.tv_consult_date, "field 'tvConsultDate'");
    target.tvConsultDate = finder.castView(view, R.id.tv_consult_date, "field 'tvConsultDate'");
    view = finder.findRequiredView(source, R.id.tv_consult_person, "field 'tvConsultPerson'");
    target.tvConsultPerson = finder.castView(view, R.id.tv_consult_person, "field 'tvConsultPerson'");
    view = finder.findRequiredView(source, R.id.tv_consult_content, "field 'tvConsultContent'");
    target.tvConsultContent = finder.castView(view, R.id.tv_consult_content, "field 'tvConsultContent'");
    view = finder.findRequiredView(source, R.id.tv_expand, "field 'tvExpand'");
    target.tvExpand = finder.castView(view, R.id.tv_expand, "field 'tvExpand'");
  }

  /**
   * Setting the fields to null releases the holder's hold on the row's views.
   */
  @Override public void unbind(T target) {
    target.tvConsultShopValue = null;
    target.llConsultType = null;
    target.tvConsultType = null;
    target.tvProjectName = null;
    target.tvConsultDate = null;
    target.tvConsultPerson = null;
    target.tvConsultContent = null;
    target.tvExpand = null;
  }
}
