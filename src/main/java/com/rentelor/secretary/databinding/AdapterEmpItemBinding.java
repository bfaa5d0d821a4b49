/*
 * Gives typed access to the single name text view of the adapter_emp_item layout, along with the
 * static ways to get an instance. Overloads without a component fetch DataBindingUtil's default
 * component and forward. The rest call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.adapter_emp_item. The concrete binding sets tvName once, in its constructor.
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
 * Binding for adapter_emp_item.
 */
public abstract class AdapterEmpItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected AdapterEmpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        // The subclass passes 0 here, so the base class observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default DataBindingComponent is used when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterEmpItemBinding>inflateInternal(inflater, R.layout.adapter_emp_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterEmpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and is not attached.
        return ViewDataBinding.<AdapterEmpItemBinding>inflateInternal(inflater, R.layout.adapter_emp_item,
                null, false, component);
    }

    public static AdapterEmpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterEmpItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from adapter_emp_item.
        return (AdapterEmpItemBinding) bind(component, view, R.layout.adapter_emp_item);
    }
}
