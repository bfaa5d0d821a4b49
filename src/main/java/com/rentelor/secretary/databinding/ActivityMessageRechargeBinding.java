/*
 * Holds final references to the included title bar binding, four image views and one text view of
 * the activity_message_recharge layout. Instances come from the static inflate and bind factories.
 * ActivityMessageRechargeBindingImpl maps the views and passes them to the protected constructor,
 * which sets each field once.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentelor.secretary.R;

public abstract class ActivityMessageRechargeBinding extends ViewDataBinding {
  /**
   * A child binding rather than a View; the title bar's widgets are reached through its fields.
   */
  @NonNull
  public final TitleBarBinding includeTop;

  /**
   * qrCode1 through qrCode3 and qrCodeFee are plain ImageViews; this binding sets no image on
   * them, so callers must load content themselves.
   */
  @NonNull
  public final ImageView qrCode1;

  @NonNull
  public final ImageView qrCode2;

  @NonNull
  public final ImageView qrCode3;

  @NonNull
  public final ImageView qrCodeFee;

  @NonNull
  public final TextView tvAnnualFee;

  /**
   * Views must be passed in this parameter order. _localFieldCount comes from the subclass and
   * counts the observed slots, one here for includeTop.
   */
  protected ActivityMessageRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding includeTop, ImageView qrCode1, ImageView qrCode2,
      ImageView qrCode3, ImageView qrCodeFee, TextView tvAnnualFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Links the title bar binding as a child after the field is assigned, so the child is never
    // registered as null.
    setContainedBinding(this.includeTop);
    this.qrCode1 = qrCode1;
    this.qrCode2 = qrCode2;
    this.qrCode3 = qrCode3;
    this.qrCodeFee = qrCodeFee;
    this.tvAnnualFee = tvAnnualFee;
  }

  @NonNull
  public static ActivityMessageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; when attachToRoot is false, root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageRechargeBinding>inflateInternal(inflater, R.layout.activity_message_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageRechargeBinding>inflateInternal(inflater, R.layout.activity_message_recharge, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating a new one; the view should be the root of
   * activity_message_recharge.
   */
  public static ActivityMessageRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageRechargeBinding)bind(component, view, R.layout.activity_message_recharge);
  }
}
