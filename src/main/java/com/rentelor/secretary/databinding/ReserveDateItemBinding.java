/*
 * Gives typed access to the reserve_date_item layout and its two text views, tvDate and tvWeek.
 * The binding declares no variables, so callers fill in the text views directly. The inflate
 * overloads create the layout either under an optional parent or detached, and the bind overloads
 * wrap an existing view. All of them resolve through ViewDataBinding with
 * R.layout.reserve_date_item.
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
 * Binding for reserve_date_item.
 */
public abstract class ReserveDateItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view with id tv_date.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * Set once in the constructor from the view with id tv_week.
     */
    @NonNull
    public final TextView tvWeek;

    protected ReserveDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate, TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvWeek = tvWeek;
    }

    @NonNull
    public static ReserveDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; parent and attachToRoot follow LayoutInflater.inflate rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReserveDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReserveDateItemBinding>inflateInternal(inflater, R.layout.reserve_date_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static ReserveDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReserveDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give an unattached root.
        return ViewDataBinding.<ReserveDateItemBinding>inflateInternal(inflater, R.layout.reserve_date_item,
                null, false, component);
    }

    public static ReserveDateItemBinding bind(@NonNull View view) {
        // Defaults the component before delegating to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReserveDateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from reserve_date_item.
        return (ReserveDateItemBinding) bind(component, view, R.layout.reserve_date_item);
    }
}
