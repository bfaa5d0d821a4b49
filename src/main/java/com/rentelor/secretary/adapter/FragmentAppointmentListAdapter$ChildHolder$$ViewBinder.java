/*
 * Wires a ChildHolder's fields to views found by id under its item view, and clears them again.
 * bind looks up each required view through the ButterKnife Finder and casts the two TextViews, the
 * time view and the LinearLayout to their field types, while leftLine stays a plain View; unbind
 * nulls the same five fields so the holder keeps no view references.
 */
package com.rentelor.secretary.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class FragmentAppointmentListAdapter$ChildHolder$$ViewBinder<T extends FragmentAppointmentListAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when an id is absent from the inflated layout, so each of these ids
     * must exist in adapter_appointment_type_child; the quoted field name is used in that
     * failure's message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_pro_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'"), R.id.tv_pro_name, "field 'tv_pro_name'");
        target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.ll_content=finder.castView((View)finder.findRequiredView(source, R.id.ll_content,"field 'll_content'"), R.id.ll_content, "field 'll_content'");
        target.leftLine=(View) finder.findRequiredView(source, R.id.view_left_line, "field 'leftLine'");
    }

    @Override public void unbind(T target) {
        target.tv_name = null;
        target.tv_pro_name = null;
        target.tv_time = null;
        target.ll_content=null;
        target.leftLine=null;
    }
}
