/*
 * Gives typed access to the reserve_center_item_right layout, which holds a LinearLayout named
 * llBase and a plain View named line. There are no binding variables. Callers either inflate the
 * layout through one of the four inflate overloads or wrap an inflated view through bind. Each
 * path passes R.layout.reserve_center_item_right to the ViewDataBinding helpers, which create the
 * concrete subclass.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rentelor.secretary.R;

/**
 * Binding for reserve_center_item_right.
 */
public abstract class ReserveCenterItemRightBinding extends ViewDataBinding {
    /**
     * Assigned from the view with id line; it is typed as a plain View, so only View methods are
     * available.
     */
    @NonNull
    public final View line;

    /**
     * Assigned once from the view with id ll_base.
     */
    @NonNull
    public final LinearLayout llBase;

    protected ReserveCenterItemRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View line, LinearLayout llBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.llBase = llBase;
    }

    @NonNull
    public static ReserveCenterItemRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component; parent and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReserveCenterItemRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReserveCenterItemRightBinding>inflateInternal(inflater, R.layout.reserve_center_item_right,
                root, attachToRoot, component);
    }

    @NonNull
    public static ReserveCenterItemRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReserveCenterItemRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller adds the
        // root to a hierarchy.
        return ViewDataBinding.<ReserveCenterItemRightBinding>inflateInternal(inflater, R.layout.reserve_center_item_right,
                null, false, component);
    }

    public static ReserveCenterItemRightBinding bind(@NonNull View view) {
        // Uses the default component, the same as passing DataBindingUtil.getDefaultComponent() to
        // the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReserveCenterItemRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from reserve_center_item_right.
        return (ReserveCenterItemRightBinding) bind(component, view, R.layout.reserve_center_item_right);
    }
}
