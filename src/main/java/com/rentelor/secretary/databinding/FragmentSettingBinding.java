/*
 * Exposes the fragment_setting layout's views as public final fields, so callers can reach them
 * without searching the view tree. These cover a checkbox, several edit fields and text views, a
 * relative layout, and bindings for two included layouts. A subclass passes every view into the
 * constructor, which stores them and registers the two included bindings with this binding. The
 * static inflate and bind overloads create or look up an instance for R.layout.fragment_setting,
 * and the ones without a component forward DataBindingUtil's default component.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for fragment_setting.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxInterRegionalZero;

    @NonNull
    public final EditText etDialingNumberInterval;

    @NonNull
    public final EditText etFlashInterval;

    @NonNull
    public final EditText etOutLineInterval;

    @NonNull
    public final EditText etOutLineNumber;

    @NonNull
    public final EditText etShortNumberLength;

    /**
     * Binding of the included bottom layout, so views inside that include are reached through this
     * object rather than through fields declared here.
     */
    @NonNull
    public final BottomCommonButtonBinding includeBottom;

    /**
     * Binding of the included top layout, reached the same way as includeBottom.
     */
    @NonNull
    public final TitleBarBinding includeTop;

    @NonNull
    public final RelativeLayout rlWifi;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvDisplay;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final TextView tvVersion;

    /**
     * Each view argument goes into a final field, so a subclass must supply every looked-up view
     * here; none can be set later.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkboxInterRegionalZero, EditText etDialingNumberInterval, EditText etFlashInterval,
            EditText etOutLineInterval, EditText etOutLineNumber, EditText etShortNumberLength,
            BottomCommonButtonBinding includeBottom, TitleBarBinding includeTop, RelativeLayout rlWifi,
            TextView tvCity, TextView tvDeviceId, TextView tvDisplay, TextView tvUpload, TextView tvVersion) {
        // The base class is set up first, so the setContainedBinding calls below run against an
        // initialized binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxInterRegionalZero = checkboxInterRegionalZero;
        this.etDialingNumberInterval = etDialingNumberInterval;
        this.etFlashInterval = etFlashInterval;
        this.etOutLineInterval = etOutLineInterval;
        this.etOutLineNumber = etOutLineNumber;
        this.etShortNumberLength = etShortNumberLength;
        this.includeBottom = includeBottom;
        // Registers includeBottom as contained in this binding, so the data binding library drives
        // the child's rebinding from this parent instead of scheduling it separately.
        setContainedBinding(this.includeBottom);
        this.includeTop = includeTop;
        // Registers the title bar binding the same way.
        setContainedBinding(this.includeTop);
        this.rlWifi = rlWifi;
        this.tvCity = tvCity;
        this.tvDeviceId = tvDeviceId;
        this.tvDisplay = tvDisplay;
        this.tvUpload = tvUpload;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Without a component, this uses DataBindingUtil's default component; with attachToRoot
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_setting through ViewDataBinding, and the included layouts'
        // bindings come back already set in the fields above.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting,
                null, false, component);
    }

    public static FragmentSettingBinding bind(@NonNull View view) {
        // Returns the binding for a fragment_setting view that is already inflated, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingBinding) bind(component, view, R.layout.fragment_setting);
    }
}
