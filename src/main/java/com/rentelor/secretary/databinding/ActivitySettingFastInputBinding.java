/*
 * Holds four non-null views of the activity_setting_fast_input layout (an ImageView, a
 * LinearLayout, a ListView and a TextView) plus static factories that inflate that layout or bind
 * to a view already inflated from it. The overloads without a component take the default component
 * from DataBindingUtil and forward to their deprecated siblings, which call into ViewDataBinding
 * with this layout's id. A subclass resolves the four views and passes them through the protected
 * constructor.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rentelor.secretary.R;

public abstract class ActivitySettingFastInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LinearLayout ivInputAdd;
    @NonNull
    public final ListView lvInputTag;
    @NonNull
    public final TextView tvAdd;

    /**
     * Arguments arrive in the order ivAdd, ivInputAdd, lvInputTag, tvAdd. Each has a distinct
     * type, so a swapped pair fails to compile instead of binding the wrong view.
     */
    protected ActivitySettingFastInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAdd, LinearLayout ivInputAdd, ListView lvInputTag, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivInputAdd = ivInputAdd;
        this.lvInputTag = lvInputTag;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static ActivitySettingFastInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingFastInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // views are added to it.
        return ViewDataBinding.<ActivitySettingFastInputBinding>inflateInternal(inflater,
                R.layout.activity_setting_fast_input, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingFastInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingFastInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the caller places the returned root view itself.
        return ViewDataBinding.<ActivitySettingFastInputBinding>inflateInternal(inflater,
                R.layout.activity_setting_fast_input, null, false, component);
    }

    public static ActivitySettingFastInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingFastInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for activity_setting_fast_input, and the result
        // is cast to this type.
        return (ActivitySettingFastInputBinding) bind(component, view, R.layout.activity_setting_fast_input);
    }
}
