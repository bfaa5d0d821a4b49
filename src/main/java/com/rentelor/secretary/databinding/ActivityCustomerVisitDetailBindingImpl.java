/*
 * Concrete binding for the customer visit detail layout. It locates every view once, hands them to
 * the parent constructor, and then only keeps the included title bar up to date, since this layout
 * binds no variables of its own. The static tables say where each view lands in the array that
 * mapBindings fills. State lives in mDirtyFlags, guarded by this object's monitor. invalidateAll
 * and onFieldChange set bits, hasPendingBindings reads them, and executeBindings clears them
 * before rebinding the child. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to includeTop as well.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.BR;
import com.rentelor.secretary.R;

public class ActivityCustomerVisitDetailBindingImpl extends ActivityCustomerVisitDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 24 slots: slot 0 for the root, slot 1 for the title bar include, and slots
        // 2 to 23 for the views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root, contains one include tagged title_bar. Its binding is stored in slot 1
        // and inflated from R.layout.title_bar.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Maps each view id to a slot, and mapBindings puts the view with that id at that index.
        // For example, R.id.rbtn1 ends up in bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_head, 2);
        sViewsWithIds.put(R.id.customer_name, 3);
        sViewsWithIds.put(R.id.customer_consultant, 4);
        sViewsWithIds.put(R.id.customer_beautician, 5);
        sViewsWithIds.put(R.id.ll_tags, 6);
        sViewsWithIds.put(R.id.img_visit_status, 7);
        sViewsWithIds.put(R.id.tvVisitTitle, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.distribute_time, 10);
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.rbtn1, 12);
        sViewsWithIds.put(R.id.rbtn2, 13);
        sViewsWithIds.put(R.id.rbtn3, 14);
        sViewsWithIds.put(R.id.rbtn4, 15);
        sViewsWithIds.put(R.id.ll_visit_time, 16);
        sViewsWithIds.put(R.id.tv_visit_type, 17);
        sViewsWithIds.put(R.id.tv_visit_time, 18);
        sViewsWithIds.put(R.id.edit_remarks, 19);
        sViewsWithIds.put(R.id.ll_call, 20);
        sViewsWithIds.put(R.id.img_call_status, 21);
        sViewsWithIds.put(R.id.tv_mobile_status, 22);
        sViewsWithIds.put(R.id.tvSaveAndReserve, 23);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerVisitDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 24-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerVisitDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only includeTop, with id 0, which matches
        // the single case in onFieldChange. The arguments follow the parent constructor's
        // parameter order, not slot order, so each index must stay paired with its matching cast.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root LinearLayout.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on that view finds this
        // instance.
        setRootTag(root);
        // Called last so that every field it touches is already assigned. It sets the dirty bits
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Plain assignment drops a pending includeTop
                // bit, and the child is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        includeTop.invalidateAll();
        // Schedules a pending-bindings pass, or forwards the request to the containing binding if
        // this one is itself included elsewhere.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers hold. The child is checked after the
            // lock is released.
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
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the title bar binding follows the same lifecycle.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, which tells the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.rentelor.secretary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.rentelor.secretary.databinding.TitleBarBinding IncludeTop, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding marks this binding dirty. A
        // change to a single property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a change that arrives during binding
            // sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, which is what registering it as a
        // contained binding allows.
        executeBindingsOn(includeTop);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and any variable id is reported as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
