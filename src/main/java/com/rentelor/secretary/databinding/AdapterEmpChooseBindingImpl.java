/*
 * Concrete binding for adapter_emp_choose that finds the layout's views once, in the constructor,
 * and tracks pending work in a bit mask read and written under the instance lock. Bit 0x1 records
 * a whole-object change of the observed EmpInfo (local field 0) and bit 0x2 a full invalidation.
 * invalidateAll and onChangeEmpInfo set bits, hasPendingBindings tests them, and executeBindings
 * clears them. The constructor ends with invalidateAll, so a new binding starts with a rebind
 * requested.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.R;

public class AdapterEmpChooseBindingImpl extends AdapterEmpChooseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root LinearLayout,
   * so the seven ids take slots 1 to 7.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_status, 1);
    sViewsWithIds.put(R.id.img_head, 2);
    sViewsWithIds.put(R.id.tv_in_shop, 3);
    sViewsWithIds.put(R.id.ll_emp_info, 4);
    sViewsWithIds.put(R.id.tv_emp_id, 5);
    sViewsWithIds.put(R.id.tv_emp_name, 6);
    sViewsWithIds.put(R.id.tv_count, 7);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set, so the object reports pending bindings until the constructor's
   * invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AdapterEmpChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the array size: the root in slot 0 plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AdapterEmpChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single observable slot that onFieldChange
    // handles as id 0; the casts pick each view by the slot assigned in sViewsWithIds.
    super(bindingComponent, root, 1
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag so it no longer carries a layout marker; setRootTag then ties the root
    // view to this binding object.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 9 is the generated id of the empInfo variable
    if (9 == variableId) {
      setEmpInfo((com.rentelor.secretary.bean.EmpInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEmpInfo(com.rentelor.secretary.bean.EmpInfo EmpInfo) {
    // Stores the reference only; no dirty bit is set and no rebind is requested here.
    this.mEmpInfo = EmpInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmpInfo((com.rentelor.secretary.bean.EmpInfo) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for a whole-object change (fieldId 0), recorded as bit 0x1; a change to a
   * single property returns false and leaves the mask as it was.
   */
  private boolean onChangeEmpInfo(com.rentelor.secretary.bean.EmpInfo EmpInfo, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
