/*
 * Resolves the thirty id-bearing views of its layout into the parent binding's fields in one pass.
 * A static table assigns each id a slot from 1 to 30. The data-binding library fills a 31-slot
 * array with the root at slot 0, and the private constructor reads the slots back in increasing
 * order. After construction the binding carries no variables or observed fields, so its behaviour
 * reduces to one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.R;

public class ActivityRecordEditBindingImpl extends ActivityRecordEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thirty ids take slots 1 to 30 in the order listed, so inserting an id here shifts
        // every later slot number.
        sViewsWithIds.put(R.id.btn_play, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.card_no_tv, 3);
        sViewsWithIds.put(R.id.card_type_tv, 4);
        sViewsWithIds.put(R.id.customer_head, 5);
        sViewsWithIds.put(R.id.customer_name, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.flow_layout, 8);
        sViewsWithIds.put(R.id.flow_layout_label, 9);
        sViewsWithIds.put(R.id.line_name, 10);
        sViewsWithIds.put(R.id.ll_back, 11);
        sViewsWithIds.put(R.id.ll_btn, 12);
        sViewsWithIds.put(R.id.ll_card_info, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.ll_employee, 15);
        sViewsWithIds.put(R.id.ll_head, 16);
        sViewsWithIds.put(R.id.ll_morning, 17);
        sViewsWithIds.put(R.id.ll_name, 18);
        sViewsWithIds.put(R.id.ll_voice_record, 19);
        sViewsWithIds.put(R.id.rl_member_top, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.seekBar, 22);
        sViewsWithIds.put(R.id.tv_date, 23);
        sViewsWithIds.put(R.id.tv_duration, 24);
        sViewsWithIds.put(R.id.tv_employee, 25);
        sViewsWithIds.put(R.id.tv_mobile, 26);
        sViewsWithIds.put(R.id.tv_tele_duration, 27);
        sViewsWithIds.put(R.id.tv_tele_type, 28);
        sViewsWithIds.put(R.id.tv_time, 29);
        sViewsWithIds.put(R.id.tv_type, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ActivityRecordEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root in slot 0 plus the thirty mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityRecordEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument n comes from slot n, so each position must match the view the table maps to
        // that slot. Casts to the rounded image and flow layout classes fail if the layout holds
        // another class under that id, while slot 10 is cast only to View and accepts any view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.rentelor.secretary.view.FlowLayout) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 holds the root view, which must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run once super returns, leaving every dirty bit set; this call
        // narrows the mask to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping, so setting it marks the whole binding
                // dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing, since the class declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the mask completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
