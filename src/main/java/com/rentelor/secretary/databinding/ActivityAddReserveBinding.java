/*
 * Holds a typed, final reference to each id-bearing view of the activity_add_reserve layout, plus
 * the binding of its included title bar, so activity code can reach widgets without looking them
 * up. Callers obtain an instance only through the static inflate and bind factories, which pass
 * the layout id to ViewDataBinding. The subclass in ActivityAddReserveBindingImpl walks the view
 * tree and hands each view to the protected constructor, which is the only place the fields are
 * set.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rentelor.secretary.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityAddReserveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReserveAdd;

  @NonNull
  public final TextView cardNoTv;

  @NonNull
  public final TextView cardTypeTv;

  /**
   * A RoundedImageView from the makeramen library, not a plain ImageView, so callers can use its
   * corner and border setters directly.
   */
  @NonNull
  public final RoundedImageView customerHead;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etOtherContent;

  /**
   * A TagFlowLayout from the zhy flowlayout library; its content comes from an adapter set by the
   * caller, not from this binding.
   */
  @NonNull
  public final TagFlowLayout flowLayoutLabel;

  /**
   * A binding object, not a View: the title bar's own widgets are reached as fields of includeTop,
   * and its root view through getRoot().
   */
  @NonNull
  public final TitleBarBinding includeTop;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed only as View, so only View methods are available on it without a cast; the same holds
   * for lineName.
   */
  @NonNull
  public final View lineMobile;

  @NonNull
  public final View lineName;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlMemberTop;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEmp;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters arrive in alphabetical field order rather than layout order, so a subclass must
   * pass views in exactly this sequence or the casts will fail. _localFieldCount sizes the base
   * class's table of observed objects; the subclass passes 1, for includeTop.
   */
  protected ActivityAddReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReserveAdd, TextView cardNoTv, TextView cardTypeTv, RoundedImageView customerHead,
      TextView customerName, EditText etCustomerName, EditText etMobile, EditText etOtherContent,
      TagFlowLayout flowLayoutLabel, TitleBarBinding includeTop, ImageView ivEdit,
      View lineMobile, View lineName, LinearLayout llBack, LinearLayout llCardInfo,
      LinearLayout llHead, LinearLayout llMobile, LinearLayout llName,
      RelativeLayout rlMemberTop, TextView tvCallState, TextView tvCallTime, TextView tvCompName,
      TextView tvDateTime, TextView tvEmp, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReserveAdd = btnReserveAdd;
    this.cardNoTv = cardNoTv;
    this.cardTypeTv = cardTypeTv;
    this.customerHead = customerHead;
    this.customerName = customerName;
    this.etCustomerName = etCustomerName;
    this.etMobile = etMobile;
    this.etOtherContent = etOtherContent;
    this.flowLayoutLabel = flowLayoutLabel;
    this.includeTop = includeTop;
    // Registers the title bar binding as a child of this one. It runs after the assignment because
    // it reads the field, and would receive null if run before.
    setContainedBinding(this.includeTop);
    this.ivEdit = ivEdit;
    this.lineMobile = lineMobile;
    this.lineName = lineName;
    this.llBack = llBack;
    this.llCardInfo = llCardInfo;
    this.llHead = llHead;
    this.llMobile = llMobile;
    this.llName = llName;
    this.rlMemberTop = rlMemberTop;
    this.tvCallState = tvCallState;
    this.tvCallTime = tvCallTime;
    this.tvCompName = tvCompName;
    this.tvDateTime = tvDateTime;
    this.tvEmp = tvEmp;
    this.tvType = tvType;
  }

  /**
   * Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only supplies
   * layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityAddReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_reserve under root and returns the binding
    // built for that layout; the type argument fixes the return type, so no cast is written here.
    return ViewDataBinding.<ActivityAddReserveBinding>inflateInternal(inflater, R.layout.activity_add_reserve, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityAddReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReserveBinding>inflateInternal(inflater, R.layout.activity_add_reserve, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view is expected to
   * be the root of activity_add_reserve, because that layout id is what the lookup uses.
   */
  public static ActivityAddReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReserveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddReserveBinding)bind(component, view, R.layout.activity_add_reserve);
  }
}
