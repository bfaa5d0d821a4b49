/*
 * Abstract binding for the dialog layout, exposing each view that has an id as a final field.
 * These are a title bar with a close image and title text, a month label, an AutoFitScrollView,
 * three LmRecyclerView lists, an OK text and the base LinearLayout. Callers get an instance from
 * inflate, which inflates R.layout.dialog_time, or from bind, which wraps an existing view. The
 * overloads without a component use the default DataBindingComponent.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.view.AutoFitScrollView;

public abstract class DialogTimeBinding extends ViewDataBinding {
    public final AutoFitScrollView afsvTime;
    public final ImageView ivClose;
    public final LinearLayout llBase;
    public final LmRecyclerView lvAfternoonTime;
    public final LmRecyclerView lvEveningTime;
    public final LmRecyclerView lvMorningTime;
    public final RelativeLayout rlTitle;
    public final TextView tvMonth;
    public final TextView tvOk;
    public final TextView tvTitle;
    /**
     * Fields are set only here and are final, so the view references stay fixed for the life of
     * the binding. The subclass supplies them from its mapped view array.
     */
    protected DialogTimeBinding(Object bindingComponent, View root_, int localFieldCount
        , AutoFitScrollView afsvTime, ImageView ivClose, LinearLayout llBase
        , LmRecyclerView lvAfternoonTime, LmRecyclerView lvEveningTime, LmRecyclerView lvMorningTime, RelativeLayout rlTitle
        , TextView tvMonth, TextView tvOk, TextView tvTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.afsvTime = afsvTime;
        this.ivClose = ivClose;
        this.llBase = llBase;
        this.lvAfternoonTime = lvAfternoonTime;
        this.lvEveningTime = lvEveningTime;
        this.lvMorningTime = lvMorningTime;
        this.rlTitle = rlTitle;
        this.tvMonth = tvMonth;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
    public static DialogTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogTimeBinding)ViewDataBinding.<DialogTimeBinding>inflateInternal(inflater, R.layout.dialog_time, root, attachToRoot, bindingComponent);
    }

    public static DialogTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTimeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached, so the caller must place the binding's root somewhere, for example as
        // a dialog's content view.
        return (DialogTimeBinding)ViewDataBinding.<DialogTimeBinding>inflateInternal(inflater, R.layout.dialog_time, null, false, bindingComponent);
    }
    public static DialogTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTimeBinding bind(View view, Object bindingComponent) {
        // Passes the dialog_time layout id to the base bind and casts its result to this type.
        return (DialogTimeBinding)bind(bindingComponent, view, R.layout.dialog_time);
    }
}
