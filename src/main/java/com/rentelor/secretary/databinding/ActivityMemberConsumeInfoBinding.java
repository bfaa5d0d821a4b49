/*
 * View binding for the member consumption detail layout. It exposes the back button, the
 * consumption list and the bill's date, memo, number, shop and total text views as final fields. A
 * concrete subclass is built by the data binding framework. Callers get an instance through the
 * static inflate or bind methods, and all of them resolve to the activity_member_consume_info
 * layout, using the default binding component unless one is passed.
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

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

/**
 * Binding for activity_member_consume_info.
 */
public abstract class ActivityMemberConsumeInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LmRecyclerView rvConsumes;

    @NonNull
    public final TextView tvBillDate;

    @NonNull
    public final TextView tvBillMemo;

    @NonNull
    public final TextView tvBillNo;

    @NonNull
    public final TextView tvBillShop;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Stores the views the subclass has already found. _localFieldCount is handed on to
     * ViewDataBinding for the variables it observes.
     */
    protected ActivityMemberConsumeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llBack, LmRecyclerView rvConsumes, TextView tvBillDate, TextView tvBillMemo,
            TextView tvBillNo, TextView tvBillShop, TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.rvConsumes = rvConsumes;
        this.tvBillDate = tvBillDate;
        this.tvBillMemo = tvBillMemo;
        this.tvBillNo = tvBillNo;
        this.tvBillShop = tvBillShop;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Supplies the default component from DataBindingUtil. root and attachToRoot keep their usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static ActivityMemberConsumeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberConsumeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberConsumeInfoBinding>inflateInternal(inflater, R.layout.activity_member_consume_info,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMemberConsumeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberConsumeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent,
        // and the caller must attach it, for example with setContentView.
        return ViewDataBinding.<ActivityMemberConsumeInfoBinding>inflateInternal(inflater, R.layout.activity_member_consume_info,
                null, false, component);
    }

    public static ActivityMemberConsumeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberConsumeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind. The view must be the root of this layout,
        // because the binding is looked up by layout id.
        return (ActivityMemberConsumeInfoBinding) bind(component, view, R.layout.activity_member_consume_info);
    }
}
