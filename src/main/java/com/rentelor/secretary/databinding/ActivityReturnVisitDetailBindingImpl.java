/*
 * Builds the return visit detail binding by walking the inflated view tree once and handing each
 * view to the abstract parent's constructor. Each view is found through a fixed table from view id
 * to array slot. The layout declares no variables, so the only rebinding work is passing calls on
 * to the included title bar binding. A dirty-flag word, guarded by synchronizing on this, records
 * pending work. invalidateAll or a title bar change sets a bit and schedules a rebind;
 * executeBindings clears the word and runs the child's pending bindings, while hasPendingBindings
 * and setLifecycleOwner also consult or pass through to the child.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.BR;
import com.rentelor.secretary.R;

public class ActivityReturnVisitDetailBindingImpl extends ActivityReturnVisitDetailBinding {

    /**
     * Tells mapBindings that slot 0, the root, includes the title_bar layout, whose binding goes
     * into slot 1. The 60 is the total slot count and must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.rentelor.secretary.R.layout.title_bar});
        // Maps each view id to its slot in the bindings array. For example, R.id.btn_hangup maps
        // to 59, so bindings[59] becomes the first view argument, btnHangup. Slots 0 and 1 belong
        // to the root and the title bar, so ids run from 2 to 59 and fill all 60 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_base_info, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.tv_visit_theme, 4);
        sViewsWithIds.put(R.id.tv_customer_name, 5);
        sViewsWithIds.put(R.id.tv_customer_gender, 6);
        sViewsWithIds.put(R.id.tv_visit_service, 7);
        sViewsWithIds.put(R.id.tv_come_channel, 8);
        sViewsWithIds.put(R.id.ll_call, 9);
        sViewsWithIds.put(R.id.iv_call, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.ll_voice_record, 12);
        sViewsWithIds.put(R.id.btn_play, 13);
        sViewsWithIds.put(R.id.seekBar, 14);
        sViewsWithIds.put(R.id.tv_duration, 15);
        sViewsWithIds.put(R.id.tv_current_visit_date, 16);
        sViewsWithIds.put(R.id.tv_next_visit_date, 17);
        sViewsWithIds.put(R.id.ll_consult_type, 18);
        sViewsWithIds.put(R.id.tv_consult_type, 19);
        sViewsWithIds.put(R.id.sv_main, 20);
        sViewsWithIds.put(R.id.ll_is_self_yes, 21);
        sViewsWithIds.put(R.id.tv_is_self_yes, 22);
        sViewsWithIds.put(R.id.ll_is_self_no, 23);
        sViewsWithIds.put(R.id.tv_is_self_no, 24);
        sViewsWithIds.put(R.id.rl_relation, 25);
        sViewsWithIds.put(R.id.tv_relation, 26);
        sViewsWithIds.put(R.id.vl_relation, 27);
        sViewsWithIds.put(R.id.tv_body_health, 28);
        sViewsWithIds.put(R.id.tv_service_satisfaction, 29);
        sViewsWithIds.put(R.id.rl_effect_satisfaction, 30);
        sViewsWithIds.put(R.id.tv_effect_satisfaction, 31);
        sViewsWithIds.put(R.id.vl_effect_satisfaction, 32);
        sViewsWithIds.put(R.id.tv_psychology_status, 33);
        sViewsWithIds.put(R.id.rl_consider_status, 34);
        sViewsWithIds.put(R.id.tv_consider_status, 35);
        sViewsWithIds.put(R.id.vl_consider_status, 36);
        sViewsWithIds.put(R.id.rl_current_status, 37);
        sViewsWithIds.put(R.id.tv_current_status, 38);
        sViewsWithIds.put(R.id.vl_current_status, 39);
        sViewsWithIds.put(R.id.et_specific_status, 40);
        sViewsWithIds.put(R.id.tv_visit_result, 41);
        sViewsWithIds.put(R.id.rl_reserve_date, 42);
        sViewsWithIds.put(R.id.tv_reserve_date, 43);
        sViewsWithIds.put(R.id.vl_reserve_date, 44);
        sViewsWithIds.put(R.id.rl_reserve_person, 45);
        sViewsWithIds.put(R.id.tv_reserve_person, 46);
        sViewsWithIds.put(R.id.vl_reserve_person, 47);
        sViewsWithIds.put(R.id.rl_reserve_time, 48);
        sViewsWithIds.put(R.id.tv_reserve_time, 49);
        sViewsWithIds.put(R.id.vl_reserve_time, 50);
        sViewsWithIds.put(R.id.rl_reserve_type, 51);
        sViewsWithIds.put(R.id.tv_reserve_type, 52);
        sViewsWithIds.put(R.id.vl_reserve_type, 53);
        sViewsWithIds.put(R.id.rl_reserve_service, 54);
        sViewsWithIds.put(R.id.tv_reserve_service, 55);
        sViewsWithIds.put(R.id.vl_reserve_service, 56);
        sViewsWithIds.put(R.id.tv_visit_person, 57);
        sViewsWithIds.put(R.id.ll_hangup, 58);
        sViewsWithIds.put(R.id.btn_hangup, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Resolves the views with mapBindings over 60 slots and hands the array to the private
     * constructor. Adding a view with an id means raising this count, the IncludedLayouts size and
     * the id table together.
     */
    public ActivityReturnVisitDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds or sIncludes assigned, and the argument order
     * must follow the parent constructor's parameters.
     */
    private ActivityReturnVisitDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title bar binding, which is observed as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[59]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[40]
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[53]
            );
        // Slot 0 is the root RelativeLayout. Clearing its tag removes the layout marker that
        // mapping read, and setRootTag then tags the root so a later bind on that view finds this
        // binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls includeTop, which the super call has only just
        // assigned.
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the bit above includeTop's 0x1, replacing rather than OR-ing any pending bits.
     * It then invalidates the title bar and requests a rebind; requestRebind runs outside the
     * lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the title bar has work of its own; the child is
     * checked only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so both arguments are ignored and nothing is stored; the result
     * is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on so the title bar's bindings follow the same lifecycle; the super call
     * registers this binding first.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0, the title bar binding, is the only observed field; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.rentelor.secretary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1 and returns true, which asks for a rebind. A
     * change to a single property returns false and leaves the flags as they were.
     */
    private boolean onChangeIncludeTop(com.rentelor.secretary.databinding.TitleBarBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags before doing any work, so a change that arrives during the run sets them
     * again and is not lost. This binding has no views of its own to update, so the only work is
     * running the title bar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
    */
}
