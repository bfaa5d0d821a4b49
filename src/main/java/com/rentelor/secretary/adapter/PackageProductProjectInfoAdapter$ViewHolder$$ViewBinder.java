/*
 * Generated ButterKnife binder that fills and clears the three text fields of a
 * PackageProductProjectInfoAdapter row holder. Each one is found by resource id in the inflated
 * detail row and cast to TextView. The quoted name describes the field in the error raised when a
 * view is missing.
 */
package com.rentelor.secretary.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class PackageProductProjectInfoAdapter$ViewHolder$$ViewBinder<T extends PackageProductProjectInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_expire_date, "field 'tvExpireDate'");
        target.tvExpireDate = finder.castView(view, R.id.tv_expire_date, "field 'tvExpireDate'");
    }

    /**
     * Nulls the same three fields that bind set, releasing the row's views from the holder.
     */
    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvStatus = null;
        target.tvExpireDate = null;
    }

}
