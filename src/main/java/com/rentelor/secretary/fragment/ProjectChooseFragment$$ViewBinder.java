/*
 * Generated binder that attaches the layout's recycler view to the fragment's recyclerView field
 * after binding the base class, and clears that field again on unbind.
 */
package com.rentelor.secretary.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

public class ProjectChooseFragment$$ViewBinder<T extends ProjectChooseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.appoint_recyclerview, "field 'recyclerView'");
    target.recyclerView = (LmRecyclerView) finder.castView(view, R.id.appoint_recyclerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Dropping the reference lets the view be collected after the fragment's view is destroyed.
    target.recyclerView = null;
  }
}
