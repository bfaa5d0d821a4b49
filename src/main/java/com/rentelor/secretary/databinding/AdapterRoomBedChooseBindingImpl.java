/*
 * Keeps a Button's text in step with the code of a RoomBed variable. setRoomBed, or setVariable
 * with BR.roomBed, stores the object, raises bit 0x1 and requests a rebind; invalidateAll raises
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock. If either bit is up,
 * it writes the bed's code as a string to the button, or null when no bed is set.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.BR;
import com.rentelor.secretary.R;

public class AdapterRoomBedChooseBindingImpl extends AdapterRoomBedChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_date, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public AdapterRoomBedChooseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterRoomBedChooseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 from this call forces the first pass to write the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.roomBed == variableId) {
            setRoomBed((com.rentelor.secretary.bean.RoomBed) variable);
        }
        else {
            // Ids other than BR.roomBed are rejected with false and leave the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomBed(@Nullable com.rentelor.secretary.bean.RoomBed RoomBed) {
        this.mRoomBed = RoomBed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside one lock means a setRoomBed that arrives during
            // the pass raises a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.rentelor.secretary.bean.RoomBed roomBed = mRoomBed;
        java.lang.String stringValueOfRoomBedCode = null;

        // Mask 0x3 covers both the variable bit and the invalidate-all bit. For example, after
        // setRoomBed alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the text becomes
        // String.valueOf of the code. With a null roomBed the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (roomBed != null) {
                    // read roomBed.code
                    stringValueOfRoomBedCode = java.lang.String.valueOf(roomBed.getCode());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnDate.setText(stringValueOfRoomBedCode);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomBed
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
