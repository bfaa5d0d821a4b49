/*
 * Holds final references to the id-bearing views of the activity_record_edit layout: text fields,
 * layout containers, a ScrollView, a SeekBar, two flow layouts and an image used as btnPlay.
 * Instances come only from the static inflate and bind factories, which pass
 * R.layout.activity_record_edit to ViewDataBinding. A subclass passes each view into the protected
 * constructor in its fixed parameter order. Unlike the add-reserve and recharge bindings, this one
 * has no included layout, so no child binding is registered.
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
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.view.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityRecordEditBinding extends ViewDataBinding {
  /**
   * Declared as ImageView, not Button, so only ImageView and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView cardNoTv;

  @NonNull
  public final TextView cardTypeTv;

  @NonNull
  public final RoundedImageView customerHead;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final EditText etContent;

  /**
   * The project's own com.rentelor.secretary.view.FlowLayout, a different type from the
   * TagFlowLayout in flowLayoutLabel; the two are not interchangeable.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TagFlowLayout flowLayoutLabel;

  /**
   * Typed only as View, so it exposes only View methods.
   */
  @NonNull
  public final View lineName;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmployee;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMorning;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llVoiceRecord;

  @NonNull
  public final RelativeLayout rlMemberTop;

  /**
   * The ScrollView that contains part of the layout; a caller that scrolls to a child view should
   * do it through this field.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A SeekBar whose progress and listener are left entirely to the caller; this binding sets
   * neither.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTeleDuration;

  @NonNull
  public final TextView tvTeleType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The views must be passed in this alphabetical sequence. A subclass that passes them in layout
   * order would fail its casts or bind the wrong view to a field.
   */
  protected ActivityRecordEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlay, Button btnSave, TextView cardNoTv, TextView cardTypeTv,
      RoundedImageView customerHead, TextView customerName, EditText etContent, FlowLayout flowLayout,
      TagFlowLayout flowLayoutLabel, View lineName, LinearLayout llBack, LinearLayout llBtn,
      LinearLayout llCardInfo, LinearLayout llContent, LinearLayout llEmployee, LinearLayout llHead,
      LinearLayout llMorning, LinearLayout llName, LinearLayout llVoiceRecord,
      RelativeLayout rlMemberTop, ScrollView scrollView, SeekBar seekBar, TextView tvDate,
      TextView tvDuration, TextView tvEmployee, TextView tvMobile, TextView tvTeleDuration,
      TextView tvTeleType, TextView tvTime, TextView tvType) {
    // _localFieldCount comes from the subclass. With no included binding here, nothing in this
    // class uses an observed slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.btnSave = btnSave;
    this.cardNoTv = cardNoTv;
    this.cardTypeTv = cardTypeTv;
    this.customerHead = customerHead;
    this.customerName = customerName;
    this.etContent = etContent;
    this.flowLayout = flowLayout;
    this.flowLayoutLabel = flowLayoutLabel;
    this.lineName = lineName;
    this.llBack = llBack;
    this.llBtn = llBtn;
    this.llCardInfo = llCardInfo;
    this.llContent = llContent;
    this.llEmployee = llEmployee;
    this.llHead = llHead;
    this.llMorning = llMorning;
    this.llName = llName;
    this.llVoiceRecord = llVoiceRecord;
    this.rlMemberTop = rlMemberTop;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvEmployee = tvEmployee;
    this.tvMobile = tvMobile;
    this.tvTeleDuration = tvTeleDuration;
    this.tvTeleType = tvTeleType;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only provides layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_record_edit and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityRecordEditBinding>inflateInternal(inflater, R.layout.activity_record_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is responsible for placing the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordEditBinding>inflateInternal(inflater, R.layout.activity_record_edit, null, false, component);
  }

  public static ActivityRecordEditBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component. The view should be the
    // root of activity_record_edit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with the view, and the cast narrows the ViewDataBinding returned by the
    // base bind call.
    return (ActivityRecordEditBinding)bind(component, view, R.layout.activity_record_edit);
  }
}
