/*
 * Declares the adapter_reserve row binding with five TextViews: tvCustomer, tvDesigner,
 * tvNeedCall, tvReserveTime and tvService. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_reserve. They fetch
 * DataBindingUtil.getDefaultComponent when the caller gives no component.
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
 * Binding for adapter_reserve.
 */
public abstract class AdapterReserveBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvDesigner;

    @NonNull
    public final TextView tvNeedCall;

    @NonNull
    public final TextView tvReserveTime;

    @NonNull
    public final TextView tvService;

    /**
     * Views arrive in alphabetical field order, and AdapterReserveBindingImpl meets it by passing
     * slots 2, 3, 5, 1 and 4.
     */
    protected AdapterReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCustomer, TextView tvDesigner, TextView tvNeedCall, TextView tvReserveTime,
            TextView tvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCustomer = tvCustomer;
        this.tvDesigner = tvDesigner;
        this.tvNeedCall = tvNeedCall;
        this.tvReserveTime = tvReserveTime;
        this.tvService = tvService;
    }

    /**
     * With attachToRoot true the inflated row is added to root. With false it is returned
     * unattached, and root, if non-null, supplies layout params.
     */
    @NonNull
    public static AdapterReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterReserveBinding>inflateInternal(inflater, R.layout.adapter_reserve,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterReserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and no attach, so the returned row has no container.
     */
    @NonNull
    @Deprecated
    public static AdapterReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterReserveBinding>inflateInternal(inflater, R.layout.adapter_reserve,
                null, false, component);
    }

    /**
     * Works only on a view inflated from adapter_reserve, since the result is cast to this class.
     */
    public static AdapterReserveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReserveBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterReserveBinding) bind(component, view, R.layout.adapter_reserve);
    }
}
