/*
 * Fills ActivityMessageRechargeBinding for activity_message_recharge. Static tables give the
 * included title_bar slot 1 and each id-bearing view a slot from 2 to 6. The public constructor
 * maps the tree once into a 7-slot array, and the private one casts the slots into the parent's
 * fields. Without binding variables, the only state is mDirtyFlags, and every rebind is forwarded
 * to includeTop.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityMessageRechargeBindingImpl extends ActivityMessageRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root at slot 0 contains a single title_bar include, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.rentelor.secretary.R.layout.title_bar});
        // Each id is given the slot that the private constructor casts. For example,
        // R.id.tv_annual_fee is mapped to slot 6 and cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rentelor.secretary.R.id.qr_code_1, 2);
        sViewsWithIds.put(com.rentelor.secretary.R.id.qr_code_2, 3);
        sViewsWithIds.put(com.rentelor.secretary.R.id.qr_code_3, 4);
        sViewsWithIds.put(com.rentelor.secretary.R.id.qr_code_fee, 5);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_annual_fee, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMessageRechargeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root (0), the include (1) and the five id-bearing views (2 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for includeTop; the casts follow the parent's parameter
        // order.
        super(bindingComponent, root, 1
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass of executeBindings by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any 0x1 bit set earlier is dropped in favour of flag 1.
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
        // Pending work in the title bar counts as pending work for this binding too.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; every id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeTop; other ids fall through and return false.
                return onChangeIncludeTop((com.rentelor.secretary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.rentelor.secretary.databinding.TitleBarBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks flag 0x1 and requests a rebind; other title bar field ids
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before forwarding means a change during the call leaves fresh
            // bits behind. No view of this layout is set here.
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
