/*
 * Exposes the views of the adapter_consume_item layout as typed final fields: a name label and
 * three separate lists. It offers static factories that inflate the layout or wrap an existing
 * view. Every factory ends in the base class's inflateInternal or bind, with
 * R.layout.adapter_consume_item. The fields are set only by the protected constructor, which the
 * concrete subclass calls with views taken from its bindings array.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for adapter_consume_item.
 */
public abstract class AdapterConsumeItemBinding extends ViewDataBinding {
    /**
     * Three separate list views. Each needs its own adapter and layout manager from the caller.
     */
    @NonNull
    public final RecyclerView rvMemberProject;

    @NonNull
    public final RecyclerView rvShopProject;

    @NonNull
    public final RecyclerView rvTrialProject;

    @NonNull
    public final TextView tvName;

    /**
     * Argument order must match the subclass's slot reads, since each final field is set once
     * here.
     */
    protected AdapterConsumeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvMemberProject, RecyclerView rvShopProject, RecyclerView rvTrialProject,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMemberProject = rvMemberProject;
        this.rvShopProject = rvShopProject;
        this.rvTrialProject = rvTrialProject;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the root joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads resolve to this fixed layout id.
        return ViewDataBinding.<AdapterConsumeItemBinding>inflateInternal(inflater, R.layout.adapter_consume_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return ViewDataBinding.<AdapterConsumeItemBinding>inflateInternal(inflater, R.layout.adapter_consume_item,
                null, false, component);
    }

    public static AdapterConsumeItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterConsumeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Requests a binding of this layout id for the view and casts it down to this type.
        return (AdapterConsumeItemBinding) bind(component, view, R.layout.adapter_consume_item);
    }
}
