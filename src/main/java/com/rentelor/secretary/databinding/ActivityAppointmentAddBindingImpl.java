/*
 * Concrete binding for activity_appointment_add. It maps a 19-slot array of views and included
 * bindings onto the base class fields and keeps four included bindings in step with itself. The
 * static tables give each slot its index, mapBindings fills the array, and the constructor hands
 * the slots to the base class or to private fields. mDirtyFlags is guarded by this object's lock.
 * It gets bit 0x1, 0x2 or 0x4 when the title bar, project header or bottom button reports a
 * whole-binding change, and 0x8 from invalidateAll. executeBindings clears the bits, then rebinds
 * the four includes in a fixed order.
 */
package com.rentelor.secretary.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rentelor.secretary.BR;

public class ActivityAppointmentAddBindingImpl extends ActivityAppointmentAddBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 to 2 are containers without ids, 3 and 4 the divider lines, 5 to 8 include
        // bindings, and 9 to 18 the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {com.rentelor.secretary.R.layout.title_bar});
        // The container at index 1 holds two copies of layout_item_title_appointment. The first
        // goes to slot 6 (mboundView11) and the second to slot 7 (includeProject).
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_title_appointment", "layout_item_title_appointment"},
            new int[] {6, 7},
            new int[] {com.rentelor.secretary.R.layout.layout_item_title_appointment,
                com.rentelor.secretary.R.layout.layout_item_title_appointment});
        sIncludes.setIncludes(2, 
            new String[] {"bottom_common_button"},
            new int[] {8},
            new int[] {com.rentelor.secretary.R.layout.bottom_common_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rentelor.secretary.R.id.line1, 3);
        sViewsWithIds.put(com.rentelor.secretary.R.id.line2, 4);
        sViewsWithIds.put(com.rentelor.secretary.R.id.scrollView, 9);
        sViewsWithIds.put(com.rentelor.secretary.R.id.ll_name, 10);
        sViewsWithIds.put(com.rentelor.secretary.R.id.et_customer_name, 11);
        sViewsWithIds.put(com.rentelor.secretary.R.id.ll_mobile, 12);
        sViewsWithIds.put(com.rentelor.secretary.R.id.et_mobile, 13);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_date, 14);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_room, 15);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_emp, 16);
        sViewsWithIds.put(com.rentelor.secretary.R.id.tv_emp_num, 17);
        sViewsWithIds.put(com.rentelor.secretary.R.id.recyclerView, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityAppointmentAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 watched local fields, one for each case in onFieldChange; mboundView11 is not among
        // them.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (com.rentelor.secretary.databinding.BottomCommonButtonBinding) bindings[8]
            , (com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding) bindings[7]
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v4.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Slots 0, 1 and 2 are not in sViewsWithIds, so they are kept in private fields and their
        // binding-lookup tags are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView11 is linked as a child like the public includes but has no dirty bit. It
        // takes part only through invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings.
        this.mboundView11 = (com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so a full rebind here also rebinds all four
        // children.
        includeTop.invalidateAll();
        mboundView11.invalidateAll();
        includeProject.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order executeBindings runs them, and the first with
        // pending work ends the check.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (includeProject.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so all four observe against one lifecycle along with
        // this binding.
        includeTop.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        includeProject.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0, 1 and 2 are includeTop, includeProject and includeBottom; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.rentelor.secretary.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProject((com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBottom((com.rentelor.secretary.databinding.BottomCommonButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.rentelor.secretary.databinding.TitleBarBinding IncludeTop, int fieldId) {
        // Only BR._all sets the bit, and a change to a single field of the include returns false.
        // Example: after a clear, top and then bottom reporting BR._all leave mDirtyFlags at 0x1 |
        // 0x4 = 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProject(com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding IncludeProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottom(com.rentelor.secretary.databinding.BottomCommonButtonBinding IncludeBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled, so true is returned for any id without reading the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed before the children run, so a change reported meanwhile sets its bit again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
        executeBindingsOn(mboundView11);
        executeBindingsOn(includeProject);
        executeBindingsOn(includeBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): includeProject
        flag 2 (0x4L): includeBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
