/*
 * Declares final fields for the activity_setting layout's views and the nested binding of its
 * included title bar. The static inflate overloads either attach the new tree to a parent or
 * return it detached, and the bind overloads wrap an already inflated view. The overloads that
 * take no component pass the library default on to the deprecated ones, and the data-binding
 * library then constructs the concrete subclass. The constructor links the title bar binding as a
 * contained child.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRecharge;

    @NonNull
    public final CheckBox checkboxEnable;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etSms;

    /**
     * Holds the included title bar's binding, not a view, so its own views are reached through it.
     */
    @NonNull
    public final TitleBarBinding includeTop;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final ListView lvInputTag;

    @NonNull
    public final TextView tvMessageRemaining;

    @NonNull
    public final TextView tvVersion;

    /**
     * Only subclasses call this, with views and the title bar binding already taken from the
     * layout; the fields are final and never change afterwards.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnRecharge, CheckBox checkboxEnable, EditText etName, EditText etSms,
            TitleBarBinding includeTop, LinearLayout llBack, LinearLayout llName, ListView lvInputTag,
            TextView tvMessageRemaining, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.checkboxEnable = checkboxEnable;
        this.etName = etName;
        this.etSms = etSms;
        this.includeTop = includeTop;
        // Registers this object as the container of the title bar binding, so rebinds requested by
        // that binding go through this one.
        setContainedBinding(this.includeTop);
        this.llBack = llBack;
        this.llName = llName;
        this.lvInputTag = lvInputTag;
        this.tvMessageRemaining = tvMessageRemaining;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inserts the default component and defers to the overload that takes it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting,
                null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is activity_setting.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
