/*
 * Declares the adapter_reserve_tag_item binding with one TextView, tvTagName. Every static inflate
 * or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_reserve_tag_item. The overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent.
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
 * Binding for adapter_reserve_tag_item.
 */
public abstract class AdapterReserveTagItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTagName;

    /**
     * The subclass supplies tvTagName once here; the field is final and cannot be swapped later.
     */
    protected AdapterReserveTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTagName = tvTagName;
    }

    /**
     * With attachToRoot true the row is added to root. With false it is returned unattached, and a
     * non-null root only lends layout params.
     */
    @NonNull
    public static AdapterReserveTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterReserveTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterReserveTagItemBinding>inflateInternal(inflater, R.layout.adapter_reserve_tag_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterReserveTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false, so the row is created without a container.
     */
    @NonNull
    @Deprecated
    public static AdapterReserveTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterReserveTagItemBinding>inflateInternal(inflater, R.layout.adapter_reserve_tag_item,
                null, false, component);
    }

    /**
     * Uses the default component, then the same lookup as the overload below.
     */
    public static AdapterReserveTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from adapter_reserve_tag_item.
     */
    @Deprecated
    public static AdapterReserveTagItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterReserveTagItemBinding) bind(component, view, R.layout.adapter_reserve_tag_item);
    }
}
