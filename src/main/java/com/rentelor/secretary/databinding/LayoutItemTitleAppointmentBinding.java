/*
 * Gives typed access to the layout_item_title_appointment layout through its single tv_content
 * text view. There are no binding variables, so the class only offers ways to obtain the binding.
 * The inflate overloads either create the layout under an optional parent or create it detached,
 * and the bind overloads wrap a view that is already inflated. All paths pass
 * R.layout.layout_item_title_appointment to the ViewDataBinding helpers, which build the concrete
 * subclass.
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
 * Binding for layout_item_title_appointment.
 */
public abstract class LayoutItemTitleAppointmentBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view with id tv_content.
     */
    @NonNull
    public final TextView tvContent;

    protected LayoutItemTitleAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static LayoutItemTitleAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the library's default component; the parent and attachToRoot flags behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemTitleAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemTitleAppointmentBinding>inflateInternal(inflater, R.layout.layout_item_title_appointment,
                root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemTitleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemTitleAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller places the returned root
        // itself.
        return ViewDataBinding.<LayoutItemTitleAppointmentBinding>inflateInternal(inflater, R.layout.layout_item_title_appointment,
                null, false, component);
    }

    public static LayoutItemTitleAppointmentBinding bind(@NonNull View view) {
        // Uses the default component, the same as the two-argument form with
        // DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemTitleAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type on the premise that the view came from layout_item_title_appointment.
        return (LayoutItemTitleAppointmentBinding) bind(component, view, R.layout.layout_item_title_appointment);
    }
}
