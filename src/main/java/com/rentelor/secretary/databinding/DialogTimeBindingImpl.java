/*
 * Concrete binding for the dialog layout. mapBindings walks the inflated tree into a ten-slot
 * array, with the root in slot 0 and the nine views with ids in the slots given by sViewsWithIds.
 * The constructor then passes them to the parent in its parameter order. Unlike the item bindings,
 * the root is also a named field, llBase, so no separate root field is kept. The dirty-flag long
 * is the only state: it records a pending rebind, and executeBindings clears it with no view to
 * update.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.view.AutoFitScrollView;

public class DialogTimeBindingImpl extends DialogTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the indexes read in the constructor. For example, lv_morning_time
     * maps to 6, and bindings[6] is passed as lvMorningTime.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.afsv_time, 5);
        sViewsWithIds.put(R.id.lv_morning_time, 6);
        sViewsWithIds.put(R.id.lv_afternoon_time, 7);
        sViewsWithIds.put(R.id.lv_evening_time, 8);
        sViewsWithIds.put(R.id.tv_ok, 9);
    }

    public DialogTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: afsvTime is slot 5,
        // ivClose 3, llBase 0, and the three lists 7, 8 and 6.
        super(bindingComponent, root, 0
            , (AutoFitScrollView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (LmRecyclerView) bindings[7]
            , (LmRecyclerView) bindings[8]
            , (LmRecyclerView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // llBase is the root in slot 0; its tag is cleared before setRootTag records this binding
        // on the root view.
        this.llBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A forced rebind sets bit 0, the only flag, then requests the rebind.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
