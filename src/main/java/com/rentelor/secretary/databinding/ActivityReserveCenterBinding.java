/*
 * Exposes the views of the activity_reserve_center layout as final fields, together with the
 * binding of its included title bar, and provides static inflate and bind factories. The
 * no-component overloads insert the library's default component and defer to the deprecated ones.
 * Those hand the layout id to the data-binding library, which constructs the concrete subclass.
 * The constructor also links the title bar binding to this one, so both are refreshed together.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.view.MyHorizontalScrollView;

/**
 * Binding for activity_reserve_center.
 */
public abstract class ActivityReserveCenterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;

    @NonNull
    public final MyHorizontalScrollView horScrollview;

    /**
     * Unlike the other fields, this holds the nested binding of the included title bar rather than
     * a view.
     */
    @NonNull
    public final TitleBarBinding includeTop;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvDate;

    @NonNull
    public final RecyclerView rvEmp;

    @NonNull
    public final RecyclerView rvJobTitle;

    @NonNull
    public final TextView tvEmp;

    @NonNull
    public final TextView tvReserveInfo;

    /**
     * Only subclasses call this, passing views and the title bar binding already resolved from the
     * layout.
     */
    protected ActivityReserveCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnOk, MyHorizontalScrollView horScrollview, TitleBarBinding includeTop,
            LinearLayout llMore, RecyclerView rvContent, RecyclerView rvDate, RecyclerView rvEmp,
            RecyclerView rvJobTitle, TextView tvEmp, TextView tvReserveInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.horScrollview = horScrollview;
        this.includeTop = includeTop;
        // Makes this object the container of the title bar binding, so that binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.includeTop);
        this.llMore = llMore;
        this.rvContent = rvContent;
        this.rvDate = rvDate;
        this.rvEmp = rvEmp;
        this.rvJobTitle = rvJobTitle;
        this.tvEmp = tvEmp;
        this.tvReserveInfo = tvReserveInfo;
    }

    @NonNull
    public static ActivityReserveCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the library's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReserveCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReserveCenterBinding>inflateInternal(inflater, R.layout.activity_reserve_center,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReserveCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReserveCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the new tree unattached.
        return ViewDataBinding.<ActivityReserveCenterBinding>inflateInternal(inflater, R.layout.activity_reserve_center,
                null, false, component);
    }

    public static ActivityReserveCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReserveCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_reserve_center.
        return (ActivityReserveCenterBinding) bind(component, view, R.layout.activity_reserve_center);
    }
}
