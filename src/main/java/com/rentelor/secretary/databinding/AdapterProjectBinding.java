/*
 * Declares the adapter_project row binding, whose four TextView fields are filled once by the
 * subclass constructor. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_project. The overloads without a
 * component first fetch DataBindingUtil.getDefaultComponent.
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
 * Binding for adapter_project.
 */
public abstract class AdapterProjectBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvToDate;

    /**
     * Parameter order is tvBalance, tvDuration, tvName, tvToDate, and the subclass constructor
     * must pass its mapped views in this same order.
     */
    protected AdapterProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBalance, TextView tvDuration, TextView tvName, TextView tvToDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBalance = tvBalance;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvToDate = tvToDate;
    }

    /**
     * With attachToRoot true the inflated row is added to root. With a non-null root and
     * attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static AdapterProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterProjectBinding>inflateInternal(inflater, R.layout.adapter_project,
                root, attachToRoot, component);
    }

    /**
     * Passes a null parent, so the row's own layout params are not resolved against any container.
     */
    @NonNull
    public static AdapterProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterProjectBinding>inflateInternal(inflater, R.layout.adapter_project,
                null, false, component);
    }

    /**
     * Binds a view already inflated from adapter_project; the cast depends on the view having come
     * from that layout.
     */
    public static AdapterProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterProjectBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterProjectBinding) bind(component, view, R.layout.adapter_project);
    }
}
