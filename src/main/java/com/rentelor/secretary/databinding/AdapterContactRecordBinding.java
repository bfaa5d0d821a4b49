/*
 * Gives typed access to the nine views of the adapter_contact_record layout and holds one bindable
 * ConsumeSession. The subclass implements setBean, and getBean returns whatever was last stored.
 * The inflate and bind overloads without a component add DataBindingUtil's default component. All
 * of them reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.adapter_contact_record. The concrete binding created there assigns each final view
 * field once in its constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.ConsumeSession;

/**
 * Binding for adapter_contact_record.
 */
public abstract class AdapterContactRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivFiveDots;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout llImages;

    @NonNull
    public final LinearLayout llProject;

    @NonNull
    public final TextView tvContactDate;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @Bindable
    protected ConsumeSession mBean;

    protected AdapterContactRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEdit, ImageView ivFiveDots, ImageView ivPlay, LinearLayout llImages,
            LinearLayout llProject, TextView tvContactDate, TextView tvRemark, TextView tvTime,
            TextView tvType) {
        // The subclass passes 0 for _localFieldCount, so no observable field is tracked for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.ivFiveDots = ivFiveDots;
        this.ivPlay = ivPlay;
        this.llImages = llImages;
        this.llProject = llProject;
        this.tvContactDate = tvContactDate;
        this.tvRemark = tvRemark;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * The subclass implementation only assigns mBean.
     */
    public abstract void setBean(@Nullable ConsumeSession bean);

    @Nullable
    public ConsumeSession getBean() {
        // This returns the reference that setBean last stored, or null before the first call.
        return mBean;
    }

    @NonNull
    public static AdapterContactRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Callers that have no DataBindingComponent fall back to the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterContactRecordBinding>inflateInternal(inflater, R.layout.adapter_contact_record,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterContactRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated detached, with a null parent and attach set to false.
        return ViewDataBinding.<AdapterContactRecordBinding>inflateInternal(inflater, R.layout.adapter_contact_record,
                null, false, component);
    }

    public static AdapterContactRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterContactRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from adapter_contact_record.
        return (AdapterContactRecordBinding) bind(component, view, R.layout.adapter_contact_record);
    }
}
