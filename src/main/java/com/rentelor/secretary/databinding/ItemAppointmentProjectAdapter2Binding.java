/*
 * Declares the typed binding for item_appointment_project_adapter2. Seven views, three ImageViews
 * and four TextViews, are exposed as public final fields, and an AppointProject is held as the
 * layout variable. The protected constructor stores the views once, subclasses implement
 * setAppointProject, and getAppointProject returns the stored value. Static inflate and bind
 * overloads produce a binding for R.layout.item_appointment_project_adapter2, the shorter forms
 * forwarding DataBindingUtil's default component to the deprecated forms that accept one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.AppointProject;

/**
 * Binding for item_appointment_project_adapter2.
 */
public abstract class ItemAppointmentProjectAdapter2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgReduce;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvProName;

    @NonNull
    public final TextView tvSelNum;

    @Bindable
    protected AppointProject mAppointProject;

    /**
     * Takes views already located in the inflated layout, in alphabetical field order;
     * _localFieldCount sizes the parent's observable field tracking.
     */
    protected ItemAppointmentProjectAdapter2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgAdd, ImageView imgHead, ImageView imgReduce,
            TextView tvDuration, TextView tvNum, TextView tvProName, TextView tvSelNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.imgHead = imgHead;
        this.imgReduce = imgReduce;
        this.tvDuration = tvDuration;
        this.tvNum = tvNum;
        this.tvProName = tvProName;
        this.tvSelNum = tvSelNum;
    }

    /**
     * Each subclass decides how storing the project affects its dirty state and views.
     */
    public abstract void setAppointProject(@Nullable AppointProject appointProject);

    @Nullable
    public AppointProject getAppointProject() {
        return mAppointProject;
    }

    @NonNull
    public static ItemAppointmentProjectAdapter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppointmentProjectAdapter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_appointment_project_adapter2 and returns its
        // binding, typed as this class.
        return ViewDataBinding.<ItemAppointmentProjectAdapter2Binding>inflateInternal(inflater, R.layout.item_appointment_project_adapter2,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemAppointmentProjectAdapter2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent view, this is the component form below called with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppointmentProjectAdapter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view detached and applies no parent's
        // layout params.
        return ViewDataBinding.<ItemAppointmentProjectAdapter2Binding>inflateInternal(inflater, R.layout.item_appointment_project_adapter2,
                null, false, component);
    }

    public static ItemAppointmentProjectAdapter2Binding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentProjectAdapter2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class; the cast holds only for a view inflated from
        // item_appointment_project_adapter2.
        return (ItemAppointmentProjectAdapter2Binding) bind(component, view, R.layout.item_appointment_project_adapter2);
    }
}
