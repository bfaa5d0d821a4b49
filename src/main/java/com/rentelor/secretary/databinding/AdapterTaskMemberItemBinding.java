/*
 * Declares the binding type for adapter_task_member_item, with four TextViews (tvCardType,
 * tvMemberName, tvStatus, tvTasks) as public final fields set once in the constructor. Callers get
 * an instance from the inflate overloads, which go through ViewDataBinding.inflateInternal with
 * R.layout.adapter_task_member_item. They can also call bind on a view already inflated from that
 * layout. Overloads that lack a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for adapter_task_member_item.
 */
public abstract class AdapterTaskMemberItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTasks;

    /**
     * Parameters come in alphabetical order of field name. The subclass must pass views from its
     * bindings array in this same order.
     */
    protected AdapterTaskMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCardType, TextView tvMemberName, TextView tvStatus, TextView tvTasks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCardType = tvCardType;
        this.tvMemberName = tvMemberName;
        this.tvStatus = tvStatus;
        this.tvTasks = tvTasks;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it. With true, the view is added to root.
     */
    @NonNull
    public static AdapterTaskMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterTaskMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterTaskMemberItemBinding>inflateInternal(inflater, R.layout.adapter_task_member_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterTaskMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterTaskMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterTaskMemberItemBinding>inflateInternal(inflater, R.layout.adapter_task_member_item,
                null, false, component);
    }

    public static AdapterTaskMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterTaskMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view's type, decides which binding class ViewDataBinding.bind
        // builds. The cast then narrows the result to this type.
        return (AdapterTaskMemberItemBinding) bind(component, view, R.layout.adapter_task_member_item);
    }
}
