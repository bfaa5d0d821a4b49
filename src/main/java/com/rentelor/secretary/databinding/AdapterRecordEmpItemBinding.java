/*
 * Declares the adapter_record_emp_item binding with the employee name and number TextViews,
 * assigned once by the subclass constructor. Each static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_record_emp_item.
 * DataBindingUtil.getDefaultComponent is used when no component is given.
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
 * Binding for adapter_record_emp_item.
 */
public abstract class AdapterRecordEmpItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmployeeName;

    @NonNull
    public final TextView tvEmployeeNo;

    /**
     * Name comes before number here, so the subclass passes slot 2 and then slot 1 to meet that
     * order.
     */
    protected AdapterRecordEmpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvEmployeeName, TextView tvEmployeeNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmployeeName = tvEmployeeName;
        this.tvEmployeeNo = tvEmployeeNo;
    }

    /**
     * Returns the binding; its root is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static AdapterRecordEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterRecordEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterRecordEmpItemBinding>inflateInternal(inflater, R.layout.adapter_record_emp_item,
                root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the row is not added to any
     * container.
     */
    @NonNull
    public static AdapterRecordEmpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterRecordEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterRecordEmpItemBinding>inflateInternal(inflater, R.layout.adapter_record_emp_item,
                null, false, component);
    }

    /**
     * The view must come from adapter_record_emp_item, since the result is cast to this type.
     */
    public static AdapterRecordEmpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterRecordEmpItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterRecordEmpItemBinding) bind(component, view, R.layout.adapter_record_emp_item);
    }
}
