/*
 * Gives typed access to the date and name TextViews of the adapter_mcp_consume_item layout as
 * final fields. Each static factory, whether it inflates a new row or binds an existing view,
 * resolves to the data binding library with this layout id. The overloads without a component
 * fetch DataBindingUtil's default component first and delegate to the overloads that take one.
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
 * Binding for adapter_mcp_consume_item.
 */
public abstract class AdapterMcpConsumeItemBinding extends ViewDataBinding {
    /**
     * Set only in the constructor and annotated non-null, so the subclass must find this view in
     * the layout.
     */
    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    /**
     * Views arrive in alphabetical field order, tvDate before tvName, regardless of where they sit
     * in the layout.
     */
    protected AdapterMcpConsumeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    /**
     * attachToRoot false lets root provide layout parameters while the row stays detached, the
     * usual case for adapter rows.
     */
    @NonNull
    public static AdapterMcpConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMcpConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMcpConsumeItemBinding>inflateInternal(inflater, R.layout.adapter_mcp_consume_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMcpConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMcpConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the row gets no parent layout parameters.
        return ViewDataBinding.<AdapterMcpConsumeItemBinding>inflateInternal(inflater, R.layout.adapter_mcp_consume_item,
                null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout without inflating it again.
     */
    public static AdapterMcpConsumeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMcpConsumeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds, and the result is cast to
        // this type.
        return (AdapterMcpConsumeItemBinding) bind(component, view, R.layout.adapter_mcp_consume_item);
    }
}
