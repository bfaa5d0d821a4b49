/*
 * Binds the LmRecyclerView with id recyclerView into PhoneRecordActivity's recyclerView field
 * after the base title bindings run, and clears that field again after the base unbinding.
 */
package com.rentelor.secretary.act;

import android.view.View;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity$$ViewBinder;

public class PhoneRecordActivity$$ViewBinder<T extends PhoneRecordActivity> extends BaseTitleActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Once this is null, PhoneRecordActivity.refresh() skips the list and only logs.
        target.recyclerView = null;
    }
}
