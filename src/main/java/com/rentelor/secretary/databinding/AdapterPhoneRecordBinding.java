/*
 * Exposes the six text views of the adapter_phone_record layout, among them name, mobile, record
 * type, date, duration and a badge, with static factories to create the binding. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.adapter_phone_record, either
 * under a given parent or with a null parent and attachToRoot false. bind attaches to an already
 * inflated view through ViewDataBinding.bind with the same layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the protected constructor stores the
 * views a subclass found.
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
 * Binding for adapter_phone_record.
 */
public abstract class AdapterPhoneRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBadge;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRecordType;

    /**
     * Six TextView parameters come in the order tvBadge, tvDate, tvDuration, tvMobile, tvName,
     * tvRecordType. A subclass passing them out of order still compiles, so this order is the
     * contract.
     */
    protected AdapterPhoneRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBadge, TextView tvDate, TextView tvDuration, TextView tvMobile, TextView tvName,
            TextView tvRecordType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBadge = tvBadge;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvRecordType = tvRecordType;
    }

    @NonNull
    public static AdapterPhoneRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPhoneRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPhoneRecordBinding>inflateInternal(inflater, R.layout.adapter_phone_record,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPhoneRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPhoneRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return ViewDataBinding.<AdapterPhoneRecordBinding>inflateInternal(inflater, R.layout.adapter_phone_record,
                null, false, component);
    }

    public static AdapterPhoneRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPhoneRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterPhoneRecordBinding) bind(component, view, R.layout.adapter_phone_record);
    }
}
