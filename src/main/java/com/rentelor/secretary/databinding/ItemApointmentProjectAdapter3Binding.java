/*
 * Declares the typed binding for item_apointment_project_adapter3. Nine views, three ImageViews
 * and six TextViews, are exposed as public final fields, and an AppointProject is held as the
 * layout variable. The protected constructor stores the views once. Storing the project is left to
 * the subclass, while getAppointProject returns whatever was last stored. Static inflate and bind
 * overloads build a binding for R.layout.item_apointment_project_adapter3, the shorter forms
 * forwarding DataBindingUtil's default component to the deprecated forms that take one explicitly.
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
 * Binding for item_apointment_project_adapter3.
 */
public abstract class ItemApointmentProjectAdapter3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgReduce;

    @NonNull
    public final TextView tvAvailableCount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvProName;

    @NonNull
    public final TextView tvRemainCount;

    @Bindable
    protected AppointProject mAppointProject;

    /**
     * Views arrive already found in the inflated layout, in alphabetical field order;
     * _localFieldCount sizes the parent's tracking of observable fields.
     */
    protected ItemApointmentProjectAdapter3Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgAdd, ImageView imgHead, ImageView imgReduce,
            TextView tvAvailableCount, TextView tvDate, TextView tvDuration, TextView tvNum,
            TextView tvProName, TextView tvRemainCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.imgHead = imgHead;
        this.imgReduce = imgReduce;
        this.tvAvailableCount = tvAvailableCount;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvNum = tvNum;
        this.tvProName = tvProName;
        this.tvRemainCount = tvRemainCount;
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
    public static ItemApointmentProjectAdapter3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemApointmentProjectAdapter3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_apointment_project_adapter3 and returns its
        // binding, typed as this class.
        return ViewDataBinding.<ItemApointmentProjectAdapter3Binding>inflateInternal(inflater, R.layout.item_apointment_project_adapter3,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemApointmentProjectAdapter3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent view is given, so this matches the component form below with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemApointmentProjectAdapter3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view detached and applies no parent's
        // layout params.
        return ViewDataBinding.<ItemApointmentProjectAdapter3Binding>inflateInternal(inflater, R.layout.item_apointment_project_adapter3,
                null, false, component);
    }

    public static ItemApointmentProjectAdapter3Binding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemApointmentProjectAdapter3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class; the cast holds only if the view was inflated from
        // item_apointment_project_adapter3.
        return (ItemApointmentProjectAdapter3Binding) bind(component, view, R.layout.item_apointment_project_adapter3);
    }
}
