/*
 * Holds non-null references to the views of the activity_reserve_add_new layout in an abstract
 * ViewDataBinding, with static factories that inflate that layout or wrap a view already built
 * from it. Each factory passes R.layout.activity_reserve_add_new to ViewDataBinding, which returns
 * the concrete binding. That subclass locates the views and hands them to the protected
 * constructor, which stores each in a final field.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;

public abstract class ActivityReserveAddNewBinding extends ViewDataBinding {
  /**
   * etMobile and etReserveRemark are the only EditText fields, and so the only editable inputs
   * here; the rest are TextView, ImageView or RelativeLayout.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etReserveRemark;

  @NonNull
  public final ImageView ivIsMember;

  @NonNull
  public final RelativeLayout rlReserveDate;

  @NonNull
  public final RelativeLayout rlReservePerson;

  @NonNull
  public final RelativeLayout rlReserveService;

  @NonNull
  public final RelativeLayout rlReserveTime;

  @NonNull
  public final RelativeLayout rlReserveType;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOperationPerson;

  @NonNull
  public final TextView tvReserveDate;

  @NonNull
  public final TextView tvReservePerson;

  @NonNull
  public final TextView tvReserveService;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvReserveType;

  /**
   * Views arrive positionally in field order, several of them TextViews in a row, so the subclass
   * must keep exactly this order or a view lands in the wrong field without a compile error.
   */
  protected ActivityReserveAddNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMobile, EditText etReserveRemark, ImageView ivIsMember,
      RelativeLayout rlReserveDate, RelativeLayout rlReservePerson, RelativeLayout rlReserveService,
      RelativeLayout rlReserveTime, RelativeLayout rlReserveType, TextView tvCustomerName,
      TextView tvMobile, TextView tvOperationPerson, TextView tvReserveDate,
      TextView tvReservePerson, TextView tvReserveService, TextView tvReserveTime,
      TextView tvReserveType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.etReserveRemark = etReserveRemark;
    this.ivIsMember = ivIsMember;
    this.rlReserveDate = rlReserveDate;
    this.rlReservePerson = rlReservePerson;
    this.rlReserveService = rlReserveService;
    this.rlReserveTime = rlReserveTime;
    this.rlReserveType = rlReserveType;
    this.tvCustomerName = tvCustomerName;
    this.tvMobile = tvMobile;
    this.tvOperationPerson = tvOperationPerson;
    this.tvReserveDate = tvReserveDate;
    this.tvReservePerson = tvReservePerson;
    this.tvReserveService = tvReserveService;
    this.tvReserveTime = tvReserveTime;
    this.tvReserveType = tvReserveType;
  }

  /**
   * Looks up the default component and defers to the four-argument form; attachToRoot decides
   * whether the new tree is added to root.
   */
  @NonNull
  public static ActivityReserveAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReserveAddNewBinding>inflateInternal(inflater, R.layout.activity_reserve_add_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static ActivityReserveAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReserveAddNewBinding>inflateInternal(inflater, R.layout.activity_reserve_add_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_reserve_add_new; the cast in the two-argument form
   * holds only for a view of this layout.
   */
  public static ActivityReserveAddNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReserveAddNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReserveAddNewBinding)bind(component, view, R.layout.activity_reserve_add_new);
  }
}
