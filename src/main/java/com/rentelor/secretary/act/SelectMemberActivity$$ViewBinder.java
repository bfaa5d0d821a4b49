/*
 * Binds the six views of the member-search screen into the activity's package-private fields,
 * after the base title views, and sets them back to null on unbind. Every view is required, so a
 * layout missing one of these ids fails when the activity binds, and the message names the field.
 * Besides the list and search widgets, it binds the no-data panel and the list header, which the
 * activity shows or hides as a pair.
 */
package com.rentelor.secretary.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity$$ViewBinder;

public class SelectMemberActivity$$ViewBinder<T extends SelectMemberActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // llNoData and llDataTitle are the panels that showListView toggles against the list, always
    // in opposite states.
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.ll_data_title, "field 'llDataTitle'");
    target.llDataTitle = finder.castView(view, R.id.ll_data_title, "field 'llDataTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.recyclerView = null;
    target.etKeyword = null;
    target.ivClose = null;
    target.tvSearch = null;
    target.llNoData = null;
    target.llDataTitle = null;
  }
}
