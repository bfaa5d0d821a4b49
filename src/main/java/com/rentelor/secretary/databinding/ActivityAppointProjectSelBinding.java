/*
 * Holds typed references to the views of the activity_appoint_project_sel layout: two radio groups
 * with their buttons, a view pager, a shadow container, a selection-count row and its text, and an
 * included title bar. Callers obtain an instance through the static inflate or bind methods. Each
 * of these ends in a base class call that carries this layout's id, and the result is cast to this
 * type. The constructor stores the views it is handed and links the title bar binding as a child;
 * it looks nothing up itself.
 */
package com.rentelor.secretary.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityAppointProjectSelBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RadioGroup appointGroup;
    @NonNull
    public final android.widget.RadioButton appointRbt1;
    @NonNull
    public final android.widget.RadioButton appointRbt2;
    @NonNull
    public final com.rentelor.secretary.view.NoscrollViewpager appointmentIndexViewpager;
    /**
     * Binding of the included title bar. Unlike the plain views it is marked nullable, and the
     * constructor links it to this binding.
     */
    @Nullable
    public final com.rentelor.secretary.databinding.TitleBarBinding includeTop;
    @NonNull
    public final android.widget.LinearLayout llSelNum;
    @NonNull
    public final android.widget.RadioGroup memberAppointGroup;
    @NonNull
    public final android.widget.RadioButton memberAppointRbt1;
    @NonNull
    public final android.widget.RadioButton memberAppointRbt2;
    @NonNull
    public final android.widget.RadioButton memberAppointRbt3;
    @NonNull
    public final com.rentelor.secretary.view.ShadowContainer shadowContainer;
    @NonNull
    public final android.widget.TextView tvSelNum;

    /**
     * Views arrive already resolved, in a fixed parameter order that subclasses must match.
     * _localFieldCount sizes the base class's table of watched fields, here the included bindings.
     */
    protected ActivityAppointProjectSelBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.RadioGroup appointGroup, android.widget.RadioButton appointRbt1, android.widget.RadioButton appointRbt2,
        com.rentelor.secretary.view.NoscrollViewpager appointmentIndexViewpager, com.rentelor.secretary.databinding.TitleBarBinding includeTop,
        android.widget.LinearLayout llSelNum, android.widget.RadioGroup memberAppointGroup, android.widget.RadioButton memberAppointRbt1,
        android.widget.RadioButton memberAppointRbt2, android.widget.RadioButton memberAppointRbt3,
        com.rentelor.secretary.view.ShadowContainer shadowContainer, android.widget.TextView tvSelNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointGroup = appointGroup;
        this.appointRbt1 = appointRbt1;
        this.appointRbt2 = appointRbt2;
        this.appointmentIndexViewpager = appointmentIndexViewpager;
        this.includeTop = includeTop;
        // Makes includeTop a child of this binding, so a rebind it requests is routed through this
        // one instead of running on its own.
        setContainedBinding(this.includeTop);
        this.llSelNum = llSelNum;
        this.memberAppointGroup = memberAppointGroup;
        this.memberAppointRbt1 = memberAppointRbt1;
        this.memberAppointRbt2 = memberAppointRbt2;
        this.memberAppointRbt3 = memberAppointRbt3;
        this.shadowContainer = shadowContainer;
        this.tvSelNum = tvSelNum;
    }
    /**
     * Supplies the app's default binding component and forwards to the four-argument form.
     */
    @NonNull
    public static ActivityAppointProjectSelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppointProjectSelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns its binding; the cast narrows that binding to this type.
        return (ActivityAppointProjectSelBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.rentelor.secretary.R.layout.activity_appoint_project_sel, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root is detached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityAppointProjectSelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppointProjectSelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAppointProjectSelBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.rentelor.secretary.R.layout.activity_appoint_project_sel, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout; the layout id passed on selects which
     * binding class the base class builds.
     */
    public static ActivityAppointProjectSelBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppointProjectSelBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityAppointProjectSelBinding)bind(bindingComponent, view, com.rentelor.secretary.R.layout.activity_appoint_project_sel);
    }
}
