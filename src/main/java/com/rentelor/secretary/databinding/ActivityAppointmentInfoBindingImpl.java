/*
 * Binds the appointment details layout. mapBindings fills a 19-slot array whose views go to the
 * base class, except the root, two container layouts and one include kept here. The layout
 * includes two copies of layout_item_title_appointment and one bottom button layout: the copy at
 * index 3 is held privately, and the one at index 4 becomes includeProject. Only includeProject
 * and includeBottom are observed, as local fields 0 and 1, but all three includes are invalidated,
 * checked and re-run together. No variables or expressions exist here.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rentelor.secretary.R;

public class ActivityAppointmentInfoBindingImpl extends ActivityAppointmentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the two title copies at indices 3 and 4, and slot 2 hosts the bottom button
        // at index 5. The 19 is the array size.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_title_appointment", "layout_item_title_appointment"},
            new int[] {3, 4},
            new int[] {R.layout.layout_item_title_appointment,
                R.layout.layout_item_title_appointment});
        sIncludes.setIncludes(2, 
            new String[] {"bottom_common_button"},
            new int[] {5},
            new int[] {R.layout.bottom_common_button});
        // Maps the thirteen views with ids to slots 6 through 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.ll_left_back, 7);
        sViewsWithIds.put(R.id.rl_customer_info, 8);
        sViewsWithIds.put(R.id.img_head, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.img_call, 11);
        sViewsWithIds.put(R.id.img_status, 12);
        sViewsWithIds.put(R.id.tv_date, 13);
        sViewsWithIds.put(R.id.tv_room, 14);
        sViewsWithIds.put(R.id.tv_emp, 15);
        sViewsWithIds.put(R.id.tv_emp_num, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.edit_remarks, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Holds the title include at index 3, since the base class exposes only the copy at index 4.
     */
    @Nullable
    private final com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding mboundView3;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityAppointmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed field count, for includeProject and includeBottom. Arguments
        // follow the base parameter order, so bindings[4], not bindings[3], is passed as
        // includeProject.
        super(bindingComponent, root, 2
            , (EditText) bindings[18]
            , (ImageView) bindings[11]
            , (RoundedImageView) bindings[9]
            , (ImageView) bindings[12]
            , (com.rentelor.secretary.databinding.BottomCommonButtonBinding) bindings[5]
            , (com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding) bindings[4]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[17]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding) bindings[3];
        // Links this include as a child, just as the base constructor does for the other two. It
        // has no local field, so its changes never set a flag here.
        setContainedBinding(this.mboundView3);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // After the all-ones field initializer, this leaves only flag 2 (0x4) set before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 only; the includes, including mboundView3, are invalidated directly.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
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
        // The order matches executeBindings: mboundView3, includeProject, then includeBottom. The
        // method returns true on the first pending one.
        if (mboundView3.hasPendingBindings()) {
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
        mboundView3.setLifecycleOwner(lifecycleOwner);
        includeProject.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is includeProject and slot 1 is includeBottom; the include at index 3 never
        // reaches here.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProject((com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBottom((com.rentelor.secretary.databinding.BottomCommonButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProject(com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBinding IncludeProject, int fieldId) {
        // Only field id 0 sets 0x1 and reports the change; onChangeIncludeBottom does the same
        // with 0x2.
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
    private boolean onChangeIncludeBottom(com.rentelor.secretary.databinding.BottomCommonButtonBinding IncludeBottom, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change raised during the pass is not erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView3);
        executeBindingsOn(includeProject);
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
        flag 0 (0x1L): includeProject
        flag 1 (0x2L): includeBottom
        flag 2 (0x4L): null
    flag mapping end*/
}
