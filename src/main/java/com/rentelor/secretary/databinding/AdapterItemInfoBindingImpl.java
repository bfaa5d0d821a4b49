/*
 * Concrete binding for adapter_item_info: the constructor looks up the root and six id-tagged
 * TextViews once, then calls invalidateAll. With no variable and no observed field, the only state
 * is mDirtyFlags, which invalidateAll sets to 0x1, hasPendingBindings tests, and executeBindings
 * clears, all under the instance lock.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.R;

public class AdapterItemInfoBindingImpl extends AdapterItemInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout, so the six ids take slots 1 to 6.
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_label, 2);
    sViewsWithIds.put(R.id.tv_balance_title, 3);
    sViewsWithIds.put(R.id.tv_balance, 4);
    sViewsWithIds.put(R.id.tv_balance_unit, 5);
    sViewsWithIds.put(R.id.tv_expiration_date, 6);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  /**
   * Every bit set keeps the binding pending until invalidateAll sets 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AdapterItemInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 = root plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AdapterItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed. The casts pick views by slot, so tv_balance (slot
    // 4) is the first argument.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's layout marker tag; setRootTag then ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return true;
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
