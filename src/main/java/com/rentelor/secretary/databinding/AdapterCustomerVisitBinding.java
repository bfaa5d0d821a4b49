/*
 * Gives typed access to the views of the adapter_customer_visit layout: a RoundedImageView for the
 * head and five text views. It also holds one bindable CustomerVisit, which the subclass stores
 * through setCustomerVisit and getCustomerVisit reads back. The inflate and bind overloads without
 * a component add DataBindingUtil's default component and forward. All paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.adapter_customer_visit,
 * where the concrete binding assigns each final view field once.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.CustomerVisit;

/**
 * Binding for adapter_customer_visit.
 */
public abstract class AdapterCustomerVisitBinding extends ViewDataBinding {
    /**
     * This is the RoundedImageView class from the makeramen library, not a plain ImageView. Code
     * that reads the field needs that library's type.
     */
    @NonNull
    public final RoundedImageView customerHead;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView visitPeopName;

    @NonNull
    public final TextView visitStatus;

    @NonNull
    public final TextView visitTime;

    @NonNull
    public final TextView visitType;

    @Bindable
    protected CustomerVisit mCustomerVisit;

    protected AdapterCustomerVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView customerHead, TextView customerName, TextView visitPeopName,
            TextView visitStatus, TextView visitTime, TextView visitType) {
        // The subclass passes 0 here, so the base class registers no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.customerHead = customerHead;
        this.customerName = customerName;
        this.visitPeopName = visitPeopName;
        this.visitStatus = visitStatus;
        this.visitTime = visitTime;
        this.visitType = visitType;
    }

    /**
     * The subclass implementation stores the value in mCustomerVisit and does nothing else.
     */
    public abstract void setCustomerVisit(@Nullable CustomerVisit customerVisit);

    @Nullable
    public CustomerVisit getCustomerVisit() {
        // This returns the last value given to setCustomerVisit, or null if none was given.
        return mCustomerVisit;
    }

    @NonNull
    public static AdapterCustomerVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The DataBindingComponent is replaced with DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCustomerVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterCustomerVisitBinding>inflateInternal(inflater, R.layout.adapter_customer_visit,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterCustomerVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCustomerVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and is not attached.
        return ViewDataBinding.<AdapterCustomerVisitBinding>inflateInternal(inflater, R.layout.adapter_customer_visit,
                null, false, component);
    }

    public static AdapterCustomerVisitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCustomerVisitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views inflated from adapter_customer_visit.
        return (AdapterCustomerVisitBinding) bind(component, view, R.layout.adapter_customer_visit);
    }
}
