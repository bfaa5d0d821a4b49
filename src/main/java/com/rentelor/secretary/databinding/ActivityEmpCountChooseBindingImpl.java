/*
 * Concrete binding for R.layout.activity_emp_count_choose, laid out like the emp choose layout: a
 * root and a nested LinearLayout, three includes and one list. The views are found once through
 * mapBindings using the static tables, then stored by the parent constructor. One dirty bit per
 * include plus an invalidate-all bit live in mDirtyFlags, read and written under this object's
 * monitor. executeBindings clears them and rebinds the three children in a fixed order.
 * Invalidation, pending checks and the lifecycle owner are passed on to every child.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.BR;
import com.rentelor.secretary.R;

public class ActivityEmpCountChooseBindingImpl extends ActivityEmpCountChooseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root (0), the nested LinearLayout (1), the includes (2 to 4) and the list
        // (5).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root holds the title bar include (slot 2) and the date include (slot 3).
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "appointment_choose_setting_common_top_time"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar, R.layout.appointment_choose_setting_common_top_time});
        // The bottom button include sits inside the nested LinearLayout, so it is registered under
        // slot 1 and its binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_common_button"},
            new int[] {4},
            new int[] {R.layout.bottom_common_button});
        sViewsWithIds = new SparseIntArray();
        // Only the list carries an id outside the includes.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityEmpCountChooseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEmpCountChooseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, with ids 0, 1 and 2 for includeTop, includeDate and
        // includeBottom. Casts follow parameter order, for example the first argument is
        // includeBottom from slot 4.
        super(bindingComponent, root, 3
            , (com.rentelor.secretary.databinding.BottomCommonButtonBinding) bindings[4]
            , (com.rentelor.secretary.databinding.AppointmentChooseSettingCommonTopTimeBinding) bindings[3]
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[2]
            , (com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to locate the root. The nested layout below is
        // handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root as owned by this binding, so bind on it returns this instance.
        setRootTag(root);
        // Has to run after every child field is set, because it invalidates each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything dirty. It replaces the three child bits, and each child is
                // invalidated explicitly below.
                mDirtyFlags = 0x8L;
        }
        includeTop.invalidateAll();
        includeDate.invalidateAll();
        includeBottom.invalidateAll();
        // Either posts a pending-bindings pass or forwards the request when this binding is itself
        // contained.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on the first pending source found: own flags first, then the top, date
            // and bottom children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeDate.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three children share this owner, so their observed LiveData stops and starts with
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeDate.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 map to the three includes. Anything else needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.rentelor.secretary.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeDate((com.rentelor.secretary.databinding.AppointmentChooseSettingCommonTopTimeBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBottom((com.rentelor.secretary.databinding.BottomCommonButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.rentelor.secretary.databinding.TitleBarBinding IncludeTop, int fieldId) {
        // A single-property change of the child returns false. Only BR._all sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDate(com.rentelor.secretary.databinding.AppointmentChooseSettingCommonTopTimeBinding IncludeDate, int fieldId) {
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the children run, so a change arriving mid-pass sets them
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
        executeBindingsOn(includeDate);
        executeBindingsOn(includeBottom);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so nothing is kept and true is returned for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): includeDate
        flag 2 (0x4L): includeBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
