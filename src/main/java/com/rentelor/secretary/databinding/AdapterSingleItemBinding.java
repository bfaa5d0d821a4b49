/*
 * Declares the binding type for the adapter_single_item layout, with its ImageView ivSelected and
 * TextView tvName as public final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.adapter_single_item. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for adapter_single_item.
 */
public abstract class AdapterSingleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already found and cast, and are stored as given.
     */
    protected AdapterSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelected, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSingleItemBinding>inflateInternal(inflater, R.layout.adapter_single_item,
                root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static AdapterSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterSingleItemBinding>inflateInternal(inflater, R.layout.adapter_single_item,
                null, false, component);
    }

    public static AdapterSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class from the layout id, and the cast narrows it
        // to this type. The view must be the root of an adapter_single_item layout.
        return (AdapterSingleItemBinding) bind(component, view, R.layout.adapter_single_item);
    }
}
