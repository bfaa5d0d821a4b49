/*
 * Declares the adapter_project_info binding, which exposes no view fields, only the root reached
 * through the base class. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_project_info. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent first.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentelor.secretary.R;

/**
 * Binding for adapter_project_info.
 */
public abstract class AdapterProjectInfoBinding extends ViewDataBinding {
    /**
     * No view parameters follow the field count, matching AdapterProjectInfoBindingImpl, which
     * maps no view ids.
     */
    protected AdapterProjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdapterProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root, if non-null, only
     * supplies layout params.
     */
    @NonNull
    @Deprecated
    public static AdapterProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterProjectInfoBinding>inflateInternal(inflater, R.layout.adapter_project_info,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and no attach, so the returned root view is detached.
     */
    @NonNull
    @Deprecated
    public static AdapterProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterProjectInfoBinding>inflateInternal(inflater, R.layout.adapter_project_info,
                null, false, component);
    }

    /**
     * Uses the default component, then the same lookup as the overload below.
     */
    public static AdapterProjectInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterProjectInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterProjectInfoBinding) bind(component, view, R.layout.adapter_project_info);
    }
}
