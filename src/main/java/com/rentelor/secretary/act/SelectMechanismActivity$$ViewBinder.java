/*
 * Binds the four views of the organization-picking screen into the activity's package-private
 * fields, after the base title views are bound, and sets them back to null on unbind. Each lookup
 * uses findRequiredView, so a layout missing any of these ids fails at bind time with the quoted
 * field name in the message. castView then casts each view to the field's declared type.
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

public class SelectMechanismActivity$$ViewBinder<T extends SelectMechanismActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base title views are bound first, so the inherited fields are already set when the
    // activity's own views are assigned.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_keyword, "field 'etKeyword'");
    target.etKeyword = finder.castView(view, R.id.et_keyword, "field 'etKeyword'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
  }

  @Override public void unbind(T target) {
    // The base fields are cleared first, then this screen's four views.
    super.unbind(target);
    target.recyclerView = null;
    target.etKeyword = null;
    target.ivClose = null;
    target.tvSearch = null;
  }
}
