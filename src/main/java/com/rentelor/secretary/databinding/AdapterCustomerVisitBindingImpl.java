/*
 * This concrete binding for adapter_customer_visit finds the root LinearLayout and six child views
 * once and tracks two dirty bits: 0x1 for customerVisit and 0x2 for a full rebind. The public
 * constructor maps a seven-slot array. The private one passes the slots to the base fields, clears
 * the root's lookup tag, stores itself on the root and invalidates. setVariable routes
 * BR.customerVisit to the setter. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under this object's lock.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.BR;
import com.rentelor.secretary.R;

public class AdapterCustomerVisitBindingImpl extends AdapterCustomerVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the puts: customer_head is 1, customer_name 2, visit_time 3,
        // visit_type 4, visit_peop_name 5 and visit_status 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_head, 1);
        sViewsWithIds.put(R.id.customer_name, 2);
        sViewsWithIds.put(R.id.visit_time, 3);
        sViewsWithIds.put(R.id.visit_type, 4);
        sViewsWithIds.put(R.id.visit_peop_name, 5);
        sViewsWithIds.put(R.id.visit_status, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public AdapterCustomerVisitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root at slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterCustomerVisitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters come in a different order from the slots. For example, visitPeopName
        // takes bindings[5] and visitTime takes bindings[3].
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 requests a full rebind, while the customerVisit bit 0x1 stays clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.customerVisit is handled. Any other id returns false without changing state.
        if (BR.customerVisit == variableId) {
            // The cast throws ClassCastException for a non-CustomerVisit value; null is stored as
            // null.
            setCustomerVisit((com.rentelor.secretary.bean.CustomerVisit) variable);
        }
        else {
            // Unknown ids leave mCustomerVisit as it was.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomerVisit(@Nullable com.rentelor.secretary.bean.CustomerVisit CustomerVisit) {
        // This only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mCustomerVisit = CustomerVisit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observable fields, so the switch has no cases and the method returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerVisit
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
