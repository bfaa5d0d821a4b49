/*
 * Connects the inflated settings layout to FragmentSettingBinding. A static table maps view ids
 * and two included layouts to array slots, and the constructor collects those views and hands them
 * to the parent constructor before marking the binding dirty. The layout declares no variables and
 * no observable fields, so a rebind only clears the dirty flag and runs the included title bar and
 * bottom button bindings. Invalidation, pending checks and lifecycle owner changes are forwarded
 * to both included bindings so they stay in step with this one.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has fifteen slots, 0 to 14. Slot 0 is the root LinearLayout, slots 1 and 14
        // hold included bindings, and slots 2 to 13 hold the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit under the view in slot 0 and are matched by position across the three
        // arrays. So title_bar fills slot 1 and bottom_common_button fills slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "bottom_common_button"},
            new int[] {1, 14},
            new int[] {com.rentelor.secretary.R.layout.title_bar, com.rentelor.secretary.R.layout.bottom_common_button});
        // Views that carry no binding expression are found by id, and each value is the slot the
        // view lands in. For example, R.id.tv_device_id goes to slot 2 and R.id.tv_upload goes to
        // slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_id, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.tv_display, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.et_out_line_number, 6);
        sViewsWithIds.put(R.id.et_out_line_interval, 7);
        sViewsWithIds.put(R.id.et_dialing_number_interval, 8);
        sViewsWithIds.put(R.id.et_flash_interval, 9);
        sViewsWithIds.put(R.id.et_short_number_length, 10);
        sViewsWithIds.put(R.id.checkbox_inter_regional_zero, 11);
        sViewsWithIds.put(R.id.rl_wifi, 12);
        sViewsWithIds.put(R.id.tv_upload, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public FragmentSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of the given size, guided by
        // sIncludes and sViewsWithIds. The size of 15 must cover the highest slot index, which is
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Arguments follow the
        // parent constructor's parameter order, not slot order: slot 11 (the inter-regional zero
        // checkbox) goes first, and slot 14 (bottom_common_button) comes before slot 1
        // (title_bar).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (com.rentelor.secretary.databinding.BottomCommonButtonBinding) bindings[14]
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that let mapBindings identify the root as slot 0, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can later return
        // it from that view.
        setRootTag(root);
        // Starts the binding out dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately;
        // this happens outside the lock.
        includeBottom.invalidateAll();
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
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flag is clear.
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to both includes lets them observe with the same lifecycle as this
        // binding.
        includeBottom.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false and no field change triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work this pass does on its own state; none of this
            // layout's own views are written.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work as part of this pass, the bottom button first
        // and then the title bar.
        executeBindingsOn(includeBottom);
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
