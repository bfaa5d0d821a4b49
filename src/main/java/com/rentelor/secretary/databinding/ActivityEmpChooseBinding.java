/*
 * Gives typed access to R.layout.activity_emp_choose: three included layout bindings (title bar,
 * date bar and bottom button) plus a pull-to-refresh list. The protected constructor stores them
 * and registers each include as a child binding. The static inflate methods build a view tree from
 * the layout, and bind wraps an existing one. When no component is given, DataBindingUtil's
 * default component is used.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentelor.secretary.R;

public abstract class ActivityEmpChooseBinding extends ViewDataBinding {
    public final BottomCommonButtonBinding includeBottom;
    public final AppointmentChooseSettingCommonTopTimeBinding includeDate;
    public final TitleBarBinding includeTop;
    public final com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView recyclerView;

    protected ActivityEmpChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       BottomCommonButtonBinding includeBottom, AppointmentChooseSettingCommonTopTimeBinding includeDate,
                                       TitleBarBinding includeTop, com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView recyclerView) {
        // The subclass passes 3 here, one observed field per include.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBottom = includeBottom;
        // Each include is registered right after it is assigned, so that its rebind requests reach
        // this binding.
        setContainedBinding(this.includeBottom);
        this.includeDate = includeDate;
        setContainedBinding(this.includeDate);
        this.includeTop = includeTop;
        setContainedBinding(this.includeTop);
        this.recyclerView = recyclerView;
    }

    public static ActivityEmpChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmpChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // A non-null root supplies layout parameters. The tree is added to it only when
        // attachToRoot is true.
        return inflateInternal(inflater, R.layout.activity_emp_choose, root, attachToRoot, bindingComponent);
    }

    public static ActivityEmpChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmpChooseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller attaches the root view
        // itself.
        return inflateInternal(inflater, R.layout.activity_emp_choose, null, false, bindingComponent);
    }

    public static ActivityEmpChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmpChooseBinding bind(View view, Object bindingComponent) {
        // The cast holds because the lookup is keyed by this layout id.
        return (ActivityEmpChooseBinding)bind(bindingComponent, view, R.layout.activity_emp_choose);
    }
}
