/*
 * Implements the service record binding over a root LinearLayout and twelve id-mapped views, with
 * no data variables. The view ids are numbered 1 to 12 in a static table, and the view tree is
 * mapped into a 13-slot array. The private constructor reorders those slots into the parent's
 * field-name order. Dirty-flag bit 0x1 is raised only by invalidateAll and cleared by
 * executeBindings.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.R;

public class AdapterServiceItemBindingImpl extends AdapterServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order in which the ids are listed, from tv_subject in slot 1 to
        // rv_voice in slot 12; slot 0 stays the root.
        sViewsWithIds.put(R.id.tv_subject, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_distribute_time, 3);
        sViewsWithIds.put(R.id.tv_staff_name, 4);
        sViewsWithIds.put(R.id.rv_info, 5);
        sViewsWithIds.put(R.id.tv_return_visit_status, 6);
        sViewsWithIds.put(R.id.ll_next_date, 7);
        sViewsWithIds.put(R.id.tv_next_date_title, 8);
        sViewsWithIds.put(R.id.tv_next_date, 9);
        sViewsWithIds.put(R.id.tv_return_visit_memo, 10);
        sViewsWithIds.put(R.id.ll_voice, 11);
        sViewsWithIds.put(R.id.rv_voice, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public AdapterServiceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus the twelve mapped ids, so the highest index used, 12,
        // stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterServiceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed at the position of its field in the parent. For example,
        // rv_info sits in slot 5 and is the third argument, rvInfo, while tv_subject in slot 1
        // goes last as tvSubject.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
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
            // With no variables declared, neither argument is read and true is returned.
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
