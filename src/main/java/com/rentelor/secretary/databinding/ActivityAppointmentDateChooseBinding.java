/*
 * Holds typed references to the views of activity_appointment_date_choose. These are image views
 * for the date and its add and reduce controls, linear layouts named for those controls and the
 * date, a date text view, and three recycler views named for am, pm and night. It also holds five
 * included bindings. Three of them share the AppointmentChooseDateCommonContentBinding type, one
 * per named section, alongside a title bar and a bottom button. Callers obtain instances through
 * the static inflate and bind methods, which pass this layout's id to the base class and cast the
 * result. The constructor stores every reference and links each include as a contained binding.
 */
package com.rentelor.secretary.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityAppointmentDateChooseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgDate;
    @NonNull
    public final android.widget.ImageView imgDateAdd;
    @NonNull
    public final android.widget.ImageView imgDateReduce;
    /**
     * includeAm, includeNight and includePm are three instances of one content binding type, told
     * apart only by field. Like every include here, they are nullable.
     */
    @Nullable
    public final com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding includeAm;
    @Nullable
    public final com.rentelor.secretary.databinding.BottomCommonButtonBinding includeBottom;
    @Nullable
    public final com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding includeNight;
    @Nullable
    public final com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding includePm;
    @Nullable
    public final com.rentelor.secretary.databinding.TitleBarBinding includeTop;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llImgDateAdd;
    @NonNull
    public final android.widget.LinearLayout llImgDateReduce;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewAm;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewNight;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewPm;
    @NonNull
    public final android.widget.TextView tvDate;

    /**
     * The parameter order is fixed and must match what subclasses pass. _localFieldCount sizes the
     * base class's table of watched fields.
     */
    protected ActivityAppointmentDateChooseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.ImageView imgDate, android.widget.ImageView imgDateAdd, android.widget.ImageView imgDateReduce,
        com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding includeAm, com.rentelor.secretary.databinding.BottomCommonButtonBinding includeBottom,
        com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding includeNight, com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding includePm,
        com.rentelor.secretary.databinding.TitleBarBinding includeTop, android.widget.LinearLayout llDate,
        android.widget.LinearLayout llImgDateAdd, android.widget.LinearLayout llImgDateReduce,
        android.support.v7.widget.RecyclerView recyclerViewAm, android.support.v7.widget.RecyclerView recyclerViewNight,
        android.support.v7.widget.RecyclerView recyclerViewPm, android.widget.TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDate = imgDate;
        this.imgDateAdd = imgDateAdd;
        this.imgDateReduce = imgDateReduce;
        this.includeAm = includeAm;
        // Each setContainedBinding call makes the include a child of this binding, so rebinds it
        // requests are routed through the parent. The five calls cover every include field.
        setContainedBinding(this.includeAm);
        this.includeBottom = includeBottom;
        setContainedBinding(this.includeBottom);
        this.includeNight = includeNight;
        setContainedBinding(this.includeNight);
        this.includePm = includePm;
        setContainedBinding(this.includePm);
        this.includeTop = includeTop;
        setContainedBinding(this.includeTop);
        this.llDate = llDate;
        this.llImgDateAdd = llImgDateAdd;
        this.llImgDateReduce = llImgDateReduce;
        this.recyclerViewAm = recyclerViewAm;
        this.recyclerViewNight = recyclerViewNight;
        this.recyclerViewPm = recyclerViewPm;
        this.tvDate = tvDate;
    }
    @NonNull
    public static ActivityAppointmentDateChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the app's default binding component and forwards.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppointmentDateChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_appointment_date_choose under root, attaching it only
        // if attachToRoot is true, and the cast narrows its binding to this type.
        return (ActivityAppointmentDateChooseBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.rentelor.secretary.R.layout.activity_appointment_date_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAppointmentDateChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppointmentDateChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the view is created detached, with no layout params taken
        // from a parent.
        return (ActivityAppointmentDateChooseBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.rentelor.secretary.R.layout.activity_appointment_date_choose, null, false, bindingComponent);
    }
    public static ActivityAppointmentDateChooseBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout; the default component is filled in.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppointmentDateChooseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id passed on decides which binding class the base class builds for view.
        return (ActivityAppointmentDateChooseBinding)bind(bindingComponent, view, com.rentelor.secretary.R.layout.activity_appointment_date_choose);
    }
}
