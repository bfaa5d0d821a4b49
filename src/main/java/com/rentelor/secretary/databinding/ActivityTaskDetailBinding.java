/*
 * Exposes the views of the activity_task_detail layout as typed final fields, including a nested
 * binding for an included title bar, and offers factories that inflate the layout or wrap an
 * existing view. Every factory ends in the base class's inflateInternal or bind, with
 * R.layout.activity_task_detail. The protected constructor is the only place the fields are set,
 * and it also registers the nested binding so that it follows this binding's lifecycle. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for activity_task_detail.
 */
public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnHangup;

    /**
     * Typed as TextView, not Button, so callers get only TextView methods on it without a cast.
     */
    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText etContent;

    /**
     * Typed as the flow-layout tag container, so tag adapters are set on it directly.
     */
    @NonNull
    public final TagFlowLayout flCustomerLabel;

    @NonNull
    public final TagFlowLayout flResultLabel;

    /**
     * Holds a whole nested binding for the included title bar, not a single view. Reach the bar's
     * own views through this binding.
     */
    @NonNull
    public final TitleBarBinding includeTop;

    @NonNull
    public final ImageView ivDial;

    @NonNull
    public final LinearLayout llHangup;

    @NonNull
    public final ScrollView svCenter;

    @NonNull
    public final TextView tvAddLabel;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final TextView tvTasks;

    @NonNull
    public final TextView tvTime;

    /**
     * Argument order must match the order the subclass reads them from its bindings array, since
     * each final field is assigned here once.
     */
    protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnHangup, TextView btnSave, EditText etContent, TagFlowLayout flCustomerLabel,
            TagFlowLayout flResultLabel, TitleBarBinding includeTop, ImageView ivDial, LinearLayout llHangup,
            ScrollView svCenter, TextView tvAddLabel, TextView tvCardType, TextView tvMemberName,
            TextView tvTasks, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHangup = btnHangup;
        this.btnSave = btnSave;
        this.etContent = etContent;
        this.flCustomerLabel = flCustomerLabel;
        this.flResultLabel = flResultLabel;
        this.includeTop = includeTop;
        // Registers the included binding as contained by this one, which is needed so it is
        // handled together with the outer binding.
        setContainedBinding(this.includeTop);
        this.ivDial = ivDial;
        this.llHangup = llHangup;
        this.svCenter = svCenter;
        this.tvAddLabel = tvAddLabel;
        this.tvCardType = tvCardType;
        this.tvMemberName = tvMemberName;
        this.tvTasks = tvTasks;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload resolves to this fixed layout id.
        return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached until the caller adds getRoot()
        // somewhere.
        return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail,
                null, false, component);
    }

    public static ActivityTaskDetailBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Requests a binding for this layout id on the view, then casts it to this type.
        return (ActivityTaskDetailBinding) bind(component, view, R.layout.activity_task_detail);
    }
}
