/*
 * Holds typed references to the views of activity_appointment_add. These are the customer name and
 * mobile inputs with their rows and divider views, the date, room and employee text views, a
 * recycler view and a nested scroll view. It also holds three included bindings: a title bar, a
 * project header and a bottom button. Callers obtain instances through the static inflate and bind
 * methods, which pass this layout's id to the base class and cast the result. The constructor
 * stores each view and links every include so that its rebinds pass through this binding.
 */
package com.rentelor.secretary.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityAppointmentAddBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText etCustomerName;
    @NonNull
    public final android.widget.EditText etMobile;
    /**
     * The three include fields are nullable, unlike the plain views, and each is linked as a
     * contained binding in the constructor.
     */
    @Nullable
    public final com.rentelor.secretary.databinding.BottomCommonButtonBinding includeBottom;
    @Nullable
    public final com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding includeProject;
    @Nullable
    public final com.rentelor.secretary.databinding.TitleBarBinding includeTop;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.widget.LinearLayout llMobile;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvEmp;
    @NonNull
    public final android.widget.TextView tvEmpNum;
    @NonNull
    public final android.widget.TextView tvRoom;

    /**
     * Subclasses must pass views in exactly this order. _localFieldCount sizes the base class's
     * table of watched fields.
     */
    protected ActivityAppointmentAddBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.EditText etCustomerName, android.widget.EditText etMobile, com.rentelor.secretary.databinding.BottomCommonButtonBinding includeBottom,
        com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding includeProject, com.rentelor.secretary.databinding.TitleBarBinding includeTop,
        android.view.View line1, android.view.View line2, android.widget.LinearLayout llMobile,
        android.widget.LinearLayout llName, android.support.v7.widget.RecyclerView recyclerView,
        android.support.v4.widget.NestedScrollView scrollView, android.widget.TextView tvDate, android.widget.TextView tvEmp,
        android.widget.TextView tvEmpNum, android.widget.TextView tvRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCustomerName = etCustomerName;
        this.etMobile = etMobile;
        this.includeBottom = includeBottom;
        // Links includeBottom to this binding so a rebind it requests is routed through the parent
        // rather than run by itself; the next two includes are linked the same way.
        setContainedBinding(this.includeBottom);
        this.includeProject = includeProject;
        setContainedBinding(this.includeProject);
        this.includeTop = includeTop;
        setContainedBinding(this.includeTop);
        this.line1 = line1;
        this.line2 = line2;
        this.llMobile = llMobile;
        this.llName = llName;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvDate = tvDate;
        this.tvEmp = tvEmp;
        this.tvEmpNum = tvEmpNum;
        this.tvRoom = tvRoom;
    }
    @NonNull
    public static ActivityAppointmentAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppointmentAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_appointment_add under root, attaching it only when attachToRoot is
        // true, and narrows the returned binding to this type.
        return (ActivityAppointmentAddBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.rentelor.secretary.R.layout.activity_appointment_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAppointmentAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent the new root is detached and gets no layout params from a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppointmentAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAppointmentAddBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.rentelor.secretary.R.layout.activity_appointment_add, null, false, bindingComponent);
    }
    public static ActivityAppointmentAddBinding bind(@NonNull android.view.View view) {
        // Builds this binding for an already inflated view; the layout id passed on picks which
        // binding class is created.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppointmentAddBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityAppointmentAddBinding)bind(bindingComponent, view, com.rentelor.secretary.R.layout.activity_appointment_add);
    }
}
