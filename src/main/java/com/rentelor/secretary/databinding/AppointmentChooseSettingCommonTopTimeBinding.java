/*
 * Declares the binding type for appointment_choose_setting_common_top_time, with four TextViews
 * (tvDate, tvFilter, tvTime, tvWeek) as public final fields assigned once. Callers inflate through
 * overloads that end in ViewDataBinding.inflateInternal with
 * R.layout.appointment_choose_setting_common_top_time. They can also call bind on a view already
 * inflated from that layout. Overloads without a component fall back to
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
 * Binding for appointment_choose_setting_common_top_time.
 */
public abstract class AppointmentChooseSettingCommonTopTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeek;

    /**
     * Views come in alphabetical order of field name (date, filter, time, week), and the subclass
     * must pass them in this order.
     */
    protected AppointmentChooseSettingCommonTopTimeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvDate, TextView tvFilter, TextView tvTime, TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvFilter = tvFilter;
        this.tvTime = tvTime;
        this.tvWeek = tvWeek;
    }

    @NonNull
    public static AppointmentChooseSettingCommonTopTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the new view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointmentChooseSettingCommonTopTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppointmentChooseSettingCommonTopTimeBinding>inflateInternal(inflater, R.layout.appointment_choose_setting_common_top_time,
                root, attachToRoot, component);
    }

    @NonNull
    public static AppointmentChooseSettingCommonTopTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointmentChooseSettingCommonTopTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout parameters from the layout root are not applied against a
        // container.
        return ViewDataBinding.<AppointmentChooseSettingCommonTopTimeBinding>inflateInternal(inflater, R.layout.appointment_choose_setting_common_top_time,
                null, false, component);
    }

    public static AppointmentChooseSettingCommonTopTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppointmentChooseSettingCommonTopTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding chosen by this layout id; the cast narrows the
        // result to this type.
        return (AppointmentChooseSettingCommonTopTimeBinding) bind(component, view, R.layout.appointment_choose_setting_common_top_time);
    }
}
