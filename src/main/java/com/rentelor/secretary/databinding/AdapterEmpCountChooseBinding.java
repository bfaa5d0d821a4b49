/*
 * Holds typed references to the five views of the adapter_emp_count_choose layout plus one
 * bindable EmpCount variable. Static inflate and bind factories build the binding either by
 * inflating R.layout.adapter_emp_count_choose or by wrapping a view already inflated from it; the
 * overloads without a component argument forward the library's default binding component to their
 * deprecated counterparts. The concrete subclass passes in the located views and implements
 * setEmpCount.
 */
package com.rentelor.secretary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.EmpCount;

public abstract class AdapterEmpCountChooseBinding extends ViewDataBinding {
  public final ImageView imgNum1;

  public final ImageView imgNum2;

  public final ImageView imgNum3;

  public final ImageView imgSelTrue;

  public final TextView tvCount;

  @Bindable
  protected EmpCount mEmpCount;

  /**
   * Stores the views in the order the subclass supplies them; _localFieldCount is handed to the
   * base class to size its observed-object table.
   */
  protected AdapterEmpCountChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNum1, ImageView imgNum2, ImageView imgNum3, ImageView imgSelTrue,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNum1 = imgNum1;
    this.imgNum2 = imgNum2;
    this.imgNum3 = imgNum3;
    this.imgSelTrue = imgSelTrue;
    this.tvCount = tvCount;
  }

  public abstract void setEmpCount(EmpCount empCount);

  public EmpCount getEmpCount() {
    return mEmpCount;
  }

  /**
   * attachToRoot false means root only provides layout parameters and the returned root view is
   * left for the caller to attach.
   */
  public static AdapterEmpCountChooseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmpCountChooseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<AdapterEmpCountChooseBinding>inflateInternal(inflater, R.layout.adapter_emp_count_choose, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes no parent, so the row is inflated without parent layout parameters.
   */
  public static AdapterEmpCountChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmpCountChooseBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<AdapterEmpCountChooseBinding>inflateInternal(inflater, R.layout.adapter_emp_count_choose, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from adapter_emp_count_choose rather than inflating a new one.
   */
  public static AdapterEmpCountChooseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmpCountChooseBinding bind(View view,
      Object bindingComponent) {
    return (AdapterEmpCountChooseBinding)bind(bindingComponent, view, R.layout.adapter_emp_count_choose);
  }
}
