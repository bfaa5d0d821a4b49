/*
 * Declares the appointment details binding. It exposes each view found by id, plus two included
 * bindings, as public final fields. Its static inflate and bind methods create or attach the
 * concrete subclass for R.layout.activity_appointment_info. The constructor only stores views that
 * a subclass has already found in the layout.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rentelor.secretary.R;

public abstract class ActivityAppointmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Included layouts appear as their own binding objects, and views inside them are reached
   * through these.
   */
  @NonNull
  public final BottomCommonButtonBinding includeBottom;

  @NonNull
  public final LayoutItemTitleAppointmentBinding includeProject;

  @NonNull
  public final LinearLayout llLeftBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCustomerInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmp;

  @NonNull
  public final TextView tvEmpNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoom;

  /**
   * _localFieldCount is the number of observed slots the base class reserves. The views must
   * arrive in exactly this parameter order, since several share a type.
   */
  protected ActivityAppointmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editRemarks, ImageView imgCall, RoundedImageView imgHead, ImageView imgStatus,
      BottomCommonButtonBinding includeBottom, LayoutItemTitleAppointmentBinding includeProject,
      LinearLayout llLeftBack, RecyclerView recyclerView, RelativeLayout rlCustomerInfo,
      RelativeLayout rlTitle, TextView tvDate, TextView tvEmp, TextView tvEmpNum, TextView tvName,
      TextView tvRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRemarks = editRemarks;
    this.imgCall = imgCall;
    this.imgHead = imgHead;
    this.imgStatus = imgStatus;
    this.includeBottom = includeBottom;
    // Registers the include as a child of this binding, so its rebind requests go through this
    // parent; includeProject is registered the same way below.
    setContainedBinding(this.includeBottom);
    this.includeProject = includeProject;
    setContainedBinding(this.includeProject);
    this.llLeftBack = llLeftBack;
    this.recyclerView = recyclerView;
    this.rlCustomerInfo = rlCustomerInfo;
    this.rlTitle = rlTitle;
    this.tvDate = tvDate;
    this.tvEmp = tvEmp;
    this.tvEmpNum = tvEmpNum;
    this.tvName = tvName;
    this.tvRoom = tvRoom;
  }

  @NonNull
  public static ActivityAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. attachToRoot decides, as with
    // LayoutInflater, whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_appointment_info and returns the binding for its root,
    // cast to this type.
    return ViewDataBinding.<ActivityAppointmentInfoBinding>inflateInternal(inflater, R.layout.activity_appointment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is created detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ActivityAppointmentInfoBinding>inflateInternal(inflater, R.layout.activity_appointment_info, null, false, component);
  }

  public static ActivityAppointmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_appointment_info without inflating it again.
    return (ActivityAppointmentInfoBinding)bind(component, view, R.layout.activity_appointment_info);
  }
}
