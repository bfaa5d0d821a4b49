/*
 * Binds PhoneRecordFragment's record list through ButterKnife after the base binder. It fails if
 * the recyclerView id is absent or is not an LmRecyclerView, and unbind nulls the field again.
 */
package com.rentelor.secretary.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

public class PhoneRecordFragment$$ViewBinder<T extends PhoneRecordFragment> extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.recyclerView = null;
    }
}
