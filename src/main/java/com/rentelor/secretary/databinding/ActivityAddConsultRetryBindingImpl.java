/*
 * Concrete binding for activity_add_consult_retry. It maps the layout's views into an array, hands
 * them to the parent's fields and owns the included title bar binding. Because it has no variables
 * or observed fields, its rebind cycle only forwards to the title bar. invalidateAll marks both
 * bindings dirty, executeBindings clears the local flag and runs the title bar, and
 * hasPendingBindings reports true when either one is pending.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAddConsultRetryBindingImpl extends ActivityAddConsultRetryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 13 slots: slot 0 is the root LinearLayout, slot 1 the included title_bar, and slots
        // 2 to 12 the views with ids below. Registering the include on slot 0 lets mapBindings
        // build the title bar's own binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.rentelor.secretary.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the bindings slot the constructor casts, so tv_customer_name at 2 reaches
        // tvCustomerName through bindings[2]. Renumbering one side without the other passes the
        // wrong view.
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_customer_name, 2);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_customer_mobile, 3);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_consult_content, 4);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_consult_person, 5);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_come_channel, 6);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_developer_person, 7);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_consult_date, 8);
        sViewsWithIds.put(com.rentelor.secretary.R.id.rl_assign_visit, 9);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_assign_consult_person, 10);
        sViewsWithIds.put(com.rentelor.secretary.R.id.vw_assign_visit, 11);
        sViewsWithIds.put(com.rentelor.secretary.R.id.et_comm_content, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.rentelor.secretary.databinding.TitleBarBinding titleBarBinding;

    public ActivityAddConsultRetryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 13-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddConsultRetryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.titleBarBinding = (com.rentelor.secretary.databinding.TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout's tag on the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Because the field starts with all bits set,
                // hasPendingBindings is already true before the first invalidateAll.
                mDirtyFlags = 0x1L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes the same lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the title bar pass, so an invalidation that arrives
            // during that pass is kept for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
