/*
 * Declares the binding type for adapter_task_type_item, with its single TextView tvTypeName as a
 * public final field. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.adapter_task_type_item. The bind overloads wrap a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for adapter_task_type_item.
 */
public abstract class AdapterTaskTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTypeName;

    /**
     * tvTypeName arrives already found and cast by the subclass.
     */
    protected AdapterTaskTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTypeName = tvTypeName;
    }

    @NonNull
    public static AdapterTaskTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterTaskTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterTaskTypeItemBinding>inflateInternal(inflater, R.layout.adapter_task_type_item,
                root, attachToRoot, component);
    }

    /**
     * Uses a null parent and no attaching, so the caller places the returned root into a container
     * itself.
     */
    @NonNull
    public static AdapterTaskTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterTaskTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterTaskTypeItemBinding>inflateInternal(inflater, R.layout.adapter_task_type_item,
                null, false, component);
    }

    public static AdapterTaskTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterTaskTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type; the layout id passed here decides which binding class
        // is built.
        return (AdapterTaskTypeItemBinding) bind(component, view, R.layout.adapter_task_type_item);
    }
}
