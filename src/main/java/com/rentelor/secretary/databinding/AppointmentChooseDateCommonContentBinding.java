/*
 * Declares the binding type for appointment_choose_date_common_content, with one TextView
 * tvContent as a public final field. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.appointment_choose_date_common_content. Both bind
 * overloads reach ViewDataBinding.bind with that same id. The overloads without a component supply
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
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for appointment_choose_date_common_content.
 */
public abstract class AppointmentChooseDateCommonContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to.
     * tvContent is stored as passed.
     */
    protected AppointmentChooseDateCommonContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static AppointmentChooseDateCommonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointmentChooseDateCommonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged, and may be null.
        return ViewDataBinding.<AppointmentChooseDateCommonContentBinding>inflateInternal(inflater, R.layout.appointment_choose_date_common_content,
                root, attachToRoot, component);
    }

    @NonNull
    public static AppointmentChooseDateCommonContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not yet in
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointmentChooseDateCommonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppointmentChooseDateCommonContentBinding>inflateInternal(inflater, R.layout.appointment_choose_date_common_content,
                null, false, component);
    }

    public static AppointmentChooseDateCommonContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppointmentChooseDateCommonContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from appointment_choose_date_common_content,
        // because the layout id chooses the binding class.
        return (AppointmentChooseDateCommonContentBinding) bind(component, view, R.layout.appointment_choose_date_common_content);
    }
}
