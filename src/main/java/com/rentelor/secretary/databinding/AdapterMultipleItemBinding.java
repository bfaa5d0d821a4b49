/*
 * Exposes the balance text view and the nested RecyclerView of the adapter_multiple_item layout,
 * plus static factories to create the binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.adapter_multiple_item, and bind reuses an inflated
 * view through ViewDataBinding.bind with the same id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views its
 * subclass found, and the final fields are set once.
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
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for adapter_multiple_item.
 */
public abstract class AdapterMultipleItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMultipleInfo;

    @NonNull
    public final TextView tvBalance;

    protected AdapterMultipleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvMultipleInfo, TextView tvBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMultipleInfo = rvMultipleInfo;
        this.tvBalance = tvBalance;
    }

    @NonNull
    public static AdapterMultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout parameters for the inflated view, and attachToRoot decides whether
        // that view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMultipleItemBinding>inflateInternal(inflater, R.layout.adapter_multiple_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterMultipleItemBinding>inflateInternal(inflater, R.layout.adapter_multiple_item,
                null, false, component);
    }

    public static AdapterMultipleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMultipleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterMultipleItemBinding) bind(component, view, R.layout.adapter_multiple_item);
    }
}
