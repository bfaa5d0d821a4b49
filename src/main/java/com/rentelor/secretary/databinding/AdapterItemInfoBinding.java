/*
 * Holds typed references to the six TextViews of the adapter_item_info layout, which declares no
 * bindable variable. Static inflate and bind factories create the binding by inflating
 * R.layout.adapter_item_info or by wrapping a view already inflated from it. The overloads without
 * a component argument pass the library's default binding component to the deprecated ones, and
 * the concrete subclass supplies the located views through the protected constructor.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentelor.secretary.R;

public abstract class AdapterItemInfoBinding extends ViewDataBinding {
  public final TextView tvBalance;

  public final TextView tvBalanceTitle;

  public final TextView tvBalanceUnit;

  public final TextView tvExpirationDate;

  public final TextView tvLabel;

  public final TextView tvName;

  /**
   * Stores each TextView as given by the subclass; _localFieldCount goes to the base class for its
   * observed-object table.
   */
  protected AdapterItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvBalanceTitle, TextView tvBalanceUnit,
      TextView tvExpirationDate, TextView tvLabel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBalanceUnit = tvBalanceUnit;
    this.tvExpirationDate = tvExpirationDate;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller attaches the
   * returned root view itself.
   */
  public static AdapterItemInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<AdapterItemInfoBinding>inflateInternal(inflater, R.layout.adapter_item_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied.
   */
  public static AdapterItemInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemInfoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<AdapterItemInfoBinding>inflateInternal(inflater, R.layout.adapter_item_info, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from adapter_item_info instead of inflating another.
   */
  public static AdapterItemInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemInfoBinding bind(View view, Object bindingComponent) {
    return (AdapterItemInfoBinding)bind(bindingComponent, view, R.layout.adapter_item_info);
  }
}
