/*
 * Gives typed access to the play button image and the tip text view of the adapter_customer_voice
 * layout, along with the static ways to get an instance. The overloads without a component fetch
 * DataBindingUtil's default component and forward. The remaining overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.adapter_customer_voice.
 * The concrete binding created there assigns both final fields once, in its constructor.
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
 * Binding for adapter_customer_voice.
 */
public abstract class AdapterCustomerVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final TextView tvTip;

    protected AdapterCustomerVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnPlay, TextView tvTip) {
        // _localFieldCount comes from the subclass, which passes 0, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.tvTip = tvTip;
    }

    @NonNull
    public static AdapterCustomerVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default DataBindingComponent stands in for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCustomerVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterCustomerVoiceBinding>inflateInternal(inflater, R.layout.adapter_customer_voice,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterCustomerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCustomerVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, placing the returned root is left to the
        // caller.
        return ViewDataBinding.<AdapterCustomerVoiceBinding>inflateInternal(inflater, R.layout.adapter_customer_voice,
                null, false, component);
    }

    public static AdapterCustomerVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCustomerVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is adapter_customer_voice.
        return (AdapterCustomerVoiceBinding) bind(component, view, R.layout.adapter_customer_voice);
    }
}
