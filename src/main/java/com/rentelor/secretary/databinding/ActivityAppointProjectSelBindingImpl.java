/*
 * Concrete binding for activity_appoint_project_sel. The static tables say where each view and the
 * title bar include land in the array that mapBindings fills, and the constructor hands those
 * slots to the base class. mDirtyFlags is guarded by this object's lock. A whole-binding change
 * from the title bar sets 0x1, invalidateAll sets 0x2, and executeBindings clears both before it
 * rebinds the title bar. No variables are handled, so every rebind only forwards to the include.
 */
package com.rentelor.secretary.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rentelor.secretary.BR;

public class ActivityAppointProjectSelBindingImpl extends ActivityAppointProjectSelBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: index 0 is the root, 1 the title bar include, and 2 to 12 the views with ids
        // below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // Declares that the view at index 0 holds one include of title_bar, whose binding is
        // stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.rentelor.secretary.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rentelor.secretary.R.id.appoint_group, 2);
        sViewsWithIds.put(com.rentelor.secretary.R.id.appoint_rbt1, 3);
        sViewsWithIds.put(com.rentelor.secretary.R.id.appoint_rbt2, 4);
        sViewsWithIds.put(com.rentelor.secretary.R.id.member_appoint_group, 5);
        sViewsWithIds.put(com.rentelor.secretary.R.id.member_appoint_rbt1, 6);
        sViewsWithIds.put(com.rentelor.secretary.R.id.member_appoint_rbt2, 7);
        sViewsWithIds.put(com.rentelor.secretary.R.id.member_appoint_rbt3, 8);
        sViewsWithIds.put(com.rentelor.secretary.R.id.appointment_index_viewpager, 9);
        sViewsWithIds.put(com.rentelor.secretary.R.id.shadowContainer, 10);
        sViewsWithIds.put(com.rentelor.secretary.R.id.ll_sel_num, 11);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_sel_num, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppointProjectSelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 13-entry array, indexed by the
        // numbers in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAppointProjectSelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (com.rentelor.secretary.view.NoscrollViewpager) bindings[9]
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.rentelor.secretary.view.ShadowContainer) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones. This call replaces that with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar rebind also counts, since executeBindings here is what runs it.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.rentelor.secretary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.rentelor.secretary.databinding.TitleBarBinding IncludeTop, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, sets bit 0x1. A change to one
        // named field of the title bar returns false. Example: after a clear, a BR._all report
        // leaves mDirtyFlags at 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled, so neither the id nor the value is read and true is returned
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the title bar runs, so a change reported meanwhile sets its bit again
            // instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
