/*
 * Gives typed access to the amount, date and name TextViews of the adapter_member_consume_item
 * layout as final fields. Each static factory, whether it inflates a new row or binds an existing
 * view, resolves to the data binding library with this layout id. The overloads that omit a
 * component take DataBindingUtil's default component and delegate to the overloads that accept
 * one.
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
 * Binding for adapter_member_consume_item.
 */
public abstract class AdapterMemberConsumeItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and annotated non-null, so the subclass must pass a view for it.
     */
    @NonNull
    public final TextView tvConsumeAmt;

    @NonNull
    public final TextView tvConsumeDate;

    @NonNull
    public final TextView tvConsumeName;

    /**
     * Views arrive in alphabetical field order, amount, date, name, which is the reverse of their
     * slots in the layout map.
     */
    protected AdapterMemberConsumeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvConsumeAmt, TextView tvConsumeDate, TextView tvConsumeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConsumeAmt = tvConsumeAmt;
        this.tvConsumeDate = tvConsumeDate;
        this.tvConsumeName = tvConsumeName;
    }

    /**
     * attachToRoot false lets root provide layout parameters while the row stays detached, as
     * adapter rows need.
     */
    @NonNull
    public static AdapterMemberConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate overloads that take a component pass this layout id to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static AdapterMemberConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMemberConsumeItemBinding>inflateInternal(inflater, R.layout.adapter_member_consume_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMemberConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMemberConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached row with no parent layout parameters.
        return ViewDataBinding.<AdapterMemberConsumeItemBinding>inflateInternal(inflater, R.layout.adapter_member_consume_item,
                null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout.
     */
    public static AdapterMemberConsumeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMemberConsumeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the library creates, and the result is cast to
        // this type.
        return (AdapterMemberConsumeItemBinding) bind(component, view, R.layout.adapter_member_consume_item);
    }
}
