/*
 * Concrete binding for R.layout.activity_emp_choose. It unpacks six located views and keeps three
 * included bindings in step, since this layout has no variables of its own. mDirtyFlags, guarded
 * by this object's monitor, carries one bit per include plus a full-invalidation bit.
 * onFieldChange and invalidateAll set bits, hasPendingBindings reads them, and executeBindings
 * clears them and then rebinds includeTop, includeDate and includeBottom in that order.
 * Invalidation, pending checks and the lifecycle owner are forwarded to all three children.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.BR;
import com.rentelor.secretary.R;

public class ActivityEmpChooseBindingImpl extends ActivityEmpChooseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: 0 for the root, 1 for the inner LinearLayout, 2 to 4 for the
        // includes, and 5 for the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root contains the title_bar and date includes, whose bindings go to slots 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "appointment_choose_setting_common_top_time"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar, R.layout.appointment_choose_setting_common_top_time});
        // The include list is keyed by the containing view, so the bottom button include, stored
        // in slot 4, is registered under the nested LinearLayout in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_common_button"},
            new int[] {4},
            new int[] {R.layout.bottom_common_button});
        // The list is the only other view with an id, and it goes to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityEmpChooseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEmpChooseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed fields, with ids 0, 1 and 2 for includeTop, includeDate and
        // includeBottom, matching the cases in onFieldChange. The arguments follow the parent's
        // parameter order, so slot 4 comes first.
        super(bindingComponent, root, 3
            , (com.rentelor.secretary.databinding.BottomCommonButtonBinding) bindings[4]
            , (com.rentelor.secretary.databinding.AppointmentChooseSettingCommonTopTimeBinding) bindings[3]
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[2]
            , (com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The same is done for the nested
        // layout below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets a later bind on the root return this instance.
        setRootTag(root);
        // Called last so that all the children it invalidates are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, one place above the child bits 0x1, 0x2 and
                // 0x4. Assignment drops those child bits, and each child is invalidated directly.
                mDirtyFlags = 0x8L;
        }
        includeTop.invalidateAll();
        includeDate.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each child in turn. The first one
            // found pending returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeDate.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData inside the includes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeDate.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any unknown id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.rentelor.secretary.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeDate((com.rentelor.secretary.databinding.AppointmentChooseSettingCommonTopTimeBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBottom((com.rentelor.secretary.databinding.BottomCommonButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.rentelor.secretary.databinding.TitleBarBinding IncludeTop, int fieldId) {
        // Only a BR._all change of the child sets its bit and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDate(com.rentelor.secretary.databinding.AppointmentChooseSettingCommonTopTimeBinding IncludeDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottom(com.rentelor.secretary.databinding.BottomCommonButtonBinding IncludeBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child passes means a change that arrives while they run dirties
            // this binding again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
        executeBindingsOn(includeDate);
        executeBindingsOn(includeBottom);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables to store, every id is reported as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): includeDate
        flag 2 (0x4L): includeBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
