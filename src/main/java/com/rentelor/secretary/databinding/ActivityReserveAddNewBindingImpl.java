/*
 * Concrete binding for activity_reserve_add_new. mapBindings sorts the inflated tree into 18
 * slots, and each view with an id is cast and passed to the parent constructor. The included title
 * bar becomes a child binding that is invalidated, rebound and given the lifecycle owner together
 * with this one. A single dirty flag, read and written under this object's lock, is the only state
 * that executeBindings clears.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rentelor.secretary.R;

public class ActivityReserveAddNewBindingImpl extends ActivityReserveAddNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the title_bar include and slots 2 to 17 the
        // views below; the constructor passes the same 18 to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.rentelor.secretary.R.layout.title_bar});
        // tv_customer_name goes to slot 2, which the constructor passes on as tvCustomerName; a
        // slot number here and its index in the super call must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_name, 2);
        sViewsWithIds.put(R.id.iv_is_member, 3);
        sViewsWithIds.put(R.id.et_mobile, 4);
        sViewsWithIds.put(R.id.tv_mobile, 5);
        sViewsWithIds.put(R.id.rl_reserve_date, 6);
        sViewsWithIds.put(R.id.tv_reserve_date, 7);
        sViewsWithIds.put(R.id.rl_reserve_person, 8);
        sViewsWithIds.put(R.id.tv_reserve_person, 9);
        sViewsWithIds.put(R.id.rl_reserve_type, 10);
        sViewsWithIds.put(R.id.tv_reserve_type, 11);
        sViewsWithIds.put(R.id.rl_reserve_service, 12);
        sViewsWithIds.put(R.id.tv_reserve_service, 13);
        sViewsWithIds.put(R.id.rl_reserve_time, 14);
        sViewsWithIds.put(R.id.tv_reserve_time, 15);
        sViewsWithIds.put(R.id.et_reserve_remark, 16);
        sViewsWithIds.put(R.id.tv_operation_person, 17);
    }
    @NonNull
    private final com.rentelor.secretary.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityReserveAddNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityReserveAddNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: etMobile comes from slot 4
        // and etReserveRemark from slot 16.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 1 is a TitleBarBinding because of the include table, and it is registered as
        // contained before this binding's first invalidation.
        this.mboundView0 = (com.rentelor.secretary.databinding.TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first pass once every field is set, replacing the all-ones initial flag
        // with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so an invalidation that arrives while the title bar binds leaves the
            // flag set for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
