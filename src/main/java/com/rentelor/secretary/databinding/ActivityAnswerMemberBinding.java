/*
 * Abstract data-binding class for the activity_answer_member layout. It exposes each view that has
 * an id as a public final field and offers static inflate and bind factories. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and
 * returns a subclass such as ActivityAnswerMemberBindingImpl that fills the fields through the
 * protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they use whatever default component is registered.
 * Fields are assigned once in the constructor and never reassigned.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Field names follow the view ids in camel case. For example, R.id.tv_call_state becomes
 * tvCallState, which the Impl fills from its slot 4.
 */
public abstract class ActivityAnswerMemberBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup answerMemberTabs;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnHangup;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RoundedImageView customerHead;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TagFlowLayout flowLayoutLabel;

  @NonNull
  public final RadioButton idTabCallLog;

  @NonNull
  public final RadioButton idTabConsume;

  @NonNull
  public final RadioButton idTabRights;

  @NonNull
  public final RadioButton idTabVisit;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llConsume;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llPackagesProjects;

  @NonNull
  public final LinearLayout llQuas;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final LinearLayout llStores;

  @NonNull
  public final LinearLayout llVisit;

  @NonNull
  public final LinearLayout llVoiceRecord;

  @NonNull
  public final LinearLayout llVouchers;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * rvConsume, rvPhoneVoice and rvService are LmRecyclerView while the other lists are plain
   * RecyclerView. The Impl casts each view to the exact type declared here, so changing a view's
   * class in the layout without changing it here throws ClassCastException when the binding is
   * built.
   */
  @NonNull
  public final LmRecyclerView rvConsume;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvPackagesProjects;

  @NonNull
  public final LmRecyclerView rvPhoneVoice;

  @NonNull
  public final RecyclerView rvQuas;

  @NonNull
  public final LmRecyclerView rvService;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ScrollView svRights;

  @NonNull
  public final TextView tvAdviser;

  @NonNull
  public final TextView tvBeautician;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvComboTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMonthTimes;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvSex;

  /**
   * Called by the generated Impl with every view already looked up. _localFieldCount sizes
   * ViewDataBinding's observable-field tracking, and the Impl passes 0 for this layout.
   */
  protected ActivityAnswerMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup answerMemberTabs, LinearLayout btnCall, LinearLayout btnHangup, ImageView btnPlay,
      Button btnSave, RoundedImageView customerHead, TextView customerName,
      TagFlowLayout flowLayoutLabel, RadioButton idTabCallLog, RadioButton idTabConsume,
      RadioButton idTabRights, RadioButton idTabVisit, LinearLayout llBack, LinearLayout llConsume,
      LinearLayout llHead, LinearLayout llItems, LinearLayout llPackagesProjects,
      LinearLayout llQuas, LinearLayout llReserve, LinearLayout llStores, LinearLayout llVisit,
      LinearLayout llVoiceRecord, LinearLayout llVouchers, RelativeLayout rlTop,
      LmRecyclerView rvConsume, RecyclerView rvItems, RecyclerView rvPackagesProjects,
      LmRecyclerView rvPhoneVoice, RecyclerView rvQuas, LmRecyclerView rvService,
      RecyclerView rvStores, RecyclerView rvVouchers, SeekBar seekBar, ScrollView svRights,
      TextView tvAdviser, TextView tvBeautician, TextView tvCallState, TextView tvCallTime,
      TextView tvComboTitle, TextView tvDuration, TextView tvMonthTimes, TextView tvNoData,
      TextView tvReserve, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment follows parameter position. Swapping two arguments of the same type, such as two
    // TextViews, would still compile but would bind the wrong view to a field.
    this.answerMemberTabs = answerMemberTabs;
    this.btnCall = btnCall;
    this.btnHangup = btnHangup;
    this.btnPlay = btnPlay;
    this.btnSave = btnSave;
    this.customerHead = customerHead;
    this.customerName = customerName;
    this.flowLayoutLabel = flowLayoutLabel;
    this.idTabCallLog = idTabCallLog;
    this.idTabConsume = idTabConsume;
    this.idTabRights = idTabRights;
    this.idTabVisit = idTabVisit;
    this.llBack = llBack;
    this.llConsume = llConsume;
    this.llHead = llHead;
    this.llItems = llItems;
    this.llPackagesProjects = llPackagesProjects;
    this.llQuas = llQuas;
    this.llReserve = llReserve;
    this.llStores = llStores;
    this.llVisit = llVisit;
    this.llVoiceRecord = llVoiceRecord;
    this.llVouchers = llVouchers;
    this.rlTop = rlTop;
    this.rvConsume = rvConsume;
    this.rvItems = rvItems;
    this.rvPackagesProjects = rvPackagesProjects;
    this.rvPhoneVoice = rvPhoneVoice;
    this.rvQuas = rvQuas;
    this.rvService = rvService;
    this.rvStores = rvStores;
    this.rvVouchers = rvVouchers;
    this.seekBar = seekBar;
    this.svRights = svRights;
    this.tvAdviser = tvAdviser;
    this.tvBeautician = tvBeautician;
    this.tvCallState = tvCallState;
    this.tvCallTime = tvCallTime;
    this.tvComboTitle = tvComboTitle;
    this.tvDuration = tvDuration;
    this.tvMonthTimes = tvMonthTimes;
    this.tvNoData = tvNoData;
    this.tvReserve = tvReserve;
    this.tvSex = tvSex;
  }

  /**
   * Convenience overload that uses the default component; with attachToRoot true, the inflated
   * hierarchy is added to root.
   */
  @NonNull
  public static ActivityAnswerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_answer_member, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAnswerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_answer_member and returns its binding with every view
    // field already set. A null root with attachToRoot false yields a detached hierarchy.
    return ViewDataBinding.<ActivityAnswerMemberBinding>inflateInternal(inflater, com.rentelor.secretary.R.layout.activity_answer_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to resolve against,
   * as with LayoutInflater in general.
   */
  @NonNull
  public static ActivityAnswerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_answer_member, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAnswerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form called with root null and attachToRoot false.
    return ViewDataBinding.<ActivityAnswerMemberBinding>inflateInternal(inflater, com.rentelor.secretary.R.layout.activity_answer_member, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating; the view is expected to be the root of an
   * activity_answer_member hierarchy.
   */
  public static ActivityAnswerMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAnswerMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result to this type; the layout id passed here decides which
    // binding class the data-binding mapper builds.
    return (ActivityAnswerMemberBinding)bind(component, view, com.rentelor.secretary.R.layout.activity_answer_member);
  }
}
