/*
 * Binds the room-choosing appointment layout. mapBindings fills a 6-slot array: the root and one
 * container are kept here, and three includes plus the recycler view go to the base class. The
 * includes are observed as local fields 0 to 2. Their changes set bits in a lock-guarded dirty
 * mask. executeBindings clears the mask and re-runs the three includes. No variables or
 * expressions exist here.
 */
package com.rentelor.secretary.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

public class ActivityAppointmentRoomChooseBindingImpl extends ActivityAppointmentRoomChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts the title bar at index 2 and the top time layout at index 3;
        // slot 1 hosts the bottom button at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "appointment_choose_setting_common_top_time"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar,
                R.layout.appointment_choose_setting_common_top_time});
        sIncludes.setIncludes(1, 
            new String[] {"bottom_common_button"},
            new int[] {4},
            new int[] {R.layout.bottom_common_button});
        // Only the recycler view is placed by id, at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView0 is the root at index 0, and mboundView1 is the container at index 1 that hosts
     * the bottom button.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityAppointmentRoomChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentRoomChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one observed field per include. Arguments follow the base parameter order
        // (bottom at 4, date at 3, top at 2, recycler at 5), not array order.
        super(bindingComponent, root, 3
            , (com.rentelor.secretary.databinding.BottomCommonButtonBinding) bindings[4]
            , (com.rentelor.secretary.databinding.AppointmentChooseSettingCommonTopTimeBinding) bindings[3]
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[2]
            , (LmRecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on that view finds it.
        setRootTag(root);
        // The all-ones field initializer has already run; this call narrows the mask to flag 3
        // (0x8).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 names no include; the includes are invalidated directly.
                mDirtyFlags = 0x8L;
        }
        includeTop.invalidateAll();
        includeDate.invalidateAll();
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
        // Checks in the order top, date, bottom, returning on the first pending include.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeDate.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is includeTop, 1 is includeDate and 2 is includeBottom; any other slot returns
        // false.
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
        // Only field id 0 sets 0x1 and reports the change; the date and bottom handlers use 0x2
        // and 0x4.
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
    private boolean onChangeIncludeDate(com.rentelor.secretary.databinding.AppointmentChooseSettingCommonTopTimeBinding IncludeDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeBottom(com.rentelor.secretary.databinding.BottomCommonButtonBinding IncludeBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so a change raised during the pass
            // keeps its bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
        executeBindingsOn(includeDate);
        executeBindingsOn(includeBottom);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared: nothing is stored, and every id reports true.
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
