/*
 * Declares the typed handle for a layout with two TextViews, one for a name and one for an
 * expiration date, and no data variables. The subclass supplies both views through the protected
 * constructor. Inflate overloads without a component argument forward with DataBindingUtil's
 * default component. The rest call inflateInternal with adapter_service_info, and bind wraps a
 * view that is already inflated.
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
 * Binding for adapter_service_info.
 */
public abstract class AdapterServiceInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExpirationDate;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters follow field-name order, tvExpirationDate before tvName, which is not the order
     * in which the subclass maps the views.
     */
    protected AdapterServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvExpirationDate, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExpirationDate = tvExpirationDate;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterServiceInfoBinding>inflateInternal(inflater, R.layout.adapter_service_info,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated with no parent and left unattached for the caller to place.
        return ViewDataBinding.<AdapterServiceInfoBinding>inflateInternal(inflater, R.layout.adapter_service_info,
                null, false, component);
    }

    public static AdapterServiceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterServiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterServiceInfoBinding) bind(component, view, R.layout.adapter_service_info);
    }
}
