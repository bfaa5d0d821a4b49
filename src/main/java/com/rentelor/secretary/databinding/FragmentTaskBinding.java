/*
 * Declares the typed binding for the fragment_task layout. Five public final fields expose two tab
 * radio buttons, their RadioGroup, a condition label and an LmRecyclerView, each set once by the
 * protected constructor. Static inflate and bind overloads create or attach a binding for
 * R.layout.fragment_task. The shorter forms pass DataBindingUtil's default component on to the
 * deprecated forms that take an explicit component.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

/**
 * Binding for fragment_task.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton idTabMember;

    @NonNull
    public final RadioButton idTabTask;

    @NonNull
    public final LmRecyclerView recyclerView;

    @NonNull
    public final RadioGroup rgType;

    @NonNull
    public final TextView tvCondition;

    /**
     * Subclasses pass in views already found in the inflated layout, in alphabetical field order.
     * _localFieldCount tells the parent how many observable fields it tracks.
     */
    protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton idTabMember, RadioButton idTabTask, LmRecyclerView recyclerView, RadioGroup rgType,
            TextView tvCondition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idTabMember = idTabMember;
        this.idTabTask = idTabTask;
        this.recyclerView = recyclerView;
        this.rgType = rgType;
        this.tvCondition = tvCondition;
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_task and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent view; it is the same as the component form below with the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false leaves the root view detached, and
        // no parent's layout params are applied to it.
        return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task,
                null, false, component);
    }

    public static FragmentTaskBinding bind(@NonNull View view) {
        // Use this for a view already inflated from fragment_task, for example one inflated
        // without the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding class is built; the cast succeeds only if the view
        // came from fragment_task.
        return (FragmentTaskBinding) bind(component, view, R.layout.fragment_task);
    }
}
