/*
 * Exposes typed references to the views of the activity_add_consult_retry layout, plus static
 * factories that produce them. Every inflate or bind call reaches ViewDataBinding, which
 * constructs the concrete binding registered for this layout. That binding's constructor hands the
 * views to this constructor, which fills the final fields. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones take a component from the caller.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;

public abstract class ActivityAddConsultRetryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCommContent;

  @NonNull
  public final RelativeLayout rlAssignVisit;

  @NonNull
  public final TextView tvAssignConsultPerson;

  @NonNull
  public final TextView tvComeChannel;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvConsultDate;

  @NonNull
  public final TextView tvConsultPerson;

  @NonNull
  public final TextView tvCustomerMobile;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeveloperPerson;

  @NonNull
  public final View vwAssignVisit;

  /**
   * Arguments arrive in alphabetical field order, not layout order, and each is stored once into a
   * final field, so a binding never switches to another view. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityAddConsultRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCommContent, RelativeLayout rlAssignVisit, TextView tvAssignConsultPerson,
      TextView tvComeChannel, TextView tvConsultContent, TextView tvConsultDate,
      TextView tvConsultPerson, TextView tvCustomerMobile, TextView tvCustomerName,
      TextView tvDeveloperPerson, View vwAssignVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommContent = etCommContent;
    this.rlAssignVisit = rlAssignVisit;
    this.tvAssignConsultPerson = tvAssignConsultPerson;
    this.tvComeChannel = tvComeChannel;
    this.tvConsultContent = tvConsultContent;
    this.tvConsultDate = tvConsultDate;
    this.tvConsultPerson = tvConsultPerson;
    this.tvCustomerMobile = tvCustomerMobile;
    this.tvCustomerName = tvCustomerName;
    this.tvDeveloperPerson = tvDeveloperPerson;
    this.vwAssignVisit = vwAssignVisit;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; a null root yields a detached
   * view with no parent layout parameters.
   */
  @NonNull
  public static ActivityAddConsultRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout to activity_add_consult_retry; the caller chooses only the parent, the
   * attachment and the component.
   */
  @NonNull
  @Deprecated
  public static ActivityAddConsultRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddConsultRetryBinding>inflateInternal(inflater, R.layout.activity_add_consult_retry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityAddConsultRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddConsultRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddConsultRetryBinding>inflateInternal(inflater, R.layout.activity_add_consult_retry, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_consult_retry instead of inflating a new one.
   */
  public static ActivityAddConsultRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddConsultRetryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddConsultRetryBinding)bind(component, view, R.layout.activity_add_consult_retry);
  }
}
