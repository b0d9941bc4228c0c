/*
 * Binds a question-and-answer row with two text views. The constructor maps them by id and
 * schedules a first bind, and a one-bit dirty flag tracks pending rebinds.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class QuestionAnswerBinding2 extends TwoTextBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Two ids take slots 1 and 2; the root occupies slot 0, which gives the 3-slot array.
    sViewsWithIds.put(R.id.lblQuestion, 1);
    sViewsWithIds.put(R.id.lblAnswer, 2);
  }

  public QuestionAnswerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private QuestionAnswerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the two labels go to the superclass, answer (slot 2) before question (slot 1). The root
    // is not stored here; it only has its layout tag cleared.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets bit 0 and requests a rebind; executeBindings later resets the flag to 0.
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
