/*
 * Declares the typed handle for a layout with a single TextView and no data variables. The view
 * arrives through the protected constructor and is exposed as the final tvName field. Inflate
 * overloads without a component argument forward with DataBindingUtil's default component. The
 * others call inflateInternal with adapter_shop_info, and bind wraps a view that is already
 * inflated.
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
 * Binding for adapter_shop_info.
 */
public abstract class AdapterShopInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected AdapterShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the layout is added to root; otherwise a non-null root only
        // lends its layout parameters.
        return ViewDataBinding.<AdapterShopInfoBinding>inflateInternal(inflater, R.layout.adapter_shop_info,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterShopInfoBinding>inflateInternal(inflater, R.layout.adapter_shop_info,
                null, false, component);
    }

    public static AdapterShopInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from adapter_shop_info.
        return (AdapterShopInfoBinding) bind(component, view, R.layout.adapter_shop_info);
    }
}
