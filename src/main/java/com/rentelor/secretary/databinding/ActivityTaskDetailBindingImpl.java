/*
 * Concrete binding for the task-detail layout. It maps fourteen views, and one included title bar
 * that has its own binding, into slots of a bindings array. The constructor casts those slots into
 * the typed fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding's single dirty flag and then pass the same call on to includeTop, so the
 * title bar is invalidated, checked, owned and rebound together with the outer layout. Every
 * access to mDirtyFlags is synchronized on the instance.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.R;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for the same 15 slots that mapBindings allocates below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include found under the view in slot 0 goes into slot 1 as a title_bar binding. Slot
        // 1 is therefore not a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.rentelor.secretary.R.layout.title_bar});
        // Id-mapped views fill slots 2 to 14, after the root (0) and the include (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_center, 2);
        sViewsWithIds.put(R.id.tv_member_name, 3);
        sViewsWithIds.put(R.id.tv_card_type, 4);
        sViewsWithIds.put(R.id.iv_dial, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_tasks, 7);
        sViewsWithIds.put(R.id.fl_customer_label, 8);
        sViewsWithIds.put(R.id.fl_result_label, 9);
        sViewsWithIds.put(R.id.tv_add_label, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.ll_hangup, 12);
        sViewsWithIds.put(R.id.btn_hangup, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ActivityTaskDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots: 1 root, 1 include and 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot tables. For example, btnHangup is slot 13, btnSave is slot
        // 14, and includeTop is slot 1, cast to TitleBarBinding.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Keeps the root container privately, then clears its tag before setRootTag records this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and also invalidates the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The title bar is invalidated along with the outer binding, so both rebind on the next
        // pass.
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
        // Pending work in the title bar counts as pending for this binding too, even when
        // mDirtyFlags is 0.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar uses the same lifecycle owner as the outer
        // binding.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so no observed field can set a dirty flag.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the title bar after the outer flags are cleared.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
