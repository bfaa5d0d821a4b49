/*
 * Binds the views of ReserveFragment. bind first runs the base class binding, then finds five
 * required views in the source by id and casts each one into the matching fragment field. The
 * description string is passed with each lookup, and Butter Knife uses it in the error it throws
 * when a required view is missing. unbind reverses this by clearing the same five fields after the
 * base unbind.
 */
package com.rentelor.secretary.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.view.MyIndicatorView;

public class ReserveFragment$$ViewBinder<T extends ReserveFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * The base bind runs first, so the inherited views are already set when these five are assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_reserve_date, "field 'ivReserveDate'");
    target.ivReserveDate = finder.castView(view, R.id.iv_reserve_date, "field 'ivReserveDate'");
    view = finder.findRequiredView(source, R.id.iv_reserve_add, "field 'ivReserveAdd'");
    target.ivReserveAdd = finder.castView(view, R.id.iv_reserve_add, "field 'ivReserveAdd'");
    view = finder.findRequiredView(source, R.id.tv_comp_name, "field 'tvCompName'");
    target.tvCompName = finder.castView(view, R.id.tv_comp_name, "field 'tvCompName'");
    view = finder.findRequiredView(source, R.id.indicator_view, "field 'indicatorView'");
    target.indicatorView = finder.castView(view, R.id.indicator_view, "field 'indicatorView'");
  }

  /**
   * Nulling the fields lets the fragment drop its view references. ReserveFragment checks some of
   * these fields for null before using them.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.ivReserveDate = null;
    target.ivReserveAdd = null;
    target.tvCompName = null;
    target.indicatorView = null;
  }
}
