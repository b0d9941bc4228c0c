/*
 * Binds a phone-number list row with a number label, a premium indicator and price, and a radio
 * button. Views are mapped once by id, and a one-bit dirty flag marks a pending rebind.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TelNumberItemBinding extends RadioOptionBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // Four ids take slots 1 to 4; slot 0 is the root, so 5 slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lblTelNumber, 1);
    sViewsWithIds.put(R.id.premiumIndicator, 2);
    sViewsWithIds.put(R.id.premiumPrice, 3);
    sViewsWithIds.put(R.id.rbTelNumber, 4);
  }

  public TelNumberItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TelNumberItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots pass to the superclass in order 1 to 4. The root is not stored; it only has its
    // layout tag cleared.
    super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3],
        (RadioButton) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Setting bit 0 and requesting a rebind leads to executeBindings, which resets the flag to 0
    // and has nothing else to apply.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
    public boolean setVariable(int variableId, Object variable){
      boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
