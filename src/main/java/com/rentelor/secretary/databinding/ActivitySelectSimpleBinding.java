/*
 * Exposes the single LmRecyclerView of the activity_select_simple layout, along with static
 * inflate and bind factories that produce a binding for that layout. The overloads without a
 * component fetch the default component from DataBindingUtil and forward to the deprecated
 * overloads, which call into ViewDataBinding with this layout's id. A subclass resolves the
 * recycler view and passes it through the protected constructor.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

public abstract class ActivitySelectSimpleBinding extends ViewDataBinding {
    @NonNull
    public final LmRecyclerView recyclerView;

    /**
     * Stores the resolved recycler view after the base class has recorded the root and the
     * component; the field is final, so it cannot be replaced later.
     */
    protected ActivitySelectSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LmRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivitySelectSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // views are added to it.
        return ViewDataBinding.<ActivitySelectSimpleBinding>inflateInternal(inflater,
                R.layout.activity_select_simple, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the caller places the returned root view itself.
        return ViewDataBinding.<ActivitySelectSimpleBinding>inflateInternal(inflater,
                R.layout.activity_select_simple, null, false, component);
    }

    public static ActivitySelectSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for activity_select_simple, and the result is
        // cast to this type.
        return (ActivitySelectSimpleBinding) bind(component, view, R.layout.activity_select_simple);
    }
}
