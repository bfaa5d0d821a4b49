/*
 * Binds the fragment's view fields to views looked up by id in the given source and clears them
 * again on unbind. The base binder runs first in both directions, so the fields declared on
 * BaseFragment are handled there.
 */
package com.rentelor.secretary.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class CustomerVisitFragment$$ViewBinder<T extends com.rentelor.secretary.fragment.CustomerVisitFragment> extends com.rentelor.secretary.fragment.BaseFragment$$ViewBinder<T> {
  /**
   * Each of the twelve fields follows the same two steps: findRequiredView locates the view by id,
   * then castView assigns it to the field's declared type. The quoted string names the field in
   * the failure message, so a layout without one of these ids makes binding fail instead of
   * leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before the lookups below so that fields owned by BaseFragment are already set when this
    // binder assigns its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_keyword, "field 'etKeyword'");
    target.etKeyword = finder.castView(view, R.id.et_keyword, "field 'etKeyword'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ll_date, "field 'llDate'");
    target.llDate = finder.castView(view, R.id.ll_date, "field 'llDate'");
    view = finder.findRequiredView(source, R.id.ll_img_date_reduce, "field 'imgDateReduce'");
    target.imgDateReduce = finder.castView(view, R.id.ll_img_date_reduce, "field 'imgDateReduce'");
    view = finder.findRequiredView(source, R.id.ll_img_date_add, "field 'getImgDateAdd'");
    target.getImgDateAdd = finder.castView(view, R.id.ll_img_date_add, "field 'getImgDateAdd'");
    view = finder.findRequiredView(source, R.id.ll_select, "field 'selLinearLayout'");
    target.selLinearLayout = finder.castView(view, R.id.ll_select, "field 'selLinearLayout'");
    view = finder.findRequiredView(source, R.id.tvStaffName, "field 'tvStaffName'");
    target.tvStaffName = finder.castView(view, R.id.tvStaffName, "field 'tvStaffName'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_visited, "field 'visitedTextView'");
    target.visitedTextView = finder.castView(view, R.id.tv_visited, "field 'visitedTextView'");
    view = finder.findRequiredView(source, R.id.tv_need_visit, "field 'nVisitTextView'");
    target.nVisitTextView = finder.castView(view, R.id.tv_need_visit, "field 'nVisitTextView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Nulls every field that bind assigned, after the base binder has cleared its own, so the
   * fragment keeps no view references once it is unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.etKeyword = null;
    target.ivClose = null;
    target.tvDate = null;
    target.llDate = null;
    target.imgDateReduce = null;
    target.getImgDateAdd = null;
    target.selLinearLayout = null;
    target.tvStaffName = null;
    target.tvStatus = null;
    target.visitedTextView = null;
    target.nVisitTextView = null;
    target.recyclerView = null;
  }
}
