/*
 * Exposes the two text views of the adapter_multiple_info layout and offers static factories that
 * either inflate that layout or attach to an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.adapter_multiple_info, and the non-deprecated
 * forms just supply DataBindingUtil.getDefaultComponent() as the component. Both bind overloads
 * resolve through ViewDataBinding.bind with the same layout id. Subclasses pass the looked-up
 * views into the protected constructor, which keeps them in public final fields.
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
 * Binding for adapter_multiple_info.
 */
public abstract class AdapterMultipleInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMaxUse;

    @NonNull
    public final TextView tvName;

    protected AdapterMultipleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMaxUse, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMaxUse = tvMaxUse;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterMultipleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMultipleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMultipleInfoBinding>inflateInternal(inflater, R.layout.adapter_multiple_info,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMultipleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gets a null root and attachToRoot false, so layout
        // parameters that depend on a parent are not generated for the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMultipleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterMultipleInfoBinding>inflateInternal(inflater, R.layout.adapter_multiple_info,
                null, false, component);
    }

    public static AdapterMultipleInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMultipleInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup returns a ViewDataBinding, so the result is cast to this type.
        return (AdapterMultipleInfoBinding) bind(component, view, R.layout.adapter_multiple_info);
    }
}
