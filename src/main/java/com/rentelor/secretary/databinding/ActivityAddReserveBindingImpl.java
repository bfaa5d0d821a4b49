/*
 * Fills ActivityAddReserveBinding for activity_add_reserve by resolving its views once. A static
 * table assigns each view id a slot. The public constructor has mapBindings walk the root and fill
 * a 26-slot array, and the private constructor casts each slot to the field type the parent
 * expects. The layout has no binding variables, so the only mutable state is the mDirtyFlags word.
 * invalidateAll sets it, onFieldChange ORs bits into it and executeBindings clears it, and each
 * rebind only forwards to includeTop.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityAddReserveBindingImpl extends ActivityAddReserveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count. setIncludes(0, ...) records that the root at slot 0 contains
        // one title_bar include, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.rentelor.secretary.R.layout.title_bar});
        // Slots 2 through 25 go to views found by id, and each index must agree with the cast in
        // the private constructor. For example, R.id.btn_reserve_add maps to slot 25, which is
        // cast to Button and passed first as btnReserveAdd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rentelor.secretary.R.id.rl_member_top, 2);
        sViewsWithIds.put(com.rentelor.secretary.R.id.ll_back, 3);
        sViewsWithIds.put(com.rentelor.secretary.R.id.iv_edit, 4);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_call_state, 5);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_call_time, 6);
        sViewsWithIds.put(com.rentelor.secretary.R.id.ll_head, 7);
        sViewsWithIds.put(com.rentelor.secretary.R.id.customer_head, 8);
        sViewsWithIds.put(com.rentelor.secretary.R.id.customer_name, 9);
        sViewsWithIds.put(com.rentelor.secretary.R.id.flow_layout_label, 10);
        sViewsWithIds.put(com.rentelor.secretary.R.id.ll_card_info, 11);
        sViewsWithIds.put(com.rentelor.secretary.R.id.card_type_tv, 12);
        sViewsWithIds.put(com.rentelor.secretary.R.id.card_no_tv, 13);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_comp_name, 14);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_emp, 15);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_type, 16);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_date_time, 17);
        sViewsWithIds.put(com.rentelor.secretary.R.id.ll_name, 18);
        sViewsWithIds.put(com.rentelor.secretary.R.id.et_customer_name, 19);
        sViewsWithIds.put(com.rentelor.secretary.R.id.line_name, 20);
        sViewsWithIds.put(com.rentelor.secretary.R.id.ll_mobile, 21);
        sViewsWithIds.put(com.rentelor.secretary.R.id.et_mobile, 22);
        sViewsWithIds.put(com.rentelor.secretary.R.id.line_mobile, 23);
        sViewsWithIds.put(com.rentelor.secretary.R.id.et_other_content, 24);
        sViewsWithIds.put(com.rentelor.secretary.R.id.btn_reserve_add, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddReserveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root once and returns the filled array. The 26 here
        // must equal the count given to IncludedLayouts, or the slot indices above would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddReserveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which onFieldChange routes to
        // includeTop.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, and setRootTag then
        // stores this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. Plain assignment replaces any bits set
                // earlier, including the 0x1 title bar bit, instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        // The title bar's own pending state is separate from this object's flags, so it is
        // invalidated explicitly as well.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read is locked; the child check after it runs outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: the value is not stored anywhere and true comes back for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title bar observes the same lifecycle as this
        // binding.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTop. Any other id returns false, meaning the change requires no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.rentelor.secretary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.rentelor.secretary.databinding.TitleBarBinding IncludeTop, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and asks for a rebind; any other field id reported by the
        // title bar returns false and leaves the flags unchanged.
        switch (fieldId) {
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
            // Flags are cleared first and under the lock, so a change that arrives during the call
            // sets new bits rather than being erased. Nothing of this layout is written here; the
            // call only runs the title bar's pending bindings.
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
