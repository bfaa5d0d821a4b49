/*
 * Gives typed access to the name, mobile and card-id text views of the adapter_contact layout. The
 * inflate overloads without a component add DataBindingUtil's default component and forward. The
 * remaining overloads call ViewDataBinding.inflateInternal with R.layout.adapter_contact, and bind
 * works the same way on an existing view. The concrete subclass assigns the three final fields
 * once, from the views it finds in that layout.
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
 * Binding for adapter_contact.
 */
public abstract class AdapterContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCardId;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    protected AdapterContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCardId, TextView tvMobile, TextView tvName) {
        // The subclass passes 0 observable fields, so the base class watches nothing for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCardId = tvCardId;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is used when the caller has no DataBindingComponent of its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterContactBinding>inflateInternal(inflater, R.layout.adapter_contact,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach set to false, the caller decides where the inflated root goes.
        return ViewDataBinding.<AdapterContactBinding>inflateInternal(inflater, R.layout.adapter_contact,
                null, false, component);
    }

    public static AdapterContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from adapter_contact.
        return (AdapterContactBinding) bind(component, view, R.layout.adapter_contact);
    }
}
