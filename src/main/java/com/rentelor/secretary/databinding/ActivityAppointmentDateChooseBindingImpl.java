/*
 * Binds the date-choosing appointment layout. The layout holds a title bar, three copies of one
 * shared content layout, a bottom button layout and ten views found by id, all read once in the
 * constructor and handed to the base class. This class has no variables or expressions of its own.
 * Its work is passing invalidation, pending checks, the lifecycle owner and rebinding on to the
 * five included bindings. A dirty mask, guarded by synchronizing on this, records which include
 * reported a change. executeBindings clears the mask and then re-runs each include.
 */
package com.rentelor.secretary.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;

public class ActivityAppointmentDateChooseBindingImpl extends ActivityAppointmentDateChooseBinding  {

    /**
     * Gives the included layouts for each host slot: slot 0 hosts the title bar at index 3, slot 1
     * hosts the three content copies at indices 4 to 6, and slot 2 hosts the bottom button at
     * index 7. The 18 is the size of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array (8 through 17), so mapBindings
     * can place that view by its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"appointment_choose_date_common_content", "appointment_choose_date_common_content", "appointment_choose_date_common_content"},
            new int[] {4, 5, 6},
            new int[] {R.layout.appointment_choose_date_common_content,
                R.layout.appointment_choose_date_common_content,
                R.layout.appointment_choose_date_common_content});
        sIncludes.setIncludes(2, 
            new String[] {"bottom_common_button"},
            new int[] {7},
            new int[] {R.layout.bottom_common_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_img_date_reduce, 8);
        sViewsWithIds.put(R.id.img_date_reduce, 9);
        sViewsWithIds.put(R.id.ll_date, 10);
        sViewsWithIds.put(R.id.img_date, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.ll_img_date_add, 13);
        sViewsWithIds.put(R.id.img_date_add, 14);
        sViewsWithIds.put(R.id.recyclerView_am, 15);
        sViewsWithIds.put(R.id.recyclerView_pm, 16);
        sViewsWithIds.put(R.id.recyclerView_night, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView0 (index 0) is the root, and mboundView1 and mboundView2 (indices 1 and 2) are the
     * containers that sIncludes names as hosts. The base class exposes none of the three.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * mapBindings walks the root view tree once, filling an 18-slot array from sIncludes and
     * sViewsWithIds; the private constructor then reads each view out by index.
     */
    public ActivityAppointmentDateChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentDateChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per include, matching the five cases in
        // onFieldChange. Arguments follow the base constructor's parameter order, not array order;
        // index 17 is passed before 16, for example. Swapping two casts of the same type would
        // still compile but would bind the wrong views.
        super(bindingComponent, root, 5
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding) bindings[4]
            , (com.rentelor.secretary.databinding.BottomCommonButtonBinding) bindings[7]
            , (com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding) bindings[6]
            , (com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding) bindings[5]
            , (com.rentelor.secretary.databinding.TitleBarBinding) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag this view carried in the layout, which mapBindings used to locate it, so
        // the tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, which is how a later bind or getBinding lookup on
        // that view finds it.
        setRootTag(root);
        // The field initializer for mDirtyFlags (all ones) runs once super returns, before this
        // line, and this call then replaces it with flag 5 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 5, which names no include, is set here; the includes are invalidated directly,
        // and requestRebind schedules one executeBindings pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeTop.invalidateAll();
        includeAm.invalidateAll();
        includePm.invalidateAll();
        includeNight.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, then each include in the order executeBindings uses,
        // returning on the first one that is pending. It gives false only when all five are idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeAm.hasPendingBindings()) {
            return true;
        }
        if (includePm.hasPendingBindings()) {
            return true;
        }
        if (includeNight.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding, so observers anywhere in the tree
        // follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeAm.setLifecycleOwner(lifecycleOwner);
        includePm.setLifecycleOwner(lifecycleOwner);
        includeNight.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 night, 1 am, 2 top, 3 pm, 4 bottom, as in the flag
        // mapping. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNight((com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding) object, fieldId);
            case 1 :
                return onChangeIncludeAm((com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTop((com.rentelor.secretary.databinding.TitleBarBinding) object, fieldId);
            case 3 :
                return onChangeIncludePm((com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding) object, fieldId);
            case 4 :
                return onChangeIncludeBottom((com.rentelor.secretary.databinding.BottomCommonButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNight(com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding IncludeNight, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which tells the base class the change
        // matters; any other field id is ignored. The other four onChange methods do the same with
        // 0x2, 0x4, 0x8 and 0x10.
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
    private boolean onChangeIncludeAm(com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding IncludeAm, int fieldId) {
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
    private boolean onChangeIncludeTop(com.rentelor.secretary.databinding.TitleBarBinding IncludeTop, int fieldId) {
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
    private boolean onChangeIncludePm(com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBinding IncludePm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the includes run, so a change reported
            // during the pass sets a fresh bit instead of being wiped by this clear.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings immediately, in the order top, am, pm, night,
        // bottom.
        executeBindingsOn(includeTop);
        executeBindingsOn(includeAm);
        executeBindingsOn(includePm);
        executeBindingsOn(includeNight);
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
        flag 0 (0x1L): includeNight
        flag 1 (0x2L): includeAm
        flag 2 (0x4L): includeTop
        flag 3 (0x8L): includePm
        flag 4 (0x10L): includeBottom
        flag 5 (0x20L): null
    flag mapping end*/
}
