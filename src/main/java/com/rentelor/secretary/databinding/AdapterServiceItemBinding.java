/*
 * Declares the typed handle for a service record layout with two LinearLayout sections, two
 * RecyclerViews and eight TextViews, and no data variables. Each view is exposed as a final
 * non-null field that the protected constructor fills once. Static inflate overloads either pass
 * DataBindingUtil's default component or call inflateInternal with adapter_service_item. bind
 * wraps a view that is already inflated.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for adapter_service_item.
 */
public abstract class AdapterServiceItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNextDate;

    @NonNull
    public final LinearLayout llVoice;

    @NonNull
    public final RecyclerView rvInfo;

    @NonNull
    public final RecyclerView rvVoice;

    @NonNull
    public final TextView tvDistributeTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNextDate;

    @NonNull
    public final TextView tvNextDateTitle;

    @NonNull
    public final TextView tvReturnVisitMemo;

    @NonNull
    public final TextView tvReturnVisitStatus;

    @NonNull
    public final TextView tvStaffName;

    @NonNull
    public final TextView tvSubject;

    /**
     * Views arrive grouped by type and sorted by field name, not in layout order. Eight of them
     * are TextViews, so a subclass that passes them out of order still compiles but fills the
     * wrong fields; its argument list has to track this one.
     */
    protected AdapterServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llNextDate, LinearLayout llVoice, RecyclerView rvInfo, RecyclerView rvVoice,
            TextView tvDistributeTime, TextView tvName, TextView tvNextDate, TextView tvNextDateTitle,
            TextView tvReturnVisitMemo, TextView tvReturnVisitStatus, TextView tvStaffName,
            TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNextDate = llNextDate;
        this.llVoice = llVoice;
        this.rvInfo = rvInfo;
        this.rvVoice = rvVoice;
        this.tvDistributeTime = tvDistributeTime;
        this.tvName = tvName;
        this.tvNextDate = tvNextDate;
        this.tvNextDateTitle = tvNextDateTitle;
        this.tvReturnVisitMemo = tvReturnVisitMemo;
        this.tvReturnVisitStatus = tvReturnVisitStatus;
        this.tvStaffName = tvStaffName;
        this.tvSubject = tvSubject;
    }

    @NonNull
    public static AdapterServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root as it is inflated. Otherwise a
        // non-null root only supplies layout parameters.
        return ViewDataBinding.<AdapterServiceItemBinding>inflateInternal(inflater, R.layout.adapter_service_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated without a parent's layout parameters and stays
        // detached.
        return ViewDataBinding.<AdapterServiceItemBinding>inflateInternal(inflater, R.layout.adapter_service_item,
                null, false, component);
    }

    public static AdapterServiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from adapter_service_item.
        return (AdapterServiceItemBinding) bind(component, view, R.layout.adapter_service_item);
    }
}
