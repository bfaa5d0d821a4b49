/*
 * Holds typed references to the four TextViews of the adapter_item_project layout, with no
 * bindable variable. Static inflate and bind factories either inflate
 * R.layout.adapter_item_project or wrap a view already inflated from it, and the overloads without
 * a component argument forward the library's default binding component to the deprecated ones. The
 * concrete subclass passes in the located views.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentelor.secretary.R;

public abstract class AdapterItemProjectBinding extends ViewDataBinding {
  public final TextView tvBalance;

  public final TextView tvBalanceTitle;

  public final TextView tvName;

  public final TextView tvStaffName;

  /**
   * Stores the TextViews as supplied; _localFieldCount goes to the base class.
   */
  protected AdapterItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvBalanceTitle, TextView tvName, TextView tvStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvName = tvName;
    this.tvStaffName = tvStaffName;
  }

  /**
   * attachToRoot false leaves attaching the returned root view to the caller; root only supplies
   * layout parameters.
   */
  public static AdapterItemProjectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemProjectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<AdapterItemProjectBinding>inflateInternal(inflater, R.layout.adapter_item_project, root, attachToRoot, bindingComponent);
  }

  public static AdapterItemProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemProjectBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<AdapterItemProjectBinding>inflateInternal(inflater, R.layout.adapter_item_project, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view that must come from adapter_item_project.
   */
  public static AdapterItemProjectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemProjectBinding bind(View view,
      Object bindingComponent) {
    return (AdapterItemProjectBinding)bind(bindingComponent, view, R.layout.adapter_item_project);
  }
}
