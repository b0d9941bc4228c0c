/*
 * Binds a result layout that holds a success block and a failure block, each with an icon and a
 * title, plus a failure text and an action button. Views are found once by id and passed to the
 * superclass. The dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * state this class keeps.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ResultOkNokBinding extends ThreeButtonBinding2 {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // Eight ids map to slots 1 to 8, with the root at slot 0, so 9 slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layContentOk, 1);
    sViewsWithIds.put(R.id.imgIconOk, 2);
    sViewsWithIds.put(R.id.lblTitleOk, 3);
    sViewsWithIds.put(R.id.layContentNok, 4);
    sViewsWithIds.put(R.id.imgIconNok, 5);
    sViewsWithIds.put(R.id.lblTitleNok, 6);
    sViewsWithIds.put(R.id.lblTextNok, 7);
    sViewsWithIds.put(R.id.btnAction, 8);
  }

  public ResultOkNokBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ResultOkNokBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three ConstraintLayouts are passed in slot order 0, 4, 1: the root first, then the
    // failure block, then the success block.
    super(bindingComponent, root, 0, (Button) bindings[8], (ImageView) bindings[5], (ImageView) bindings[2],
        (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1],
        (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3]);
    // The tag on leftLayout is cleared before the root is tagged with this binding.
    this.leftLayout.setTag(null);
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
