/*
 * Holds typed references to the nine views of the adapter_member_consume_info layout: two
 * LinearLayout containers, a RecyclerView and six TextViews, with no bindable variable. Static
 * inflate and bind factories create the binding by inflating R.layout.adapter_member_consume_info
 * or by wrapping a view already inflated from it. The overloads without a component argument pass
 * the library's default binding component on to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;

public abstract class AdapterMemberConsumeInfoBinding extends ViewDataBinding {
  public final LinearLayout llDiscount;

  public final LinearLayout llVoiceRecord;

  /**
   * A nested list inside each row; it needs its own adapter and layout manager, which this class
   * does not set.
   */
  public final RecyclerView rvPays;

  public final TextView tvAmount;

  public final TextView tvCount;

  public final TextView tvDiscount;

  public final TextView tvPrice;

  public final TextView tvProName;

  public final TextView tvStaffName;

  /**
   * Stores the views in parameter order; _localFieldCount goes to the base class to size its
   * observed-object table.
   */
  protected AdapterMemberConsumeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDiscount, LinearLayout llVoiceRecord,
      RecyclerView rvPays, TextView tvAmount, TextView tvCount, TextView tvDiscount,
      TextView tvPrice, TextView tvProName, TextView tvStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiscount = llDiscount;
    this.llVoiceRecord = llVoiceRecord;
    this.rvPays = rvPays;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvStaffName = tvStaffName;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller attaches the
   * returned root view.
   */
  public static AdapterMemberConsumeInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMemberConsumeInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<AdapterMemberConsumeInfoBinding>inflateInternal(inflater, R.layout.adapter_member_consume_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply.
   */
  public static AdapterMemberConsumeInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMemberConsumeInfoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<AdapterMemberConsumeInfoBinding>inflateInternal(inflater, R.layout.adapter_member_consume_info, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from adapter_member_consume_info instead of inflating a new one.
   */
  public static AdapterMemberConsumeInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMemberConsumeInfoBinding bind(View view,
      Object bindingComponent) {
    return (AdapterMemberConsumeInfoBinding)bind(bindingComponent, view, R.layout.adapter_member_consume_info);
  }
}
