/*
 * Binds and unbinds the employee-picker screen's views for the ButterKnife library, on top of the
 * title-bar bindings from the base binder. bind looks up five views by id and stores them in the
 * activity's fields, and unbind clears those same fields.
 */
package com.rentelor.secretary.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity$$ViewBinder;

public class SelectEmp2Activity$$ViewBinder<T extends SelectEmp2Activity> extends BaseTitleActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // The base binder runs first so the title-bar views are set. Each findRequiredView then
        // fails with the quoted field name if the layout lacks that id, so a renamed id stops the
        // screen at bind time rather than leaving a null field.
        target.recyclerView = (LmRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.etKeyword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_keyword, "field 'etKeyword'"), R.id.et_keyword, "field 'etKeyword'");
        target.ivClose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'");
        target.tvSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'"), R.id.tv_search, "field 'tvSearch'");
        target.tvCompName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_comp_name, "field 'tvCompName'"), R.id.tv_comp_name, "field 'tvCompName'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling these fields means later callbacks in the activity can find tvCompName and the
        // others null.
        target.recyclerView = null;
        target.etKeyword = null;
        target.ivClose = null;
        target.tvSearch = null;
        target.tvCompName = null;
    }
}
