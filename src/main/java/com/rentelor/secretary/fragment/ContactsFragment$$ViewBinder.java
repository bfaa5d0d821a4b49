/*
 * Binds the contacts screen: super.bind first fills the optional title-bar fields, then the list,
 * keyword box and record-count text are looked up as required views. A missing id throws at bind
 * time, so the contacts layout must contain all three. unbind clears the base fields and then
 * these three.
 */
package com.rentelor.secretary.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

public class ContactsFragment$$ViewBinder<T extends ContactsFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_keyword, "field 'etKeyword'");
    target.etKeyword = finder.castView(view, R.id.et_keyword, "field 'etKeyword'");
    view = finder.findRequiredView(source, R.id.tv_record_cnt, "field 'tvRecordCnt'");
    target.tvRecordCnt = finder.castView(view, R.id.tv_record_cnt, "field 'tvRecordCnt'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.etKeyword = null;
    target.tvRecordCnt = null;
  }
}
