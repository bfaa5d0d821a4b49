/*
 * Exposes the views of the adapter_package_info layout: the name and expiration-date labels and
 * two RecyclerViews for single and multiple items. Static inflate overloads create the views from
 * R.layout.adapter_package_info via ViewDataBinding.inflateInternal. bind overloads attach to an
 * existing view through ViewDataBinding.bind with the same id, and the versions without a
 * component supply DataBindingUtil.getDefaultComponent(). Subclasses find the four views and pass
 * them to the protected constructor, whose parameters run rvMultipleItem, rvSingle,
 * tvExpirationDate, tvName.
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
 * Binding for adapter_package_info.
 */
public abstract class AdapterPackageInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMultipleItem;

    @NonNull
    public final RecyclerView rvSingle;

    @NonNull
    public final TextView tvExpirationDate;

    @NonNull
    public final TextView tvName;

    /**
     * Subclasses must match this parameter order when they hand over views found by slot. Two
     * parameters are RecyclerView and two are TextView, so a swap within a pair still compiles and
     * casts but stores the wrong view.
     */
    protected AdapterPackageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvMultipleItem, RecyclerView rvSingle, TextView tvExpirationDate, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMultipleItem = rvMultipleItem;
        this.rvSingle = rvSingle;
        this.tvExpirationDate = tvExpirationDate;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterPackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPackageInfoBinding>inflateInternal(inflater, R.layout.adapter_package_info,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterPackageInfoBinding>inflateInternal(inflater, R.layout.adapter_package_info,
                null, false, component);
    }

    public static AdapterPackageInfoBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless the app set one through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPackageInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterPackageInfoBinding) bind(component, view, R.layout.adapter_package_info);
    }
}
