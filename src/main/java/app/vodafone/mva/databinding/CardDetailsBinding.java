/*
 * Binds a card row with a number label, two buttons, a guideline and a divider. Views are gathered
 * once in the constructor, and bit 0 of mDirtyFlags records a pending rebind between invalidateAll
 * and executeBindings.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class CardDetailsBinding extends GuidelineBinding {
  /**
   * Five ids fill slots 1 to 5 of the bindings array, so mapBindings is asked for 6 slots with the
   * root at slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lblCardNo, 1);
    sViewsWithIds.put(R.id.btnMakePreferred, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.btnRemoveCard, 4);
    sViewsWithIds.put(R.id.lnDivider, 5);
  }

  public CardDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CardDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the superclass constructor signature, for example slot 2
    // (btnMakePreferred) before slot 4 (btnRemoveCard). A mismatch here would either throw a
    // ClassCastException or swap views.
    super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[4], (Guideline) bindings[3],
        (ConstraintLayout) bindings[0], (TextView) bindings[1], (View) bindings[5]);
    this.mainLayout.setTag(null);
    // Tagging the root with this binding lets the data binding library return this object when
    // asked for the root's binding.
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
