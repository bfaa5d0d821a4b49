/*
 * Binds the recycler view, keyword box, clear icon and search label of SelectEmpActivity by id
 * once the base title binder has run. Unbind reverses this by nulling the same four fields after
 * the base unbind.
 */
package com.rentelor.secretary.act;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity$$ViewBinder;

public class SelectEmpActivity$$ViewBinder<T extends SelectEmpActivity> extends BaseTitleActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each lookup is required, so an id missing from the layout throws an exception naming the
        // field; castView also fails if the view's type doesn't match the field.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.et_keyword, "field 'etKeyword'");
        target.etKeyword = finder.castView(view, R.id.et_keyword, "field 'etKeyword'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.recyclerView = null;
        target.etKeyword = null;
        target.ivClose = null;
        target.tvSearch = null;
    }
}
