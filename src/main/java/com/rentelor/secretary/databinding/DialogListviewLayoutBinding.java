/*
 * Provides typed inflate and bind entry points for the dialog_listview_layout resource. The
 * overloads without a component look up DataBindingUtil's default component and pass it on. The
 * component-taking inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.dialog_listview_layout, and the component-taking bind casts the looked-up binding to
 * this type.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentelor.secretary.R;

/**
 * Binding for dialog_listview_layout.
 */
public abstract class DialogListviewLayoutBinding extends ViewDataBinding {
    /**
     * The subclass passes 0 here, so the base class tracks no observable fields for this layout.
     */
    protected DialogListviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogListviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogListviewLayoutBinding>inflateInternal(inflater, R.layout.dialog_listview_layout,
                root, attachToRoot, component);
    }

    @NonNull
    public static DialogListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned view has no parent until the caller adds
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogListviewLayoutBinding>inflateInternal(inflater, R.layout.dialog_listview_layout,
                null, false, component);
    }

    public static DialogListviewLayoutBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from dialog_listview_layout, rather than creating
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogListviewLayoutBinding) bind(component, view, R.layout.dialog_listview_layout);
    }
}
