/*
 * Concrete binding for activity_member_info. It maps the inflated view tree into a fixed array of
 * slots, casts each slot and passes it to the abstract parent's constructor, and keeps the
 * included title bar as a child binding. One static table maps view ids to slot numbers, and a
 * second marks slot 1 as an included title_bar layout, so that slot holds a TitleBarBinding.
 * setVariable stores nothing and executeBindings sets no view, so a rebind here only clears the
 * dirty flag and runs the title bar's bindings.
 */
package com.rentelor.secretary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rentelor.secretary.R;

public class ActivityMemberInfoBindingImpl extends ActivityMemberInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 54 slots: slot 0 is the root LinearLayout, slot 1 the included title bar, and slots
        // 2 to 53 the views listed below; the same 54 is passed to mapBindings, and both must grow
        // together if a view is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // Inside the root (slot 0), the include tagged title_bar is bound to slot 1 with layout
        // R.layout.title_bar; the three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.rentelor.secretary.R.layout.title_bar});
        // Maps view ids to slots: R.id.customer_head maps to 2, so mapBindings stores that view in
        // bindings[2], which the constructor below casts to RoundedImageView as customerHead.
        // Changing a number here without the matching index below binds the wrong view or throws
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_head, 2);
        sViewsWithIds.put(R.id.customer_name, 3);
        sViewsWithIds.put(R.id.customer_gender, 4);
        sViewsWithIds.put(R.id.customer_birthday, 5);
        sViewsWithIds.put(R.id.ib_member_reserve, 6);
        sViewsWithIds.put(R.id.ib_member_call, 7);
        sViewsWithIds.put(R.id.tv_base_info, 8);
        sViewsWithIds.put(R.id.tv_base_info_line, 9);
        sViewsWithIds.put(R.id.tv_comm_info, 10);
        sViewsWithIds.put(R.id.tv_comm_info_line, 11);
        sViewsWithIds.put(R.id.tv_consult_info, 12);
        sViewsWithIds.put(R.id.tv_consult_info_line, 13);
        sViewsWithIds.put(R.id.tv_consume_info, 14);
        sViewsWithIds.put(R.id.tv_consume_info_line, 15);
        sViewsWithIds.put(R.id.tv_visit_info, 16);
        sViewsWithIds.put(R.id.tv_visit_info_line, 17);
        sViewsWithIds.put(R.id.sv_base_info, 18);
        sViewsWithIds.put(R.id.tv_consult_person, 19);
        sViewsWithIds.put(R.id.ll_developer_person, 20);
        sViewsWithIds.put(R.id.tv_developer_person, 21);
        sViewsWithIds.put(R.id.ll_assign_person, 22);
        sViewsWithIds.put(R.id.tv_assign_person, 23);
        sViewsWithIds.put(R.id.tv_come_channel, 24);
        sViewsWithIds.put(R.id.rl_account_info, 25);
        sViewsWithIds.put(R.id.iv_account_info, 26);
        sViewsWithIds.put(R.id.iv_account_info_more, 27);
        sViewsWithIds.put(R.id.ll_acount_info, 28);
        sViewsWithIds.put(R.id.lv_account_list, 29);
        sViewsWithIds.put(R.id.rl_course_info, 30);
        sViewsWithIds.put(R.id.iv_course_info, 31);
        sViewsWithIds.put(R.id.iv_course_info_more, 32);
        sViewsWithIds.put(R.id.ll_course_info, 33);
        sViewsWithIds.put(R.id.tv_no_course, 34);
        sViewsWithIds.put(R.id.lv_course_list, 35);
        sViewsWithIds.put(R.id.rl_package_info, 36);
        sViewsWithIds.put(R.id.iv_package_info, 37);
        sViewsWithIds.put(R.id.iv_package_info_more, 38);
        sViewsWithIds.put(R.id.ll_package_info, 39);
        sViewsWithIds.put(R.id.tv_no_package, 40);
        sViewsWithIds.put(R.id.lv_package_list, 41);
        sViewsWithIds.put(R.id.sv_comm_info, 42);
        sViewsWithIds.put(R.id.tv_no_comm, 43);
        sViewsWithIds.put(R.id.lv_comm_list, 44);
        sViewsWithIds.put(R.id.sv_consult_info, 45);
        sViewsWithIds.put(R.id.tv_no_consult, 46);
        sViewsWithIds.put(R.id.lv_consult_list, 47);
        sViewsWithIds.put(R.id.sv_consume_info, 48);
        sViewsWithIds.put(R.id.tv_no_consume, 49);
        sViewsWithIds.put(R.id.lv_consume_list, 50);
        sViewsWithIds.put(R.id.sv_visit_info, 51);
        sViewsWithIds.put(R.id.tv_no_visit, 52);
        sViewsWithIds.put(R.id.lv_visit_list, 53);
    }
    @NonNull
    private final com.rentelor.secretary.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityMemberInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once through mapBindings, filling a 54-entry array from the
        // two static tables, then continues in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityMemberInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[39]
            , (com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView) bindings[29]
            , (android.widget.ListView) bindings[44]
            , (android.widget.ListView) bindings[47]
            , (com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView) bindings[50]
            , (android.widget.ListView) bindings[35]
            , (android.widget.ListView) bindings[41]
            , (com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView) bindings[53]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 1 holds a TitleBarBinding rather than a View because of the include table;
        // registering it as contained makes this binding its container.
        this.mboundView0 = (com.rentelor.secretary.databinding.TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout only has its tag cleared; it is kept in mboundView01 but no
        // binding here writes to it.
        this.mboundView01.setTag(null);
        // Stores this binding as the root's tag so that DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Runs after every field is assigned so the first binding pass is scheduled; by this point
        // the field initializer has set mDirtyFlags to all ones, and this call lowers it to 0x1.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set, but field initializers run right after the super call, so the
     * constructor's invalidateAll replaces this with 0x1 before any caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
