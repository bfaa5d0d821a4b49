/*
 * Concrete binding for adapter_emp_count_choose: the constructor locates the root and five
 * id-tagged views, then calls invalidateAll, which sets bit 0x2 and requests a rebind. Pending
 * work lives in mDirtyFlags, which is guarded by the instance lock, tested by hasPendingBindings
 * and cleared by executeBindings. No observable object is registered, so field changes never mark
 * anything dirty.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.R;

public class AdapterEmpCountChooseBindingImpl extends AdapterEmpCountChooseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root LinearLayout, so the five ids take slots 1 to 5.
    sViewsWithIds.put(R.id.tv_count, 1);
    sViewsWithIds.put(R.id.img_num1, 2);
    sViewsWithIds.put(R.id.img_num2, 3);
    sViewsWithIds.put(R.id.img_num3, 4);
    sViewsWithIds.put(R.id.img_sel_true, 5);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits set means pending until the constructor's invalidateAll replaces the mask with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AdapterEmpCountChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 = root in slot 0 plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AdapterEmpCountChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 registers no observable object, which is why onFieldChange returns
    // false for every id.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's layout marker tag before setRootTag ties the root view to this binding.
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
    // 8 is the generated id of the empCount variable
    if (8 == variableId) {
      setEmpCount((com.rentelor.secretary.bean.EmpCount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEmpCount(com.rentelor.secretary.bean.EmpCount EmpCount) {
    // Stores the reference only; it sets no dirty bit and requests no rebind.
    this.mEmpCount = EmpCount;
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

}
