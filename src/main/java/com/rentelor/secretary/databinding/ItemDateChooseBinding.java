/*
 * Gives typed access to the item_date_choose layout. It holds its btn_date text view and an
 * AppointmentDate variable, and offers static factories that either inflate the layout or attach
 * to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_date_choose, and both bind overloads end in
 * ViewDataBinding.bind with the same id, so the data binding library builds the binding object.
 * The variable is written only through the abstract setter, which the implementing subclass
 * supplies.
 */
package com.rentelor.secretary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.AppointmentDate;

/**
 * Binding for item_date_choose.
 */
public abstract class ItemDateChooseBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the view with id btn_date and never reassigned.
     */
    @NonNull
    public final TextView btnDate;

    /**
     * Read by getAppointmentDate and written by the subclass setter; it stays null until a date is
     * set.
     */
    @Bindable
    protected AppointmentDate mAppointmentDate;

    protected ItemDateChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDate = btnDate;
    }

    /**
     * Abstract, so the implementation decides how the date is kept; setVariable with
     * BR.appointmentDate also ends up here.
     */
    public abstract void setAppointmentDate(@Nullable AppointmentDate appointmentDate);

    @Nullable
    public AppointmentDate getAppointmentDate() {
        return mAppointmentDate;
    }

    @NonNull
    public static ItemDateChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the library's default component, so this is the same as passing
        // DataBindingUtil.getDefaultComponent() to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDateChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDateChooseBinding>inflateInternal(inflater, R.layout.item_date_choose,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDateChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and the
        // caller must add it to a view hierarchy.
        return ViewDataBinding.<ItemDateChooseBinding>inflateInternal(inflater, R.layout.item_date_choose,
                null, false, component);
    }

    public static ItemDateChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDateChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view already inflated from item_date_choose; the cast relies on
        // the layout id matching.
        return (ItemDateChooseBinding) bind(component, view, R.layout.item_date_choose);
    }
}
