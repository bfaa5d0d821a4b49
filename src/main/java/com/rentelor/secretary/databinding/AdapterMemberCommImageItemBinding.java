/*
 * Gives typed access to the single ImageView of the adapter_member_comm_image_item layout through
 * a final field. Each inflate and bind factory resolves to the data binding library with this
 * layout id. The overloads that omit a component use DataBindingUtil's default component and
 * delegate to the overloads that take one.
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

import com.rentelor.secretary.R;

/**
 * Binding for adapter_member_comm_image_item.
 */
public abstract class AdapterMemberCommImageItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and annotated non-null, so the concrete binding must supply the
     * image view.
     */
    @NonNull
    public final ImageView ivImg;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes the number of fields
     * it observes.
     */
    protected AdapterMemberCommImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
    }

    /**
     * attachToRoot false keeps the row detached while root provides layout parameters, as adapters
     * need.
     */
    @NonNull
    public static AdapterMemberCommImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate overloads that take a component call inflateInternal with this layout id, so
     * the row always comes from adapter_member_comm_image_item.
     */
    @NonNull
    @Deprecated
    public static AdapterMemberCommImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMemberCommImageItemBinding>inflateInternal(inflater, R.layout.adapter_member_comm_image_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMemberCommImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMemberCommImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached row without parent layout
        // parameters.
        return ViewDataBinding.<AdapterMemberCommImageItemBinding>inflateInternal(inflater, R.layout.adapter_member_comm_image_item,
                null, false, component);
    }

    /**
     * Wraps an existing view of this layout rather than inflating a new one.
     */
    public static AdapterMemberCommImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMemberCommImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding class registered for this layout id, and the result is
        // cast to this type.
        return (AdapterMemberCommImageItemBinding) bind(component, view, R.layout.adapter_member_comm_image_item);
    }
}
