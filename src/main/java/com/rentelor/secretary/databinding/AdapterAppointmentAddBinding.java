/*
 * Exposes the views of the adapter_appointment_add layout as typed final fields, plus one bindable
 * variable holding an AppointProject. It provides static factories that inflate the layout or wrap
 * an existing view. Each factory ends in the base class's inflateInternal or bind, with
 * R.layout.adapter_appointment_add. The subclass sets the views through the protected constructor
 * and supplies setAddProject, and this class reads the variable back through getAddProject.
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
import com.rentelor.secretary.bean.AppointProject;

/**
 * Binding for adapter_appointment_add.
 */
public abstract class AdapterAppointmentAddBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvProName;

    /**
     * The layout's one variable. It is written only through the subclass's setAddProject and read
     * by getAddProject, and it may be null.
     */
    @Bindable
    protected AppointProject mAddProject;

    /**
     * Stores the three views that the subclass takes from its bindings array, in argument order.
     */
    protected AdapterAppointmentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDuration, TextView tvNum, TextView tvProName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDuration = tvDuration;
        this.tvNum = tvNum;
        this.tvProName = tvProName;
    }

    /**
     * Abstract so that the subclass can decide how storing the project interacts with its dirty
     * flags.
     */
    public abstract void setAddProject(@Nullable AppointProject addProject);

    /**
     * Returns whatever was last set, or null if nothing has been set yet.
     */
    @Nullable
    public AppointProject getAddProject() {
        return mAddProject;
    }

    @NonNull
    public static AdapterAppointmentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new root joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterAppointmentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload resolves to this fixed layout id.
        return ViewDataBinding.<AdapterAppointmentAddBinding>inflateInternal(inflater, R.layout.adapter_appointment_add,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAppointmentAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterAppointmentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, which suits callers that place the row
        // view themselves.
        return ViewDataBinding.<AdapterAppointmentAddBinding>inflateInternal(inflater, R.layout.adapter_appointment_add,
                null, false, component);
    }

    /**
     * Wraps a row view that was already inflated from this layout.
     */
    public static AdapterAppointmentAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterAppointmentAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Requests a binding of this layout id for the view and casts it to this type.
        return (AdapterAppointmentAddBinding) bind(component, view, R.layout.adapter_appointment_add);
    }
}
