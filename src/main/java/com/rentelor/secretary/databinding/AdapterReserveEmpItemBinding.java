/*
 * Declares the adapter_reserve_emp_item binding, exposing an ImageView ivSelected, a
 * RelativeLayout llRecordEmp and a TextView tvEmployeeNo. Each static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.adapter_reserve_emp_item. Those
 * without a component fetch DataBindingUtil.getDefaultComponent first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for adapter_reserve_emp_item.
 */
public abstract class AdapterReserveEmpItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final RelativeLayout llRecordEmp;

    @NonNull
    public final TextView tvEmployeeNo;

    /**
     * The three views must be passed in this order, image, layout, text, because each is stored in
     * its matching final field.
     */
    protected AdapterReserveEmpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelected, RelativeLayout llRecordEmp, TextView tvEmployeeNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.llRecordEmp = llRecordEmp;
        this.tvEmployeeNo = tvEmployeeNo;
    }

    /**
     * Adds the inflated row to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static AdapterReserveEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed through to inflateInternal as is.
     */
    @NonNull
    @Deprecated
    public static AdapterReserveEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterReserveEmpItemBinding>inflateInternal(inflater, R.layout.adapter_reserve_emp_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterReserveEmpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and no attach, so the returned row stands alone.
     */
    @NonNull
    @Deprecated
    public static AdapterReserveEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterReserveEmpItemBinding>inflateInternal(inflater, R.layout.adapter_reserve_emp_item,
                null, false, component);
    }

    /**
     * The view must have been inflated from adapter_reserve_emp_item, since the result is cast to
     * this type.
     */
    public static AdapterReserveEmpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReserveEmpItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterReserveEmpItemBinding) bind(component, view, R.layout.adapter_reserve_emp_item);
    }
}
