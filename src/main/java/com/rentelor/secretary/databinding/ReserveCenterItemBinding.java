/*
 * Gives typed access to the reserve_center_item layout, which holds a time text view, a
 * MyHorizontalScrollView and a RecyclerView. The binding has no variables; the fields only let
 * callers reach those three views without calling findViewById. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.reserve_center_item. Both bind overloads wrap an
 * existing view through ViewDataBinding.bind with the same id.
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
import com.rentelor.secretary.view.MyHorizontalScrollView;

/**
 * Binding for reserve_center_item.
 */
public abstract class ReserveCenterItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view with id hor_item_scrollview.
     */
    @NonNull
    public final MyHorizontalScrollView horItemScrollview;

    /**
     * Set once in the constructor from the view with id rv_item_right; its adapter and layout
     * manager are not set here.
     */
    @NonNull
    public final RecyclerView rvItemRight;

    /**
     * Set once in the constructor from the view with id tv_time.
     */
    @NonNull
    public final TextView tvTime;

    protected ReserveCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyHorizontalScrollView horItemScrollview, RecyclerView rvItemRight, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horItemScrollview = horItemScrollview;
        this.rvItemRight = rvItemRight;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ReserveCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; parent and attachToRoot follow LayoutInflater.inflate rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReserveCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReserveCenterItemBinding>inflateInternal(inflater, R.layout.reserve_center_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static ReserveCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReserveCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root that the caller must
        // add itself.
        return ViewDataBinding.<ReserveCenterItemBinding>inflateInternal(inflater, R.layout.reserve_center_item,
                null, false, component);
    }

    public static ReserveCenterItemBinding bind(@NonNull View view) {
        // Defaults the component to DataBindingUtil.getDefaultComponent() before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReserveCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view that was inflated from reserve_center_item.
        return (ReserveCenterItemBinding) bind(component, view, R.layout.reserve_center_item);
    }
}
