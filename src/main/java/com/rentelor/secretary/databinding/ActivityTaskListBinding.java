/*
 * Exposes the activity_task_list layout as two typed fields: a nested binding for the included
 * title bar and the pull-to-refresh list. It offers static factories that inflate the layout or
 * wrap an existing view. All factories end in the base class's inflateInternal or bind, with
 * R.layout.activity_task_list. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for activity_task_list.
 */
public abstract class ActivityTaskListBinding extends ViewDataBinding {
    /**
     * A nested binding for the included title bar, not a plain view.
     */
    @NonNull
    public final TitleBarBinding includeTop;

    /**
     * The pull-to-refresh list view declared in this layout.
     */
    @NonNull
    public final LmRecyclerView recyclerView;

    /**
     * Receives the objects the subclass takes from its bindings array, in matching order.
     */
    protected ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBarBinding includeTop, LmRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTop = includeTop;
        // Registers the title bar binding as contained in this one, so the two are handled
        // together.
        setContainedBinding(this.includeTop);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the root joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot()
        // itself.
        return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list,
                null, false, component);
    }

    public static ActivityTaskListBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base class for a binding of this layout id and casts it to this type.
        return (ActivityTaskListBinding) bind(component, view, R.layout.activity_task_list);
    }
}
