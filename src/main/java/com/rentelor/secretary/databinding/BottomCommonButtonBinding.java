/*
 * Declares the binding type for bottom_common_button, with its Button commonBtn as a public final
 * field set once in the constructor. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.bottom_common_button. The bind overloads reach ViewDataBinding.bind with the same
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.rentelor.secretary.R;

/**
 * Binding for bottom_common_button.
 */
public abstract class BottomCommonButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button commonBtn;

    /**
     * commonBtn arrives already found and cast by the subclass. _localFieldCount is the number of
     * observable fields that subclass watches.
     */
    protected BottomCommonButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button commonBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonBtn = commonBtn;
    }

    @NonNull
    public static BottomCommonButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomCommonButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomCommonButtonBinding>inflateInternal(inflater, R.layout.bottom_common_button,
                root, attachToRoot, component);
    }

    @NonNull
    public static BottomCommonButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomCommonButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<BottomCommonButtonBinding>inflateInternal(inflater, R.layout.bottom_common_button,
                null, false, component);
    }

    public static BottomCommonButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomCommonButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, so view must have been inflated from
        // bottom_common_button for the cast to hold.
        return (BottomCommonButtonBinding) bind(component, view, R.layout.bottom_common_button);
    }
}
