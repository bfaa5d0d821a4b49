/*
 * Gives typed access to the nine views of the adapter_member_visit_item layout, a LinearLayout and
 * eight TextViews, each a final field set once in the constructor. Each static factory resolves to
 * the data binding library with this layout id, either inflating a new row or wrapping an existing
 * view. The overloads that take no component fetch DataBindingUtil's default component and
 * delegate to the overloads that take one.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for adapter_member_visit_item.
 */
public abstract class AdapterMemberVisitItemBinding extends ViewDataBinding {
    /**
     * The only field that is a container rather than a TextView; a subclass must pass a
     * LinearLayout here.
     */
    @NonNull
    public final LinearLayout llVisitType;

    /**
     * Final and annotated non-null like the other fields, so each visit row binding holds the same
     * view for its lifetime.
     */
    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvVisitContent;

    @NonNull
    public final TextView tvVisitDateValue;

    @NonNull
    public final TextView tvVisitEffectEvaluate;

    @NonNull
    public final TextView tvVisitEmpValue;

    @NonNull
    public final TextView tvVisitServiceEvaluate;

    @NonNull
    public final TextView tvVisitType;

    /**
     * Parameters follow alphabetical field order, llVisitType first and tvVisitType last; a
     * subclass must pass its views in exactly this order or fields get mismatched views of the
     * same type.
     */
    protected AdapterMemberVisitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llVisitType, TextView tvExpand, TextView tvProjectName, TextView tvVisitContent,
            TextView tvVisitDateValue, TextView tvVisitEffectEvaluate, TextView tvVisitEmpValue,
            TextView tvVisitServiceEvaluate, TextView tvVisitType) {
        // The parent is set up first; _localFieldCount passes unchanged and counts observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.llVisitType = llVisitType;
        this.tvExpand = tvExpand;
        this.tvProjectName = tvProjectName;
        this.tvVisitContent = tvVisitContent;
        this.tvVisitDateValue = tvVisitDateValue;
        this.tvVisitEffectEvaluate = tvVisitEffectEvaluate;
        this.tvVisitEmpValue = tvVisitEmpValue;
        this.tvVisitServiceEvaluate = tvVisitServiceEvaluate;
        this.tvVisitType = tvVisitType;
    }

    /**
     * attachToRoot false lets root supply layout parameters while the row stays detached, as list
     * adapters expect.
     */
    @NonNull
    public static AdapterMemberVisitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate overloads that take a component call inflateInternal with this layout id.
     */
    @NonNull
    @Deprecated
    public static AdapterMemberVisitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMemberVisitItemBinding>inflateInternal(inflater, R.layout.adapter_member_visit_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMemberVisitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMemberVisitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached row with no parent layout parameters.
        return ViewDataBinding.<AdapterMemberVisitItemBinding>inflateInternal(inflater, R.layout.adapter_member_visit_item,
                null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static AdapterMemberVisitItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMemberVisitItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding class registered for this layout id, and the result is
        // cast to this type.
        return (AdapterMemberVisitItemBinding) bind(component, view, R.layout.adapter_member_visit_item);
    }
}
