/*
 * Binds adapter_task_member_item. mapBindings gathers the root LinearLayout and four TextViews
 * into a 5-slot array. The constructor reorders them to match AdapterTaskMemberItemBinding and
 * registers itself on the root. The single dirty bit in mDirtyFlags is guarded by
 * synchronized(this). invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without updating any view.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.R;

public class AdapterTaskMemberItemBindingImpl extends AdapterTaskMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_member_name, 1);
        sViewsWithIds.put(R.id.tv_card_type, 2);
        sViewsWithIds.put(R.id.tv_tasks, 3);
        // Slots come from these indexes: member name 1, card type 2, tasks 3, status 4. The root
        // takes slot 0, so 5 slots are needed in all.
        sViewsWithIds.put(R.id.tv_status, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public AdapterTaskMemberItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterTaskMemberItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in name order, so the array is read as bindings[2], [1], [4],
        // [3]: card type, member name, status, tasks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for a later frame instead of binding at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
