/*
 * Concrete binding for activity_answer_member. A static table gives each view with an id a slot,
 * mapBindings walks the root hierarchy into a 45-slot array, and the private constructor casts
 * each slot to the type the base class expects. Slot 0 holds the root RelativeLayout itself, which
 * is why the table starts at 1. The layout binds no variables or observable fields, so the dirty
 * flags track only a single rebind-requested bit, and executeBindings just clears it.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rentelor.secretary.R;

public class ActivityAnswerMemberBindingImpl extends ActivityAnswerMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are R.id values and values are slots in the bindings array. Slots run from 1 to 44
        // with no gaps, and adding root slot 0 gives the count of 45 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_reserve, 3);
        sViewsWithIds.put(R.id.tv_call_state, 4);
        sViewsWithIds.put(R.id.tv_call_time, 5);
        sViewsWithIds.put(R.id.ll_head, 6);
        sViewsWithIds.put(R.id.customer_head, 7);
        sViewsWithIds.put(R.id.customer_name, 8);
        sViewsWithIds.put(R.id.tvSex, 9);
        sViewsWithIds.put(R.id.tv_adviser, 10);
        sViewsWithIds.put(R.id.tv_month_times, 11);
        sViewsWithIds.put(R.id.tv_beautician, 12);
        sViewsWithIds.put(R.id.flow_layout_label, 13);
        sViewsWithIds.put(R.id.answer_member_tabs, 14);
        sViewsWithIds.put(R.id.id_tab_rights, 15);
        sViewsWithIds.put(R.id.id_tab_consume, 16);
        sViewsWithIds.put(R.id.id_tab_visit, 17);
        sViewsWithIds.put(R.id.id_tab_call_log, 18);
        sViewsWithIds.put(R.id.sv_rights, 19);
        sViewsWithIds.put(R.id.ll_stores, 20);
        sViewsWithIds.put(R.id.rvStores, 21);
        sViewsWithIds.put(R.id.ll_quas, 22);
        sViewsWithIds.put(R.id.rvQuas, 23);
        sViewsWithIds.put(R.id.ll_items, 24);
        sViewsWithIds.put(R.id.rvItems, 25);
        sViewsWithIds.put(R.id.ll_packages_projects, 26);
        sViewsWithIds.put(R.id.tv_combo_title, 27);
        sViewsWithIds.put(R.id.rvPackagesProjects, 28);
        sViewsWithIds.put(R.id.ll_vouchers, 29);
        sViewsWithIds.put(R.id.rvVouchers, 30);
        sViewsWithIds.put(R.id.tvNoData, 31);
        sViewsWithIds.put(R.id.ll_consume, 32);
        sViewsWithIds.put(R.id.rvConsume, 33);
        sViewsWithIds.put(R.id.ll_visit, 34);
        sViewsWithIds.put(R.id.rvService, 35);
        sViewsWithIds.put(R.id.rvPhoneVoice, 36);
        sViewsWithIds.put(R.id.ll_voice_record, 37);
        sViewsWithIds.put(R.id.btn_play, 38);
        sViewsWithIds.put(R.id.seekBar, 39);
        sViewsWithIds.put(R.id.tv_duration, 40);
        sViewsWithIds.put(R.id.btn_save, 41);
        sViewsWithIds.put(R.id.btn_call, 42);
        sViewsWithIds.put(R.id.btn_hangup, 43);
        // A new view with an id would need its own slot here, a higher count in mapBindings, and a
        // matching cast in the private constructor.
        sViewsWithIds.put(R.id.llReserve, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAnswerMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 45 must be greater than the highest slot, 44; a smaller count would leave
        // slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are registered. Each cast below pairs a slot with a
        // base-class parameter by position, e.g. slot 14 answer_member_tabs becomes
        // answerMemberTabs and slot 42 btn_call becomes btnCall.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.Button) bindings[41]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[13]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView) bindings[33]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView) bindings[36]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView) bindings[35]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[30]
            , (android.widget.SeekBar) bindings[39]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root view. Clearing its tag removes the marker mapBindings used to find
        // it, and setRootTag then stores this binding on root so DataBindingUtil.getBinding can
        // find it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; with no variables, there is nothing else to mark
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Posts a rebind; executeBindings later clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
