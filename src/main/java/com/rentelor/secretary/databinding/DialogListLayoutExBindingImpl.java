/*
 * Supplies the concrete binding for dialog_list_layout_ex, which has no variables or expressions.
 * The public constructor calls mapBindings to walk the root view and collect nine views into an
 * array. Slot 0 holds the root and slots 1 to 8 hold the views listed in sViewsWithIds. A single
 * dirty bit is set when the binding is built and cleared by executeBindings, so hasPendingBindings
 * returns true only until the first binding pass.
 */
package com.rentelor.secretary.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogListLayoutExBindingImpl extends DialogListLayoutExBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so there is nothing to map for them.
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is kept for the root, which is
        // why mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rentelor.secretary.R.id.ll_base, 1);
        sViewsWithIds.put(com.rentelor.secretary.R.id.rl_title, 2);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_title, 3);
        sViewsWithIds.put(com.rentelor.secretary.R.id.iv_close, 4);
        sViewsWithIds.put(com.rentelor.secretary.R.id.lv_list, 5);
        sViewsWithIds.put(com.rentelor.secretary.R.id.iv_divide, 6);
        sViewsWithIds.put(com.rentelor.secretary.R.id.lv_list_bottom, 7);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_confirm, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogListLayoutExBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogListLayoutExBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the table above: iv_close was put at slot 4, so bindings[4]
        // is cast to ImageView and passed as ivClose.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        // bindings[0] is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit, and requestRebind then schedules a pass that ends in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the dirty flag is cleared here, because there are no expressions to evaluate or
            // views to update.
            mDirtyFlags = 0;
        }
    }

}
