/*
 * Gives typed access to R.layout.activity_emp_count_choose: three included layout bindings (title
 * bar, date bar and bottom button) plus a pull-to-refresh list. The protected constructor stores
 * them and makes each include a child binding, so that child rebinds go through this one. The
 * static inflate methods build a view tree from the layout and bind wraps an existing tree.
 * Overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentelor.secretary.R;

public abstract class ActivityEmpCountChooseBinding extends ViewDataBinding {
    public final BottomCommonButtonBinding includeBottom;
    public final AppointmentChooseSettingCommonTopTimeBinding includeDate;
    public final TitleBarBinding includeTop;
    public final com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView recyclerView;

    protected ActivityEmpCountChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            BottomCommonButtonBinding includeBottom, AppointmentChooseSettingCommonTopTimeBinding includeDate,
                                            TitleBarBinding includeTop, com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView recyclerView) {
        // The subclass passes 3, one observed field for each include.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBottom = includeBottom;
        // Registration follows each assignment, because the assigned field is what gets
        // registered.
        setContainedBinding(this.includeBottom);
        this.includeDate = includeDate;
        setContainedBinding(this.includeDate);
        this.includeTop = includeTop;
        setContainedBinding(this.includeTop);
        this.recyclerView = recyclerView;
    }

    public static ActivityEmpCountChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmpCountChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // A non-null root provides layout parameters, and with attachToRoot true it also receives
        // the new tree.
        return inflateInternal(inflater, R.layout.activity_emp_count_choose, root, attachToRoot, bindingComponent);
    }

    public static ActivityEmpCountChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmpCountChooseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Nothing is attached here, so the caller adds getRoot() to its container.
        return inflateInternal(inflater, R.layout.activity_emp_count_choose, null, false, bindingComponent);
    }

    public static ActivityEmpCountChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmpCountChooseBinding bind(View view, Object bindingComponent) {
        // Keyed by this layout id, so the returned binding has this type.
        return (ActivityEmpCountChooseBinding)bind(bindingComponent, view, R.layout.activity_emp_count_choose);
    }
}
