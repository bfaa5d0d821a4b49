/*
 * Exposes the customer and goods-name text views of the adapter_online_buy layout, with static
 * factories to create the binding. inflate either works under a given parent or, in the
 * single-argument form, inflates with no parent and attachToRoot false; every form ends in
 * ViewDataBinding.inflateInternal with R.layout.adapter_online_buy. bind attaches to a view
 * already inflated from that layout. Forms without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated forms accept any component object.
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
 * Binding for adapter_online_buy.
 */
public abstract class AdapterOnlineBuyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvGoodsName;

    /**
     * Only subclasses call this; each view arrives already found in the inflated tree and is
     * stored once in a final field.
     */
    protected AdapterOnlineBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCustomer, TextView tvGoodsName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCustomer = tvCustomer;
        this.tvGoodsName = tvGoodsName;
    }

    @NonNull
    public static AdapterOnlineBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOnlineBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterOnlineBuyBinding>inflateInternal(inflater, R.layout.adapter_online_buy,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOnlineBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOnlineBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterOnlineBuyBinding>inflateInternal(inflater, R.layout.adapter_online_buy,
                null, false, component);
    }

    public static AdapterOnlineBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterOnlineBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base lookup is cast to this type; the layout id ties the view to this
        // binding class.
        return (AdapterOnlineBuyBinding) bind(component, view, R.layout.adapter_online_buy);
    }
}
