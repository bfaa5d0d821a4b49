/*
 * Declares the typed handle for a row layout holding one TextView, along with static ways to
 * obtain it. Each inflate overload without a component argument forwards with DataBindingUtil's
 * default component. The overloads that take a component call inflateInternal with the
 * adapter_reserve_time_item layout, and bind wraps a view that is already inflated. The concrete
 * subclass supplies the TextView through the protected constructor.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for adapter_reserve_time_item.
 */
public abstract class AdapterReserveTimeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTime;

    /**
     * The local field count tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    protected AdapterReserveTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
    }

    @NonNull
    public static AdapterReserveTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterReserveTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterReserveTimeItemBinding>inflateInternal(inflater, R.layout.adapter_reserve_time_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterReserveTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterReserveTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row comes back detached and is built without
        // a parent's layout parameters, so the caller has to add it.
        return ViewDataBinding.<AdapterReserveTimeItemBinding>inflateInternal(inflater, R.layout.adapter_reserve_time_item,
                null, false, component);
    }

    public static AdapterReserveTimeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReserveTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterReserveTimeItemBinding) bind(component, view, R.layout.adapter_reserve_time_item);
    }
}
