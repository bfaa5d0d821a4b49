/*
 * Gives typed, final references to the views of R.layout.activity_customer_visit_detail, so
 * callers need no findViewById lookups. A subclass passes every view to the protected constructor,
 * which stores each one and registers the included title bar binding as a child. The static
 * methods are the entry points. inflate builds a new view tree from the layout, and bind wraps a
 * tree that was already inflated from it. Both return the binding object that the data binding
 * library creates for that layout. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rentelor.secretary.R;

public abstract class ActivityCustomerVisitDetailBinding extends ViewDataBinding {
    public final TextView customerBeautician;
    public final TextView customerConsultant;
    public final RoundedImageView customerHead;
    public final TextView customerName;
    public final TextView distributeTime;
    public final EditText editRemarks;
    public final ImageView imgCallStatus;
    public final ImageView imgVisitStatus;
    /**
     * This field holds the binding of the included title bar layout rather than a plain view, so
     * the title bar widgets are reached through its own fields.
     */
    public final TitleBarBinding includeTop;
    public final LinearLayout llCall;
    public final LinearLayout llTags;
    public final LinearLayout llVisitTime;
    public final RadioGroup radioGroup;
    public final RadioButton rbtn1;
    public final RadioButton rbtn2;
    public final RadioButton rbtn3;
    public final RadioButton rbtn4;
    public final RecyclerView recyclerView;
    public final TextView tvMobileStatus;
    public final TextView tvSaveAndReserve;
    public final TextView tvVisitTime;
    public final TextView tvVisitTitle;
    public final TextView tvVisitType;

    /**
     * _localFieldCount tells the base class how many observable local fields it must track. The
     * subclass passes 1, for includeTop.
     */
    protected ActivityCustomerVisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 TextView customerBeautician, TextView customerConsultant, RoundedImageView customerHead,
                                                 TextView customerName, TextView distributeTime, EditText editRemarks, ImageView imgCallStatus,
                                                 ImageView imgVisitStatus, TitleBarBinding includeTop, LinearLayout llCall, LinearLayout llTags,
                                                 LinearLayout llVisitTime, RadioGroup radioGroup, RadioButton rbtn1, RadioButton rbtn2,
                                                 RadioButton rbtn3, RadioButton rbtn4, RecyclerView recyclerView, TextView tvMobileStatus,
                                                 TextView tvSaveAndReserve, TextView tvVisitTime, TextView tvVisitTitle, TextView tvVisitType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerBeautician = customerBeautician;
        this.customerConsultant = customerConsultant;
        this.customerHead = customerHead;
        this.customerName = customerName;
        this.distributeTime = distributeTime;
        this.editRemarks = editRemarks;
        this.imgCallStatus = imgCallStatus;
        this.imgVisitStatus = imgVisitStatus;
        this.includeTop = includeTop;
        // Registers includeTop as a child, so its rebind requests are forwarded to this binding.
        // It has to follow the assignment, because the field's value is what gets registered.
        setContainedBinding(this.includeTop);
        this.llCall = llCall;
        this.llTags = llTags;
        this.llVisitTime = llVisitTime;
        this.radioGroup = radioGroup;
        this.rbtn1 = rbtn1;
        this.rbtn2 = rbtn2;
        this.rbtn3 = rbtn3;
        this.rbtn4 = rbtn4;
        this.recyclerView = recyclerView;
        this.tvMobileStatus = tvMobileStatus;
        this.tvSaveAndReserve = tvSaveAndReserve;
        this.tvVisitTime = tvVisitTime;
        this.tvVisitTitle = tvVisitTitle;
        this.tvVisitType = tvVisitType;
    }

    public static ActivityCustomerVisitDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is whatever was set through DataBindingUtil, or null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerVisitDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When root is non-null it supplies layout parameters for the inflated root. When
        // attachToRoot is also true, the new tree is added to root.
        return inflateInternal(inflater, R.layout.activity_customer_visit_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityCustomerVisitDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerVisitDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add binding.getRoot() to
        // a container itself.
        return inflateInternal(inflater, R.layout.activity_customer_visit_detail, null, false, bindingComponent);
    }

    public static ActivityCustomerVisitDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerVisitDetailBinding bind(View view, Object bindingComponent) {
        // The lookup is keyed by this layout id, which is why the result can be cast to this type.
        return (ActivityCustomerVisitDetailBinding)bind(bindingComponent, view, R.layout.activity_customer_visit_detail);
    }
}
