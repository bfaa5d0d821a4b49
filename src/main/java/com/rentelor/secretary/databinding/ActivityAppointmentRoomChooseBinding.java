/*
 * Declares the room-choosing appointment binding. It exposes three included bindings and one
 * LmRecyclerView as public final fields. Its static inflate and bind methods tie it to
 * R.layout.activity_appointment_room_choose. The constructor only stores what a subclass found in
 * the layout.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

public abstract class ActivityAppointmentRoomChooseBinding extends ViewDataBinding {
  @NonNull
  public final BottomCommonButtonBinding includeBottom;

  @NonNull
  public final AppointmentChooseSettingCommonTopTimeBinding includeDate;

  @NonNull
  public final TitleBarBinding includeTop;

  @NonNull
  public final LmRecyclerView recyclerView;

  protected ActivityAppointmentRoomChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomCommonButtonBinding includeBottom,
      AppointmentChooseSettingCommonTopTimeBinding includeDate, TitleBarBinding includeTop,
      LmRecyclerView recyclerView) {
    // _localFieldCount is the number of observed slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottom = includeBottom;
    // Each include is registered as a child, so its rebind requests go through this binding.
    setContainedBinding(this.includeBottom);
    this.includeDate = includeDate;
    setContainedBinding(this.includeDate);
    this.includeTop = includeTop;
    setContainedBinding(this.includeTop);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAppointmentRoomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot decides whether the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentRoomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_appointment_room_choose and returns its root binding, cast
    // to this type.
    return ViewDataBinding.<ActivityAppointmentRoomChooseBinding>inflateInternal(inflater, R.layout.activity_appointment_room_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentRoomChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentRoomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<ActivityAppointmentRoomChooseBinding>inflateInternal(inflater, R.layout.activity_appointment_room_choose, null, false, component);
  }

  public static ActivityAppointmentRoomChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentRoomChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout without inflating it again.
    return (ActivityAppointmentRoomChooseBinding)bind(component, view, R.layout.activity_appointment_room_choose);
  }
}
