/*
 * Exposes typed references to the views of activity_add_customer, plus static factories that
 * produce them. Here the customer name is an editable EditText, and the come-channel detail
 * appears as a TextView, an ImageView and an EditText. Every inflate or bind call reaches
 * ViewDataBinding, which constructs the concrete binding for this layout; its constructor passes
 * the views here to fill the final fields. The non-deprecated overloads supply DataBindingUtil's
 * default component.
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

public abstract class ActivityAddCustomerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComeChannelDetail;

  @NonNull
  public final EditText etCommContent;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final ImageView ivComeChannelDetail;

  @NonNull
  public final RelativeLayout rlAssignVisit;

  @NonNull
  public final TextView tvAssignConsultPerson;

  @NonNull
  public final TextView tvComeChannel;

  @NonNull
  public final TextView tvComeChannelDetail;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvConsultDate;

  @NonNull
  public final TextView tvConsultPerson;

  @NonNull
  public final TextView tvCustomerMobile;

  @NonNull
  public final TextView tvDeveloperPerson;

  @NonNull
  public final View vwAssignVisit;

  /**
   * Arguments arrive in alphabetical field order, not layout order, and each is stored once into a
   * final field. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComeChannelDetail, EditText etCommContent, EditText etCustomerName,
      ImageView ivComeChannelDetail, RelativeLayout rlAssignVisit, TextView tvAssignConsultPerson,
      TextView tvComeChannel, TextView tvComeChannelDetail, TextView tvConsultContent,
      TextView tvConsultDate, TextView tvConsultPerson, TextView tvCustomerMobile,
      TextView tvDeveloperPerson, View vwAssignVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComeChannelDetail = etComeChannelDetail;
    this.etCommContent = etCommContent;
    this.etCustomerName = etCustomerName;
    this.ivComeChannelDetail = ivComeChannelDetail;
    this.rlAssignVisit = rlAssignVisit;
    this.tvAssignConsultPerson = tvAssignConsultPerson;
    this.tvComeChannel = tvComeChannel;
    this.tvComeChannelDetail = tvComeChannelDetail;
    this.tvConsultContent = tvConsultContent;
    this.tvConsultDate = tvConsultDate;
    this.tvConsultPerson = tvConsultPerson;
    this.tvCustomerMobile = tvCustomerMobile;
    this.tvDeveloperPerson = tvDeveloperPerson;
    this.vwAssignVisit = vwAssignVisit;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; a null root yields a detached
   * view with no parent layout parameters.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout to activity_add_customer; the caller chooses only the parent, the attachment
   * and the component.
   */
  @NonNull
  @Deprecated
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_customer instead of inflating a new one.
   */
  public static ActivityAddCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this type.
    return (ActivityAddCustomerBinding)bind(component, view, R.layout.activity_add_customer);
  }
}
