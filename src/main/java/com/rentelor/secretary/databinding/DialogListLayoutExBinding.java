/*
 * Declares the data-binding class for the dialog_list_layout_ex layout. It exposes eight views of
 * that layout as non-null final fields and offers static inflate and bind entry points. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding's inflateInternal or bind with this layout id and
 * cast the result. A concrete subclass such as DialogListLayoutExBindingImpl hands the views to
 * the protected constructor.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

public abstract class DialogListLayoutExBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDivide;
    @NonNull
    public final LinearLayout llBase;
    @NonNull
    public final LmRecyclerView lvList;
    @NonNull
    public final RecyclerView lvListBottom;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass the views already cast from the inflated hierarchy.
     * DialogListLayoutExBindingImpl passes 0 for _localFieldCount because it observes no fields.
     */
    protected DialogListLayoutExBinding(Object _bindingComponent,
                                        View _root, int _localFieldCount
            , ImageView ivClose
            , ImageView ivDivide
            , LinearLayout llBase
            , LmRecyclerView lvList
            , RecyclerView lvListBottom
            , RelativeLayout rlTitle
            , TextView tvConfirm
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivDivide = ivDivide;
        this.llBase = llBase;
        this.lvList = lvList;
        this.lvListBottom = lvListBottom;
        this.rlTitle = rlTitle;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToParent follows the LayoutInflater rule: when true, the inflated layout is added to
     * root.
     */
    @Deprecated
    public static DialogListLayoutExBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComp) {
        return (DialogListLayoutExBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list_layout_ex, root, attachToParent, bindingComp);
    }


    /**
     * Inflates with no parent, so the returned root has no parent layout params until the caller
     * adds it somewhere.
     */
    public static DialogListLayoutExBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListLayoutExBinding inflate(LayoutInflater inflater, Object bindingComp) {
        return (DialogListLayoutExBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list_layout_ex, null, false, bindingComp);
    }

    public static DialogListLayoutExBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from dialog_list_layout_ex instead of inflating a new one. The
     * cast in the overload below depends on the view coming from that layout.
     */
    public static DialogListLayoutExBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListLayoutExBinding bind(android.view.View view, Object bindingComp) {
        return (DialogListLayoutExBinding) bind(bindingComp, view, com.rentelor.secretary.R.layout.dialog_list_layout_ex);
    }
}
