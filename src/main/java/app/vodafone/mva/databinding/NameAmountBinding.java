/*
 * Passes the two labels of a layout to the superclass; the root ConstraintLayout is only untagged,
 * not kept. Its methods manage nothing but a pending flag, since no variables or observed fields
 * exist.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class NameAmountBinding extends TitleTextPairBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.lblName,1);
    viewIndexes.put(R.id.lblAmount,2);
  }

  public NameAmountBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
  }

  private NameAmountBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // The superclass takes lblAmount from slot 2 before lblName from slot 1; the root in slot 0 is
    // used only for the tag reset that follows.
    super(bindingComponent, root, 0, (TextView) bindings[2]
                , (TextView) bindings[1]
                );
            ((ConstraintLayout) bindings[0]).setTag(null);
    // Stored under the library's dataBinding key, this tag lets the binding be recovered later
    // from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 1L;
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
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
