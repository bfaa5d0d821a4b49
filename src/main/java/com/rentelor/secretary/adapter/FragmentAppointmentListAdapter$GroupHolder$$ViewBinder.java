/*
 * Binds a GroupHolder's time text and its line view to views found by id in the item view, and
 * nulls both fields on unbind.
 */
package com.rentelor.secretary.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class FragmentAppointmentListAdapter$GroupHolder$$ViewBinder<T extends FragmentAppointmentListAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {


    /**
     * Reached from the GroupHolder constructor through ButterKnife.bind, so both ids must be
     * present in adapter_appointment_type_group.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.view_line = (View) finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    }

    @Override
    public void unbind(T target) {
        target.tv_time = null;
        target.view_line=null;
    }
}
