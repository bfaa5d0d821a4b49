/*
 * Holds typed references to the seven views of the adapter_emp_choose layout plus one bindable
 * EmpInfo variable, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. The overloads without a component argument pass the library's default
 * binding component to their deprecated counterparts, which hand R.layout.adapter_emp_choose to
 * ViewDataBinding. The concrete subclass fills the final view fields through the protected
 * constructor and supplies setEmpInfo.
 */
package com.rentelor.secretary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.EmpInfo;

public abstract class AdapterEmpChooseBinding extends ViewDataBinding {
  public final RoundedImageView imgHead;

  public final ImageView imgStatus;

  public final LinearLayout llEmpInfo;

  public final TextView tvCount;

  public final TextView tvEmpId;

  public final TextView tvEmpName;

  public final TextView tvInShop;

  @Bindable
  protected EmpInfo mEmpInfo;

  /**
   * Receives each view already located by the subclass and stores it; _localFieldCount goes to the
   * base class, which sizes its table of observed objects from it.
   */
  protected AdapterEmpChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgHead, ImageView imgStatus, LinearLayout llEmpInfo, TextView tvCount,
      TextView tvEmpId, TextView tvEmpName, TextView tvInShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.imgStatus = imgStatus;
    this.llEmpInfo = llEmpInfo;
    this.tvCount = tvCount;
    this.tvEmpId = tvEmpId;
    this.tvEmpName = tvEmpName;
    this.tvInShop = tvInShop;
  }

  public abstract void setEmpInfo(EmpInfo empInfo);

  public EmpInfo getEmpInfo() {
    return mEmpInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned root view itself; with true, the row is added to root during inflation.
   */
  public static AdapterEmpChooseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmpChooseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<AdapterEmpChooseBinding>inflateInternal(inflater, R.layout.adapter_emp_choose, root, attachToRoot, bindingComponent);
  }

  public static AdapterEmpChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmpChooseBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<AdapterEmpChooseBinding>inflateInternal(inflater, R.layout.adapter_emp_choose, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the view must come from
   * adapter_emp_choose, since the layout id is passed along for the lookup.
   */
  public static AdapterEmpChooseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmpChooseBinding bind(View view, Object bindingComponent) {
    return (AdapterEmpChooseBinding)bind(bindingComponent, view, R.layout.adapter_emp_choose);
  }
}
