/*
 * Gives typed access to the two text views of the adapter_consume_pay layout, along with the
 * static ways to get an instance. An inflate or bind overload without a component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. Every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.adapter_consume_pay.
 * The concrete binding built there fills the final view fields once, in its constructor.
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
 * Binding for adapter_consume_pay.
 */
public abstract class AdapterConsumePayBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPayLeft;

    @NonNull
    public final TextView tvPayRight;

    protected AdapterConsumePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPayLeft, TextView tvPayRight) {
        // _localFieldCount sets the number of observable-field slots the base class keeps. The
        // Impl subclass passes 0, so nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPayLeft = tvPayLeft;
        this.tvPayRight = tvPayRight;
    }

    @NonNull
    public static AdapterConsumePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Callers without their own DataBindingComponent get the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterConsumePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterConsumePayBinding>inflateInternal(inflater, R.layout.adapter_consume_pay,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterConsumePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterConsumePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach return a root view that has no parent until the
        // caller adds it.
        return ViewDataBinding.<AdapterConsumePayBinding>inflateInternal(inflater, R.layout.adapter_consume_pay,
                null, false, component);
    }

    public static AdapterConsumePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterConsumePayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the layout id passed in, so the base lookup must resolve that id to
        // this binding type.
        return (AdapterConsumePayBinding) bind(component, view, R.layout.adapter_consume_pay);
    }
}
