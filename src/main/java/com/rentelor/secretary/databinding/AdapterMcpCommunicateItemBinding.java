/*
 * Gives typed access to the four views of the adapter_mcp_communicate_item layout: a play
 * ImageView and three TextViews. Each view is exposed as a final field set once in the
 * constructor. Each inflate and bind factory resolves to the data binding library with this
 * layout's resource id. The component-free overloads supply DataBindingUtil's default component
 * and delegate to the overloads that take one.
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
 * Binding for adapter_mcp_communicate_item.
 */
public abstract class AdapterMcpCommunicateItemBinding extends ViewDataBinding {
    /**
     * Final and annotated non-null, so the concrete binding must supply a view for it when the row
     * is built.
     */
    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStaffName;

    /**
     * The parameters follow the field names in alphabetical order, not the order of the views in
     * the layout; subclasses must pass views in that order.
     */
    protected AdapterMcpCommunicateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPlay, TextView tvContent, TextView tvName, TextView tvStaffName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvStaffName = tvStaffName;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row comes back
     * unattached, as RecyclerView-style adapters expect.
     */
    @NonNull
    public static AdapterMcpCommunicateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate overloads that take a component call inflateInternal with this layout id, so
     * the row's view types come from that resource.
     */
    @NonNull
    @Deprecated
    public static AdapterMcpCommunicateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMcpCommunicateItemBinding>inflateInternal(inflater, R.layout.adapter_mcp_communicate_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMcpCommunicateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and false, so the row has no parent and gets no layout parameters from
     * one.
     */
    @NonNull
    @Deprecated
    public static AdapterMcpCommunicateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterMcpCommunicateItemBinding>inflateInternal(inflater, R.layout.adapter_mcp_communicate_item,
                null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating again, for example a row view
     * that is being reused.
     */
    public static AdapterMcpCommunicateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMcpCommunicateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the library builds, and the result is cast to
        // this type.
        return (AdapterMcpCommunicateItemBinding) bind(component, view, R.layout.adapter_mcp_communicate_item);
    }
}
