/*
 * Exposes the views of the activity_setting_new layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each factory
 * ends in the base class. The inflate paths call inflateInternal with
 * R.layout.activity_setting_new, and the bind paths call bind(component, view, layoutId). The
 * concrete subclass then fills the fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for activity_setting_new.
 */
public abstract class ActivitySettingNewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRecharge;

    @NonNull
    public final CheckBox checkboxEnable;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etSms;

    @NonNull
    public final TextView tvInputCount;

    @NonNull
    public final TextView tvMessageRemaining;

    @NonNull
    public final TextView tvVersion;

    /**
     * Receives views the subclass has already located in its bindings array. The argument order
     * here must match the order the subclass passes them in, because each final field is set only
     * once, in this constructor.
     */
    protected ActivitySettingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnRecharge, CheckBox checkboxEnable, EditText etName, EditText etSms,
            TextView tvInputCount, TextView tvMessageRemaining, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.checkboxEnable = checkboxEnable;
        this.etName = etName;
        this.etSms = etSms;
        this.tvInputCount = tvInputCount;
        this.tvMessageRemaining = tvMessageRemaining;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component. Whether the new root is added to root is left to
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload produces this same layout.
        return ViewDataBinding.<ActivitySettingNewBinding>inflateInternal(inflater, R.layout.activity_setting_new,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add getRoot() to a view tree itself.
        return ViewDataBinding.<ActivitySettingNewBinding>inflateInternal(inflater, R.layout.activity_setting_new,
                null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere from this layout, without inflating again.
     */
    public static ActivitySettingNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base class for a binding of this layout id on the given view, and casts the
        // result down to this type.
        return (ActivitySettingNewBinding) bind(component, view, R.layout.activity_setting_new);
    }
}
