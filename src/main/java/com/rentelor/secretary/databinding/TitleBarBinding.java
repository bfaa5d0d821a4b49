/*
 * Wraps the title_bar layout in a data-binding class that exposes its six views as final fields.
 * The static inflate overloads inflate R.layout.title_bar through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view that already exists. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Each factory casts the
 * library's result to TitleBarBinding, which only holds if the object built for title_bar is a
 * subclass such as TitleBarBindingImpl. The abstract constructor only stores the views it is
 * handed.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;

public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final TextView rightText;

    /**
     * Root RelativeLayout of title_bar; TitleBarBindingImpl fills it from binding slot 0, which is
     * reserved for the root view.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView title;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; TitleBarBindingImpl
     * passes 0 because the layout observes nothing.
     */
    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageButton leftButton, TextView leftText, ImageButton rightButton, TextView rightText,
          RelativeLayout rlTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.leftText = leftText;
        this.rightButton = rightButton;
        this.rightText = rightText;
        this.rlTitle = rlTitle;
        this.title = title;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params for the inflated view and
        // is not made its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default
     * bindingComponent
     */
    @Deprecated
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the binding built for R.layout.title_bar is
        // not a TitleBarBinding.
        return ((TitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} with default
     * bindingComponent
     */
    @Deprecated
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root view gets no layout params from a
        // container; the caller must add it somewhere.
        return ((TitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_bar, null, false, bindingComponent));
    }

    public static TitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} with default
     * bindingComponent
     */
    @Deprecated
    public static TitleBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated title_bar layout, because the layout id tells
        // the library which binding class to build.
        return (TitleBarBinding)bind(bindingComponent, view, R.layout.title_bar);
    }
}
