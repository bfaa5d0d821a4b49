/*
 * Exposes the play icon, duration label and record-date label of the adapter_phone_voice layout
 * and carries one bindable variable, a ConsumeSession bean. Static inflate overloads create the
 * views from R.layout.adapter_phone_voice through ViewDataBinding.inflateInternal, and bind
 * overloads attach to an existing view through ViewDataBinding.bind. Both use
 * DataBindingUtil.getDefaultComponent() when no component is passed. A subclass supplies the found
 * views to the protected constructor and implements setBean, while getBean only reads the shared
 * mBean field.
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
import com.rentelor.secretary.bean.ConsumeSession;

/**
 * Binding for adapter_phone_voice.
 */
public abstract class AdapterPhoneVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvRecordDate;

    @Bindable
    protected ConsumeSession mBean;

    protected AdapterPhoneVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPlay, TextView tvDuration, TextView tvRecordDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.tvDuration = tvDuration;
        this.tvRecordDate = tvRecordDate;
    }

    /**
     * Left to the subclass; the parameter may be null, so getBean can return null even after a
     * call.
     */
    public abstract void setBean(@Nullable ConsumeSession bean);

    @Nullable
    public ConsumeSession getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterPhoneVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPhoneVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPhoneVoiceBinding>inflateInternal(inflater, R.layout.adapter_phone_voice,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPhoneVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPhoneVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterPhoneVoiceBinding>inflateInternal(inflater, R.layout.adapter_phone_voice,
                null, false, component);
    }

    public static AdapterPhoneVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPhoneVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterPhoneVoiceBinding) bind(component, view, R.layout.adapter_phone_voice);
    }
}
